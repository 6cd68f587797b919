// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each payload id, per direction; a payload crosses by being encoded and decoded with it.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry<B> {
	private static final PayloadTypeRegistry<class_9129> C2S = new PayloadTypeRegistry<>();
	private static final PayloadTypeRegistry<class_9129> S2C = new PayloadTypeRegistry<>();
	private final Map<class_2960, class_9139<? super B, ? extends class_8710>> codecs = new HashMap<>();

	public static PayloadTypeRegistry<class_9129> playC2S() {
		return C2S;
	}

	public static PayloadTypeRegistry<class_9129> playS2C() {
		return S2C;
	}

	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
		if (codecs.putIfAbsent(id.comp_2242(), codec) != null) {
			throw new IllegalArgumentException("Packet type " + id.comp_2242() + " is already registered!");
		}
	}

	/**
	 * Fabric API's registry exposes neither ids nor cross.
	 */
	public Iterable<class_2960> ids() {
		return codecs.keySet();
	}

	/** Encodes the payload with its registered codec and decodes it again, as it would reach the other side. */
	@SuppressWarnings("unchecked")
	public static class_8710 cross(PayloadTypeRegistry<class_9129> direction, class_8710 payload) {
		class_9139<class_9129, class_8710> codec = (class_9139<class_9129, class_8710>)direction.codecs.get(payload.method_56479().comp_2242());
		if (codec == null) {
			throw new IllegalArgumentException("Payload " + payload.method_56479().comp_2242() + " is not registered for this direction");
		}
		class_9129 buf = new class_9129();
		codec.encode(buf, payload);
		return codec.decode(buf);
	}
}
