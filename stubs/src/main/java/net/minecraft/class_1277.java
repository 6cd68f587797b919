// Stand-in for Minecraft's SimpleInventory: a fixed number of stacks; changes call its listeners.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1277 implements class_1263 {
	private final List<class_1799> stacks;
	private final List<class_1265> listeners = new ArrayList<>();

	public class_1277(int size) {
		this.stacks = new ArrayList<>(Collections.nCopies(size, class_1799.field_8037));
	}

	public void method_5489(class_1265 listener) {
		listeners.add(listener);
	}

	@Override
	public int method_5439() {
		return stacks.size();
	}

	@Override
	public boolean method_5442() {
		return stacks.stream().allMatch(class_1799::method_7960);
	}

	@Override
	public class_1799 method_5438(int slot) {
		return slot >= 0 && slot < stacks.size() ? stacks.get(slot) : class_1799.field_8037;
	}

	@Override
	public class_1799 method_5434(int slot, int amount) {
		class_1799 stack = method_5438(slot).method_7971(amount);
		if (!stack.method_7960()) {
			method_5431();
		}
		return stack;
	}

	@Override
	public class_1799 method_5441(int slot) {
		class_1799 stack = method_5438(slot);
		if (stack.method_7960()) {
			return class_1799.field_8037;
		}
		stacks.set(slot, class_1799.field_8037);
		return stack;
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		// Stores the stack as given, whereas SimpleInventory also caps its count to the
		// inventory's maximum.
		stacks.set(slot, stack);
		method_5431();
	}

	@Override
	public void method_5431() {
		listeners.forEach(listener -> listener.method_5453(this));
	}

	@Override
	public boolean method_5443(class_1657 player) {
		return true;
	}

	@Override
	public void method_5448() {
		Collections.fill(stacks, class_1799.field_8037);
		method_5431();
	}
}
