/*
 * Renders Clone_ballEntity by deferring to class_953, except that each render call first prints a
 * line to standard output.
 */
package net.vallenix.funnyitemmod.renderer;

import net.vallenix.funnyitemmod.entity.projectile.Clone_ballEntity;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10072;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class CloneBallEntityRenderer extends class_953<Clone_ballEntity> {
    public CloneBallEntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public void method_62550(class_10072 thrownItemEntityRenderState, class_4587 matrixStack, class_4597 vertexConsumerProvider, int i) {
        System.out.println("[客户端渲染] CloneBallEntityRenderer.render() 被调用");
        // Forwarding all four arguments unchanged keeps the parent's drawing. Without this call
        // the override would draw nothing.
        super.method_62550(thrownItemEntityRenderState, matrixStack, vertexConsumerProvider, i);

    }
}
