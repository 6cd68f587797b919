/*
 * Pairs a rawId with a level under the enchant_level ID and serializes both with the same field
 * codec, rawId first.
 */
package net.vallenix.funnyitemmod.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record EnchantLevelPayload(int rawId, int level) implements class_8710 {

    /**
     * The ID path must stay distinct from the other payloads' paths so each packet resolves to its
     * own codec.
     */
    public static final class_8710.class_9154<EnchantLevelPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("funny-item-mod","enchant_level"));

    public static final class_9139<class_9129, EnchantLevelPayload> CODEC = class_9139.method_56435(
            class_9135.field_48550, EnchantLevelPayload::rawId,
            class_9135.field_48550, EnchantLevelPayload::level,
            EnchantLevelPayload::new
    );
    
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
