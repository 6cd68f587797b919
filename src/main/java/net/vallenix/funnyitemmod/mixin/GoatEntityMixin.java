/*
 * Takes over method_5992 on class_6053 at its start. If the used hand holds field_8868,
 * method_6109 is false and method_43540 returns true, the stack loses one durability point and
 * field_5812 is returned early. Otherwise the original method runs unchanged.
 */
package net.vallenix.funnyitemmod.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_6053;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_6053.class)
public class GoatEntityMixin {

    @Inject(at = @At("HEAD"), method = "method_5992", cancellable = true)
    public void interact(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        // Casting through Object lets the mixin class, which is unrelated to class_6053, reach the
        // target instance it runs inside.
        class_6053 goat = (class_6053)(Object)this;
        class_1799 stack = player.method_5998(hand);

        // 检查是否手持山羊角
        if (stack.method_7909() == class_1802.field_8868 && !goat.method_6109()) {
            boolean droppedHorn = goat.method_43540();
            if (droppedHorn){
                // 消耗手中物品的耐久
                stack.method_61653(1, player);
                // 取消原版交互
                cir.setReturnValue(class_1269.field_5812);
            }

        }
    }
}
