// Stand-in for Minecraft's FlyingItemEntityRenderer: its render draws nothing.
package net.minecraft;

public class class_953<T extends class_1297> extends class_897<T, class_10072> {
	public class_953(class_5617.class_5618 context) {
		super(context);
	}

	public void method_62550(class_10072 state, class_4587 matrices, class_4597 vertexConsumers, int light) {
	}
}
