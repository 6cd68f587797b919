/*
 * Registers one projectile entity type under the id "clone_projectile" and keeps it in
 * CLONE_PROJECTILE, which is null until registerModEntities runs.
 */
package net.vallenix.funnyitemmod.entity;

import net.vallenix.funnyitemmod.FunnyItemMod;
import net.vallenix.funnyitemmod.entity.projectile.Clone_ballEntity;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModEntities {
    public static class_1299<Clone_ballEntity> CLONE_PROJECTILE;

    public static void registerModEntities() {
        class_5321<class_1299<?>> key = class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(FunnyItemMod.MOD_ID, "clone_projectile"));
        // The builder gets the Clone_ballEntity constructor as factory, category
        // class_1311.field_17715 and a size of 0.25 by 0.25, and takes the registry key last, just
        // before it is registered under that same key.
        CLONE_PROJECTILE = class_2378.method_39197(class_7923.field_41177, key,
                class_1299.class_1300.<Clone_ballEntity>method_5903(Clone_ballEntity::new, class_1311.field_17715)
                        .method_17687(0.25F, 0.25F)
                        .method_5905(key));
    }
}
