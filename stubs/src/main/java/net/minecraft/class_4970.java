// Stand-in for Minecraft's AbstractBlock, with its Settings (which must carry the block's registry key).
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.Objects;

public abstract class class_4970 {
	protected final class_5321<class_2248> registryKey;

	protected class_4970(class_2251 settings) {
		this.registryKey = Objects.requireNonNull(settings.registryKey, "Block id not set");
	}

	protected abstract MapCodec<? extends class_2248> method_53969();

	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		return class_1269.field_5811;
	}

	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return class_259.method_1077();
	}

	protected class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
		return null;
	}

	public static class class_2251 {
		private class_5321<class_2248> registryKey;

		public static class_2251 method_9637() {
			return new class_2251();
		}

		public static class_2251 method_9630(class_4970 block) {
			// Copies nothing from the block here, unlike Minecraft.
			return new class_2251();
		}

		public class_2251 method_63500(class_5321<class_2248> key) {
			this.registryKey = key;
			return this;
		}
	}
}
