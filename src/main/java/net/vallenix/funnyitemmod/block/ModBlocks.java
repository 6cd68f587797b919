/*
 * Registers the Rune Anvil block and a block item for it under the same "rune_anvil" id, and keeps
 * the block in the static Rune_anvil field. The field stays null until registerModBlocks runs, so
 * anything that reads it at setup must run after this call, such as the villager POI registration.
 */
package net.vallenix.funnyitemmod.block;

import net.vallenix.funnyitemmod.FunnyItemMod;
import net.vallenix.funnyitemmod.block.custom.RuneAnvilBlock;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {
    public static class_2248 Rune_anvil;

    public static void registerModBlocks() {
        class_2960 id = class_2960.method_60655(FunnyItemMod.MOD_ID, "rune_anvil");
        class_5321<class_2248> blockKey = class_5321.method_29179(class_7924.field_41254, id);
        // The block's settings start from those of class_2246.field_10535 and get the registry key
        // attached before the RuneAnvilBlock is constructed, so the block is built already knowing
        // its id.
        Rune_anvil = class_2378.method_39197(class_7923.field_41175, blockKey,
                new RuneAnvilBlock(class_4970.class_2251.method_9630(class_2246.field_10535).method_63500(blockKey)));

        // The item key reuses the block's id, so the block and its item share one name in their
        // two registries.
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, id);
        class_2378.method_39197(class_7923.field_41178, itemKey,
                new class_1747(Rune_anvil, new class_1792.class_1793().method_63686(itemKey)));
    }
}
