// Stand-in for Minecraft's StatusEffects: Strength.
package net.minecraft;

public class class_1294 {
	public static final class_6880<class_1291> field_5910 = new class_6880<>(
			class_5321.method_29179(class_5321.method_29180(class_2960.method_60656("mob_effect")), class_2960.method_60656("strength")), new class_1291());
}
