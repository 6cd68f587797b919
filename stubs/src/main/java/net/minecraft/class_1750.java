// Stand-in for Minecraft's ItemPlacementContext: places against the clicked side, looking where the player looks.
package net.minecraft;

public class class_1750 extends class_1838 {
	public class_1750(class_1838 context) {
		super(context.method_8036(), context.hand(), context.hit());
	}

	/**
	 * Always offsets, unlike Minecraft when the clicked block is replaceable.
	 */
	@Override
	public class_2338 method_8037() {
		return super.method_8037().method_10093(method_8038());
	}

	public class_2350 method_7715() {
		float pitch = method_8036().method_36455();
		return pitch > 45 ? class_2350.field_11033 : pitch < -45 ? class_2350.field_11036 : method_8042();
	}
}
