// Stand-in for Minecraft's Block: its state manager, default state and placement state.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2248 extends class_4970 implements class_1935 {
	protected final class_2689<class_2248, class_2680> field_10647;
	private class_2680 defaultState;

	public class_2248(class_4970.class_2251 settings) {
		super(settings);
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
		method_9515(builder);
		this.field_10647 = builder.build();
		this.defaultState = field_10647.method_11664();
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
	}

	/**
	 * Null here, while Minecraft blocks return their codec.
	 */
	@Override
	protected MapCodec<? extends class_2248> method_53969() {
		return null;
	}

	public class_2689<class_2248, class_2680> method_9595() {
		return field_10647;
	}

	public final class_2680 method_9564() {
		return defaultState;
	}

	protected final void method_9590(class_2680 state) {
		this.defaultState = state;
	}

	public class_2680 method_9605(class_1750 context) {
		return method_9564();
	}


	@Override
	public class_1792 method_8389() {
		// Null for a block with no item here, while Minecraft gives air.
		return class_1792.field_8003.get(this);
	}

	@Override
	public String toString() {
		return "Block{" + registryKey.method_29177() + "}";
	}
}
