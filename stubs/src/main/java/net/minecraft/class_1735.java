// Stand-in for Minecraft's Slot: one index of an inventory shown at a position of a screen.
package net.minecraft;

public class class_1735 {
	public final class_1263 field_7871;
	private final int field_7875;

	/**
	 * The position is dropped here; Minecraft keeps it in the slot's x and y fields.
	 */
	public class_1735(class_1263 inventory, int index, int x, int y) {
		this.field_7871 = inventory;
		this.field_7875 = index;
	}

	public class_1799 method_7677() {
		return field_7871.method_5438(field_7875);
	}

	public boolean method_7681() {
		return !method_7677().method_7960();
	}

	public void method_53512(class_1799 stack) {
		field_7871.method_5447(field_7875, stack);
		method_7668();
	}

	public class_1799 method_7671(int amount) {
		return field_7871.method_5434(field_7875, amount);
	}

	public void method_7667(class_1657 player, class_1799 stack) {
		method_7668();
	}

	public boolean method_7680(class_1799 stack) {
		return true;
	}

	public int method_7676(class_1799 stack) {
		return Math.min(field_7871.method_5444(), stack.method_7914());
	}

	public void method_7668() {
		field_7871.method_5431();
	}
}
