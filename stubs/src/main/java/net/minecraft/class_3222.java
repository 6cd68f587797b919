// Stand-in for Minecraft's ServerPlayerEntity: opens a handler on the server, and the registered screen on its client.
package net.minecraft;

import java.util.OptionalInt;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final class_3244 field_13987 = new class_3244(this);
	private int syncId;

	public class_3222(MinecraftServer server, UUID uuid) {
		super(server.method_30002(), uuid);
	}

	@Override
	public OptionalInt method_17355(class_3908 factory) {
		if (factory == null) {
			return OptionalInt.empty();
		}
		syncId = syncId % 100 + 1;
		// Unlike Minecraft, any open handler is replaced without being closed first.
		field_7512 = factory.createMenu(syncId, method_31548(), this);
		class_3929.open(field_7512, factory.method_5476());
		return OptionalInt.of(syncId);
	}
}
