// Stand-in for Minecraft's Direction, with its axis and its offsets.
package net.minecraft;

public enum class_2350 {
	field_11033(0, -1, 0, class_2351.field_11052),
	field_11036(0, 1, 0, class_2351.field_11052),
	field_11043(0, 0, -1, class_2351.field_11051),
	field_11035(0, 0, 1, class_2351.field_11051),
	field_11039(-1, 0, 0, class_2351.field_11048),
	field_11034(1, 0, 0, class_2351.field_11048);

	public final int offsetX;
	public final int offsetY;
	public final int offsetZ;
	private final class_2351 axis;

	class_2350(int offsetX, int offsetY, int offsetZ, class_2351 axis) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
		this.axis = axis;
	}

	public class_2350 method_10153() {
		return values()[ordinal() ^ 1];
	}

	public class_2351 method_10166() {
		return axis;
	}

	/** The horizontal direction of a yaw: 0 is south, 90 west, 180 north, 270 east. */
	public static class_2350 fromYaw(float yaw) {
		return new class_2350[] {field_11035, field_11039, field_11043, field_11034}[(int)Math.floor(yaw / 90.0F + 0.5F) & 3];
	}

	public enum class_2351 {
		field_11048,
		field_11052,
		field_11051
	}
}
