// Stand-in for Minecraft's SlotActionType: the two kinds of slot click the stand-in carries out.
package net.minecraft;

/**
 * Only two of Minecraft's seven slot action types.
 */
public enum class_1713 {
	field_7790,
	field_7794
}
