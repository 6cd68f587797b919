// Stand-in for Minecraft's Items: the vanilla items the mod and its tests name.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8598 = register("enchanted_book", new class_1792.class_1793().method_7889(1));
	public static final class_1792 field_8868 = register("shears", new class_1792.class_1793().method_7895(238));
	public static final class_1792 field_8687 = register("emerald", new class_1792.class_1793());
	public static final class_1792 field_8802 = register("diamond_sword", new class_1792.class_1793().method_7895(1561).method_61649(10));
	public static final class_1792 field_8543 = register("snowball", new class_1792.class_1793().method_7889(16));

	/**
	 * All are plain items here, without the use behavior Minecraft gives snowballs and shears.
	 */
	private static class_1792 register(String id, class_1792.class_1793 settings) {
		class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60656(id));
		return class_2378.method_39197(class_7923.field_41178, key, new class_1792(settings.method_63686(key)));
	}
}
