/*
 * Projectile entity that adds nothing beyond the default item it shows. Its two-argument
 * constructor matches the factory shape that ModEntities hands to the entity type builder.
 */
package net.vallenix.funnyitemmod.entity.projectile;

import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3857;

public class Clone_ballEntity extends class_3857 {
    public Clone_ballEntity(class_1299<? extends Clone_ballEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    // 飞行物渲染器绘制的默认物品
    @Override
    protected class_1792 method_16942() {
        return class_1802.field_8543;
    }
}
