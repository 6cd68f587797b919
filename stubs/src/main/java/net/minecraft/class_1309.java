// Stand-in for Minecraft's LivingEntity: hands and status effects.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
	private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();

	public class_1309(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	public class_1799 method_5998(class_1268 hand) {
		return hand == class_1268.field_5808 ? method_6047() : method_6079();
	}

	/**
	 * Both hands are always empty here unless a subclass overrides these, unlike a real
	 * LivingEntity.
	 */
	public class_1799 method_6047() {
		return class_1799.field_8037;
	}

	public class_1799 method_6079() {
		return class_1799.field_8037;
	}

	public boolean method_6109() {
		return false;
	}

	public boolean method_6059(class_6880<class_1291> effect) {
		return effects.containsKey(effect);
	}

	public class_1293 method_6112(class_6880<class_1291> effect) {
		return effects.get(effect);
	}

	public boolean method_6092(class_1293 effect) {
		effects.put(effect.method_5579(), effect);
		return true;
	}
}
