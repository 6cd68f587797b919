/*
 * When used on a block of one of three exact types, replaces it with the default state of
 * ModBlocks.Rune_anvil and plays a sound; other blocks are left unchanged.
 */
package net.vallenix.funnyitemmod.item.custom;

import net.vallenix.funnyitemmod.block.ModBlocks;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2199;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class Rune_Smith_HammerItem extends class_1792 {
    public Rune_Smith_HammerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 blockPos = context.method_8037();
        class_1657 player = context.method_8036();

        class_2248 currentBlock = world.method_8320(blockPos).method_26204();
        // Compares block identity only, so any state of these three blocks matches.
        if (currentBlock == class_2246.field_10535 || currentBlock == class_2246.field_10105 || currentBlock == class_2246.field_10414) {

            world.method_8396(player, blockPos, class_3417.field_14559, class_3419.field_15245, 1.0F, 1.0F);
            // The class_2199.field_9883 property takes the context's method_8042 direction
            // reversed by method_10153, overwriting the matched block in place.
            world.method_8501(blockPos, ModBlocks.Rune_anvil.method_9564().method_11657(class_2199.field_9883, context.method_8042().method_10153()));

        } else {

            // Non-matching blocks get field_5811 instead of the field_5812 returned after a
            // replacement.
            return class_1269.field_5811;

        }

        return class_1269.field_5812;
    }
}
