/*
 * Matches HammerModePayload field for field but has its own hammer_mode_s2c ID, so the server's
 * reply decodes as a separate type.
 */
package net.vallenix.funnyitemmod.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

// S2C：服务器->客户端，同步服务器给客户端显示
public record HammerModeSyncPayload(int mode) implements class_8710 {
    public static final class_8710.class_9154<HammerModeSyncPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("funny-item-mod", "hammer_mode_s2c"));
    /**
     * Uses the same field codec as HammerModePayload, so a mode value encodes identically in both
     * directions.
     */
    public static final class_9139<class_9129, HammerModeSyncPayload> CODEC = class_9139.method_56434(
            class_9135.field_49675, HammerModeSyncPayload::mode,
            HammerModeSyncPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
