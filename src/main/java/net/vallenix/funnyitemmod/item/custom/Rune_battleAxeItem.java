package net.vallenix.funnyitemmod.item.custom;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_9886;

import org.jetbrains.annotations.Nullable;

public class Rune_battleAxeItem extends class_1743 {
    public Rune_battleAxeItem(class_1792.class_1793 settings) {
        super(class_9886.field_52590, 11.0F, -2.8F, settings);
    }

    // Applies the effect while held in the selected slot or off hand
    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, @Nullable class_1304 slot) {
        boolean selected = slot == class_1304.field_6173;
        if (!world.field_9236 && entity instanceof class_1657 player) {
                // Applies when this item is in the selected slot or is the method_6079 item.
                if (selected || player.method_6079().method_7909() == this) {
                    // Checks every tenth tick of the player's age (field_6012) and skips zero. The 600-tick effect
                    // is added only when absent, so it is never refreshed early.
                    if (player.field_6012 % 10 == 0 && player.field_6012 != 0) {
                        if (!player.method_6059(class_1294.field_5910)) {
                            player.method_6092(new class_1293(class_1294.field_5910, 600, 0, false, false, true));
                        }
                    }

                }

        }
    }

}
