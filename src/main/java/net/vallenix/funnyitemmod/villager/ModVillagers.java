/*
 * Declares the keys for the rune POI and the rune smith profession as constants and registers
 * both. The POI is bound to ModBlocks.Rune_anvil, so registerModBlocks must have run first or the
 * POI is registered with a null block. Because the keys exist before registration, the tag
 * provider and the trade registration can refer to them at any time.
 */
package net.vallenix.funnyitemmod.villager;

import com.google.common.collect.ImmutableSet;

import net.vallenix.funnyitemmod.FunnyItemMod;
import net.vallenix.funnyitemmod.block.ModBlocks;
import net.fabricmc.fabric.api.object.builder.v1.world.poi.PointOfInterestHelper;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3852;
import net.minecraft.class_4158;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModVillagers {
    public static final class_5321<class_4158> RUNE_POI_KEY = class_5321.method_29179(class_7924.field_41212, class_2960.method_60655(FunnyItemMod.MOD_ID, "rune_poi"));
    public static final class_5321<class_3852> RUNE_SMITH_KEY = class_5321.method_29179(class_7924.field_41234, class_2960.method_60655(FunnyItemMod.MOD_ID, "rune_smith"));

    public static class_4158 RUNE_POI;
    public static class_3852 RUNE_SMITH;

    public static void registerVillagers() {
        // The two 1 arguments are the ticket count and the search distance that Fabric's
        // PointOfInterestHelper.register takes.
        RUNE_POI = PointOfInterestHelper.register(RUNE_POI_KEY.method_29177(), 1, 1, ModBlocks.Rune_anvil);

        // Both predicates match only entries whose key is RUNE_POI_KEY, so the profession is tied
        // to the rune anvil POI alone. Both sets are empty, and the last argument is the sound
        // class_3417.field_14559, the same sound the anvil tests expect.
        RUNE_SMITH = class_2378.method_39197(class_7923.field_41195, RUNE_SMITH_KEY, new class_3852(
                class_2561.method_43471("entity.minecraft.villager.funny-item-mod.rune_smith"),
                entry -> entry.method_40225(RUNE_POI_KEY),
                entry -> entry.method_40225(RUNE_POI_KEY),
                ImmutableSet.of(),
                ImmutableSet.of(),
                class_3417.field_14559
        ));
    }
}
