// Stand-in for Minecraft's GoatEntity: a goat with two horns to drop.
package net.minecraft;

public class class_6053 extends class_1309 {
	private final boolean baby;
	private int horns = 2;

	public class_6053(class_1937 world, boolean baby) {
		super(null, world);
		this.baby = baby;
	}

	@Override
	public boolean method_6109() {
		return baby;
	}

	public boolean method_43540() {
		if (horns == 0) {
			return false;
		}
		// Only counts down, where Minecraft also drops the horn item.
		horns--;
		return true;
	}

	public class_1269 method_5992(class_1657 player, class_1268 hand) {
		return class_1269.field_5811;
	}
}
