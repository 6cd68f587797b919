/*
 * Carries an int rawId and an isUpgrade flag under the rune_anvil_enchant ID. CODEC writes and
 * reads the two fields in declaration order and rebuilds the record through its constructor.
 */
package net.vallenix.funnyitemmod.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

// 用于网络通信的 Payload 类，处理铭文铁砧相关交互
public record EnchantButtonPayload(int rawId, boolean isUpgrade) implements class_8710 {
    public static final class_8710.class_9154<EnchantButtonPayload> ID = new class_8710.class_9154<>(
            class_2960.method_60655("funny-item-mod","rune_anvil_enchant"));

    /**
     * Both ends must use this codec, since swapping the field order would change the byte layout.
     */
    public static final class_9139<class_9129, EnchantButtonPayload> CODEC = class_9139.method_56435(
            class_9135.field_48550, EnchantButtonPayload::rawId,
            class_9135.field_48547, EnchantButtonPayload::isUpgrade,
            EnchantButtonPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

}
