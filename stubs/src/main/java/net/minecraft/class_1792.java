// Stand-in for Minecraft's Item, with its Settings (which must carry the item's registry key).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import org.jetbrains.annotations.Nullable;

public class class_1792 implements class_1935 {
	public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
	private final class_5321<class_1792> registryKey;
	final int maxCount;
	final int maxDamage;
	final boolean enchantable;

	public class_1792(class_1793 settings) {
		this.registryKey = Objects.requireNonNull(settings.registryKey, "Item id not set");
		this.maxCount = settings.maxCount;
		this.maxDamage = settings.maxDamage;
		this.enchantable = settings.enchantable;
	}

	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1269.field_5811;
	}

	public class_1269 method_7884(class_1838 context) {
		return class_1269.field_5811;
	}

	public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, @Nullable class_1304 slot) {
	}

	public class_2561 method_63680() {
		return class_2561.method_43471("item." + registryKey.method_29177().method_12836() + "." + registryKey.method_29177().method_12832());
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	@Override
	public String toString() {
		return registryKey.method_29177().toString();
	}

	public static class class_1793 {
		private class_5321<class_1792> registryKey;
		private int maxCount = 64;
		private int maxDamage;
		private boolean enchantable;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_7895(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxCount = 1;
			return this;
		}

		/**
		 * Only whether the value is above zero is kept; Minecraft keeps the value itself for
		 * enchanting.
		 */
		public class_1793 method_61649(int enchantability) {
			this.enchantable = enchantability > 0;
			return this;
		}

		public class_1793 method_63686(class_5321<class_1792> key) {
			this.registryKey = key;
			return this;
		}
	}
}
