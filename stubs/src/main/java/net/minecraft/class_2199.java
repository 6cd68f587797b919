// Stand-in for Minecraft's AnvilBlock: a block facing one of four ways.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Always placed in its default facing, unlike Minecraft.
 */
public class class_2199 extends class_2383 {
	public static final class_2754<class_2350> field_9883 = class_2383.field_11177;

	public class_2199(class_4970.class_2251 settings) {
		super(settings);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(field_9883);
	}

	@Override
	protected MapCodec<? extends class_2383> method_53969() {
		return null;
	}
}
