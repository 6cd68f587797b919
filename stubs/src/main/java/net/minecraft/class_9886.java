// Stand-in for Minecraft's ToolMaterial.
package net.minecraft;

/**
 * Lacks the block tag and repair-item tag that the game's tool material also carries.
 */
public record class_9886(int durability, float speed, float attackDamageBonus, int enchantmentValue) {
	public static final class_9886 field_52590 = new class_9886(2031, 9.0F, 4.0F, 15);
}
