// Stand-in for Minecraft's ScreenHandler: slots, the cursor stack, and left clicks and shift-clicks as the game does them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
	private final class_3917<?> type;
	public final List<class_1735> field_7761 = new ArrayList<>();
	private class_1799 cursorStack = class_1799.field_8037;

	/**
	 * The sync id is dropped here, while Minecraft keeps it to match the client's packets to this
	 * handler.
	 */
	protected class_1703(class_3917<?> type, int syncId) {
		this.type = type;
	}

	public class_3917<?> method_17358() {
		return type;
	}

	protected static void method_17359(class_1263 inventory, int expectedSize) {
		if (inventory.method_5439() < expectedSize) {
			throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expectedSize);
		}
	}

	/**
	 * The properties are ignored here; Minecraft adds them to be synced to the client.
	 */
	protected void method_17360(class_3913 properties) {
	}

	protected class_1735 method_7621(class_1735 slot) {
		field_7761.add(slot);
		return slot;
	}

	public class_1735 method_7611(int index) {
		return field_7761.get(index);
	}

	public class_1799 method_34255() {
		return cursorStack;
	}

	public void method_34254(class_1799 stack) {
		cursorStack = stack;
	}

	public void method_7609(class_1263 inventory) {
	}

	public abstract class_1799 method_7601(class_1657 player, int slot);

	public abstract boolean method_7597(class_1657 player);

	/**
	 * The button is ignored, so every pickup click acts as a left click, while Minecraft takes
	 * half a stack or places one item on a right click.
	 */
	public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
		class_1735 slot = field_7761.get(slotIndex);
		if (actionType == class_1713.field_7794) {
			class_1799 moved = method_7601(player, slotIndex);
			while (!moved.method_7960() && moved.method_7909() == slot.method_7677().method_7909()) {
				moved = method_7601(player, slotIndex);
			}
			return;
		}
		class_1799 slotStack = slot.method_7677();
		if (slotStack.method_7960()) {
			if (!cursorStack.method_7960() && slot.method_7680(cursorStack)) {
				slot.method_53512(cursorStack.method_7971(slot.method_7676(cursorStack)));
			}
		} else if (cursorStack.method_7960()) {
			class_1799 taken = slot.method_7671(slotStack.method_7947());
			cursorStack = taken;
			slot.method_7667(player, taken);
		} else if (slot.method_7680(cursorStack)) {
			if (class_1799.method_31577(slotStack, cursorStack)) {
				int moved = Math.min(cursorStack.method_7947(), slot.method_7676(cursorStack) - slotStack.method_7947());
				slotStack.method_7933(moved);
				cursorStack.method_7934(moved);
			} else {
				slot.method_53512(cursorStack);
				cursorStack = slotStack;
			}
		}
		slot.method_7668();
	}

	protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
		boolean inserted = false;
		for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
			for (int n = 0; n < endIndex - startIndex && !stack.method_7960(); n++) {
				class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - n : startIndex + n);
				class_1799 held = slot.method_7677();
				if (pass == 0 && !held.method_7960() && class_1799.method_31577(held, stack)) {
					int moved = Math.min(stack.method_7947(), slot.method_7676(held) - held.method_7947());
					if (moved > 0) {
						held.method_7933(moved);
						stack.method_7934(moved);
						slot.method_7668();
						inserted = true;
					}
				} else if (pass == 1 && held.method_7960() && slot.method_7680(stack)) {
					slot.method_53512(stack.method_7971(slot.method_7676(stack)));
					inserted = true;
				}
			}
		}
		return inserted;
	}

	public void method_7595(class_1657 player) {
		if (!cursorStack.method_7960()) {
			if (!player.method_31548().method_7394(cursorStack)) {
				player.method_7328(cursorStack, false);
			}
			cursorStack = class_1799.field_8037;
		}
	}
}
