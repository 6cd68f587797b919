// Stand-in for Minecraft's ThrownItemEntity: a projectile drawn as its item.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
	public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
		super(type, world);
	}

	protected abstract class_1792 method_16942();

	public class_1799 method_7495() {
		// A fresh stack of the default item on each call, where Minecraft returns the stack the
		// entity holds.
		return new class_1799(method_16942());
	}
}
