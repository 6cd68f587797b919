// Stand-in for Minecraft's ComponentType: the key of one kind of item-stack component.
package net.minecraft;

/**
 * Two keys with the same name are equal here, while the game compares component types by identity.
 */
public record class_9331<T>(String name) {
}
