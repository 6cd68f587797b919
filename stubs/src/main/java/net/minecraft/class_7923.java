// Stand-in for Minecraft's Registries: the static registries the mod registers into.
package net.minecraft;

/**
 * Every registry starts empty here, while Minecraft's already hold the game's entries.
 */
public class class_7923 {
	public static final class_2378<class_3917<?>> field_41187 = new class_2378<>(class_5321.method_29180(class_2960.method_60656("menu")));
	public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
	public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254);
	public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.field_41266);
	public static final class_2378<class_1761> field_44687 = new class_2378<>(class_5321.method_29180(class_2960.method_60656("item_group")));
	public static final class_2378<class_4158> field_41128 = new class_2378<>(class_7924.field_41212);
	public static final class_2378<class_3852> field_41195 = new class_2378<>(class_7924.field_41234);
}
