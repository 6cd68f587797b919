// Stand-in for Minecraft's Blocks: air, stone and the three anvils.
package net.minecraft;

import java.util.function.Function;

public class class_2246 {
	public static final class_2248 field_10124 = register("air", class_2248::new);
	public static final class_2248 field_10340 = register("stone", class_2248::new);
	public static final class_2248 field_10535 = register("anvil", class_2199::new);
	public static final class_2248 field_10105 = register("chipped_anvil", class_2199::new);
	public static final class_2248 field_10414 = register("damaged_anvil", class_2199::new);

	/**
	 * Blocks get empty settings here, without the strength or sounds Minecraft gives them.
	 */
	private static class_2248 register(String id, Function<class_4970.class_2251, class_2248> factory) {
		class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60656(id));
		return class_2378.method_39197(class_7923.field_41175, key, factory.apply(class_4970.class_2251.method_9637().method_63500(key)));
	}
}
