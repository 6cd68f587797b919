/*
 * Registers the mod's creative tab under "funny_items", with the hammer as its icon and the mod's
 * three items and one block as entries. The icon and the entries are lambdas, so ModItems and
 * ModBlocks fields are read when the tab is built for display, not at registration. They must be
 * set by then, or the tab gets null entries.
 */
package net.vallenix.funnyitemmod.item;

import net.vallenix.funnyitemmod.FunnyItemMod;
import net.vallenix.funnyitemmod.block.ModBlocks;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {
    public static class_1761 FUNNY_ITEMS_GROUP;

    public static void registerItemGroups() {
        FUNNY_ITEMS_GROUP = class_2378.method_10230(
                class_7923.field_44687,
                class_2960.method_60655(FunnyItemMod.MOD_ID, "funny_items"),
                FabricItemGroup.builder()
                        .method_47320(() -> new class_1799(ModItems.Rune_Smith_Hammer))
                        .method_47321(class_2561.method_43471("itemGroup.funny-item-mod.funny_items"))
                        .method_47317((displayContext, entries) -> {
                            // The order of these calls is the order the tab lists them, which
                            // ItemsTest asserts. The anvil is added through its block.
                            entries.method_45421(ModItems.Rune_Smith_Hammer);
                            entries.method_45421(ModItems.Bullet_time);
                            entries.method_45421(ModItems.Rune_battleAxe);
                            entries.method_45421(ModBlocks.Rune_anvil);
                        })
                        .method_47324()
        );
    }
}
