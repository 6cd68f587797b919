// Stand-in for Minecraft's Enchantment: a description, a max level and the items it accepts.
package net.minecraft;

import java.util.function.Predicate;

public class class_1887 {
	private final class_2561 description;
	private final int maxLevel;
	private final Predicate<class_1799> acceptable;

	public class_1887(class_2561 description, int maxLevel, Predicate<class_1799> acceptable) {
		this.description = description;
		this.maxLevel = maxLevel;
		this.acceptable = acceptable;
	}

	public int method_8183() {
		return maxLevel;
	}

	public boolean method_8192(class_1799 stack) {
		return acceptable.test(stack);
	}

	/**
	 * Unlike Minecraft, the name gets no color (red for curses, gray otherwise).
	 */
	public static class_2561 method_8179(class_6880<class_1887> enchantment, int level) {
		class_2561 name = class_2561.method_43470("").method_10852(enchantment.comp_349().description);
		if (level != 1 || enchantment.comp_349().method_8183() != 1) {
			name.method_10852(class_2561.method_43470(" ")).method_10852(class_2561.method_43471("enchantment.level." + level));
		}
		return name;
	}
}
