// Stand-in for Minecraft's EnchantmentHelper: reads an item's ENCHANTMENTS component.
package net.minecraft;

public class class_1890 {
	public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
		return method_57532(stack).method_57536(enchantment);
	}

	public static class_9304 method_57532(class_1799 stack) {
		return stack.method_58695(class_9334.field_49633, class_9304.field_49385);
	}
}
