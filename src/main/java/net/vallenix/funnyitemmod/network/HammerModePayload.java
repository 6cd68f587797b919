/*
 * Wraps the mode number a client picked under the hammer_mode_c2s ID. CODEC encodes it with
 * field_49675 and rebuilds the record from the decoded value.
 */
package net.vallenix.funnyitemmod.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

// C2S：客户端->服务器，同步用户切换的模式
public record HammerModePayload(int mode) implements class_8710 {
    /**
     * The path differs from the reply payload's hammer_mode_s2c, so the two directions never share
     * a type.
     */
    public static final class_8710.class_9154<HammerModePayload> ID = new class_8710.class_9154<>(class_2960.method_60655("funny-item-mod", "hammer_mode_c2s"));
    public static final class_9139<class_9129, HammerModePayload> CODEC = class_9139.method_56434(
            class_9135.field_49675, HammerModePayload::mode,
            HammerModePayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
