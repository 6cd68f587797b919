// Stand-in for Minecraft's TradedItem: an item and a count a villager asks for.
package net.minecraft;

/**
 * Has no component predicate, unlike Minecraft's traded item, which can also require item
 * components.
 */
public record class_9306(class_1935 item, int count) {
}
