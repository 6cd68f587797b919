// Stand-in for Minecraft's Entity: type, world, uuid, age and look angles.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_1297 {
	private final class_1937 world;
	protected UUID field_6021 = UUID.randomUUID();
	public int field_6012;
	private float yaw;
	private float pitch;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.world = world;
	}

	public class_1937 method_37908() {
		return world;
	}

	public MinecraftServer method_5682() {
		return world instanceof class_3218 serverWorld ? serverWorld.method_8503() : null;
	}

	public UUID method_5667() {
		return field_6021;
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	public void method_36456(float yaw) {
		this.yaw = yaw;
	}

	public void method_36457(float pitch) {
		this.pitch = pitch;
	}

	public class_2338 method_24515() {
		// Always the origin here whatever the entity's position, whereas Minecraft returns its
		// block position.
		return new class_2338(0, 0, 0);
	}
}
