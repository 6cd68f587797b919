// Stand-in for Minecraft's ItemEnchantmentsComponent: enchantments and their levels, in the order they were added.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;
import java.util.Collections;
import java.util.Set;

public final class class_9304 {
	public static final class_9304 field_49385 = new class_9304(new Object2IntLinkedOpenHashMap<>());
	/**
	 * Keeps levels in insertion order, unlike Minecraft's component, which holds them in an
	 * unordered hash map, so entry order may differ from the game's.
	 */
	private final Object2IntLinkedOpenHashMap<class_6880<class_1887>> levels;

	private class_9304(Object2IntLinkedOpenHashMap<class_6880<class_1887>> levels) {
		this.levels = levels;
	}

	public int method_57536(class_6880<class_1887> enchantment) {
		return levels.getInt(enchantment);
	}

	public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() {
		return Collections.unmodifiableSet(levels.object2IntEntrySet());
	}

	public int method_57541() {
		return levels.size();
	}

	public boolean method_57543() {
		return levels.isEmpty();
	}

	public static class class_9305 {
		private final Object2IntLinkedOpenHashMap<class_6880<class_1887>> levels;

		public class_9305(class_9304 component) {
			this.levels = new Object2IntLinkedOpenHashMap<>(component.levels);
		}

		public void method_57547(class_6880<class_1887> enchantment, int level) {
			if (level <= 0) {
				levels.removeInt(enchantment);
			} else {
				levels.put(enchantment, Math.min(level, 255));
			}
		}

		public void method_57550(class_6880<class_1887> enchantment, int level) {
			if (level > 0) {
				levels.put(enchantment, Math.min(Math.max(level, levels.getInt(enchantment)), 255));
			}
		}

		public class_9304 method_57549() {
			return new class_9304(new Object2IntLinkedOpenHashMap<>(levels));
		}
	}
}
