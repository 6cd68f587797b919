// Stand-in for Minecraft's PlayerInventory: 36 main slots (0-8 the hotbar), the off hand as slot 36, a selected slot.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 implements class_1263 {
	public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
	public final List<class_1799> field_7544 = new ArrayList<>(Collections.nCopies(1, class_1799.field_8037));
	public int field_7545;
	public final class_1657 field_7546;

	public class_1661(class_1657 player) {
		this.field_7546 = player;
	}

	public class_1799 method_7391() {
		return field_7547.get(field_7545);
	}

	public boolean method_7394(class_1799 stack) {
		for (class_1799 held : field_7547) {
			if (stack.method_7960()) {
				break;
			}
			if (!held.method_7960() && class_1799.method_31577(held, stack)) {
				int moved = Math.min(stack.method_7947(), held.method_7914() - held.method_7947());
				held.method_7933(moved);
				stack.method_7934(moved);
			}
		}
		for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
			if (field_7547.get(i).method_7960()) {
				field_7547.set(i, stack.method_7972());
				stack.method_7939(0);
			}
		}
		return stack.method_7960();
	}

	private List<class_1799> list(int slot) {
		return slot < 36 ? field_7547 : field_7544;
	}

	@Override
	public int method_5439() {
		// 37 here, for the main slots plus the off hand with no armor slots; Minecraft's player
		// inventory is larger because it also holds armor.
		return 37;
	}

	@Override
	public boolean method_5442() {
		return field_7547.stream().allMatch(class_1799::method_7960) && field_7544.get(0).method_7960();
	}

	@Override
	public class_1799 method_5438(int slot) {
		return list(slot).get(slot % 36);
	}

	@Override
	public class_1799 method_5434(int slot, int amount) {
		return method_5438(slot).method_7971(amount);
	}

	@Override
	public class_1799 method_5441(int slot) {
		class_1799 stack = method_5438(slot);
		list(slot).set(slot % 36, class_1799.field_8037);
		return stack;
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		list(slot).set(slot % 36, stack);
	}

	@Override
	public void method_5431() {
	}

	@Override
	public boolean method_5443(class_1657 player) {
		return true;
	}

	@Override
	public void method_5448() {
		Collections.fill(field_7547, class_1799.field_8037);
		field_7544.set(0, class_1799.field_8037);
	}
}
