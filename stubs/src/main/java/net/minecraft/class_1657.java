// Stand-in for Minecraft's PlayerEntity: inventory, experience, open handler; messages and dropped items are kept for a reader.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.UUID;

public class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661(this);
	public int field_7520;
	public int totalExperience;
	public class_1703 field_7512;
	public final List<class_2561> messages = new ArrayList<>();
	public final List<class_1799> dropped = new ArrayList<>();

	public class_1657(class_1937 world, UUID uuid) {
		super(null, world);
		this.field_6021 = uuid;
	}

	public class_1661 method_31548() {
		return inventory;
	}

	@Override
	public class_1799 method_6047() {
		return inventory.method_7391();
	}

	@Override
	public class_1799 method_6079() {
		return inventory.field_7544.get(0);
	}

	/**
	 * Only the total changes here, not the level and progress as in Minecraft.
	 */
	public void method_7255(int experience) {
		totalExperience += experience;
	}

	/**
	 * Opens nothing and always returns empty, unlike Minecraft.
	 */
	public OptionalInt method_17355(class_3908 factory) {
		return OptionalInt.empty();
	}

	public void method_7353(class_2561 message, boolean overlay) {
		messages.add(message);
	}

	public void method_7328(class_1799 stack, boolean retainOwnership) {
		dropped.add(stack);
	}
}
