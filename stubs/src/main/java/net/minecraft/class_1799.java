// Stand-in for Minecraft's ItemStack: an item, a count, damage and components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	private int count;
	private int damage;
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.method_8389();
		this.count = count;
	}

	public class_1792 method_7909() {
		// Empty stacks give null here, while Minecraft gives air.
		return method_7960() ? null : item;
	}

	public boolean method_7960() {
		return this == field_8037 || item == null || count <= 0;
	}

	public boolean method_31574(class_1792 item) {
		return method_7909() == item;
	}

	public int method_7947() {
		return method_7960() ? 0 : count;
	}

	public void method_7939(int count) {
		if (this != field_8037) {
			this.count = count;
		}
	}

	public void method_7934(int amount) {
		method_7939(count - amount);
	}

	public void method_7933(int amount) {
		method_7939(count + amount);
	}

	public int method_7914() {
		return method_7960() ? 64 : item.maxCount;
	}

	public class_1799 method_7972() {
		if (method_7960()) {
			return field_8037;
		}
		class_1799 copy = new class_1799(item, count);
		copy.damage = damage;
		copy.components.putAll(components);
		return copy;
	}

	public class_1799 method_7971(int amount) {
		int taken = Math.min(amount, method_7947());
		class_1799 split = method_7972();
		split.method_7939(taken);
		method_7934(taken);
		return taken <= 0 ? field_8037 : split;
	}

	public static boolean method_31577(class_1799 a, class_1799 b) {
		return a.method_7909() == b.method_7909() && a.damage == b.damage && a.components.equals(b.components);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_58694(class_9331<? extends T> type) {
		return (T)components.get(type);
	}

	public <T> T method_58695(class_9331<? extends T> type, T fallback) {
		T value = method_58694(type);
		return value == null ? fallback : value;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<? super T> type, T value) {
		return (T)components.put(type, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57381(class_9331<? extends T> type) {
		return (T)components.remove(type);
	}

	public class_2561 method_7964() {
		class_2561 name = method_58694(class_9334.field_49631);
		return name != null ? name : method_7960() ? class_2561.method_43471("block.minecraft.air") : item.method_63680();
	}

	public void method_7978(class_6880<class_1887> enchantment, int level) {
		class_9331<class_9304> type = method_31574(class_1802.field_8598) ? class_9334.field_49643 : class_9334.field_49633;
		class_9304.class_9305 builder = new class_9304.class_9305(method_58695(type, class_9304.field_49385));
		builder.method_57550(enchantment, level);
		method_57379(type, builder.method_57549());
	}

	public boolean method_7942() {
		return !class_1890.method_57532(this).method_57543();
	}

	public boolean method_7923() {
		return !method_7960() && item.enchantable && !method_7942();
	}

	public boolean method_7963() {
		return !method_7960() && item.maxDamage > 0;
	}

	/**
	 * Adds the amount as is, while Minecraft applies Unbreaking and skips players in creative
	 * mode.
	 */
	public void method_61653(int amount, class_1657 player) {
		if (method_7963()) {
			damage += amount;
			if (damage >= item.maxDamage) {
				method_7934(1);
				damage = 0;
			}
		}
	}

	@Override
	public String toString() {
		return method_7947() + " " + item;
	}
}
