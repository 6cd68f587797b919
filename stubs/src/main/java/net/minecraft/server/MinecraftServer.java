// Stand-in for Minecraft's integrated server: registries, one world, commands, game rules, tick rate, players and a tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1304;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5455;

public class MinecraftServer {
	private final class_5455 registryManager;
	private final class_3218 overworld;
	private final class_2170 commandManager = new class_2170();
	public final Map<String, String> gameRules = new HashMap<>(Map.of("sendCommandFeedback", "true"));
	public float tickRate = 20;
	public final List<class_3222> players = new ArrayList<>();

	public MinecraftServer(class_5455 registryManager) {
		this.registryManager = registryManager;
		this.overworld = new class_3218(this);
	}

	public class_5455 method_30611() {
		return registryManager;
	}

	public class_3218 method_30002() {
		return overworld;
	}

	public class_2170 method_3734() {
		return commandManager;
	}

	public class_2168 method_3739() {
		return new class_2168(this);
	}

	public void execute(Runnable task) {
		// Runs the task at once on the caller's thread, while the game queues tasks from other
		// threads for its server thread.
		task.run();
	}

	public void tick() {
		for (class_3222 player : players) {
			// Ticks only player age and inventory items; the game's tick also runs worlds and
			// entities.
			player.field_6012++;
			class_1661 inventory = player.method_31548();
			for (int slot = 0; slot < inventory.method_5439(); slot++) {
				class_1799 stack = inventory.method_5438(slot);
				if (!stack.method_7960()) {
					class_1304 equipment = slot == inventory.field_7545 ? class_1304.field_6173 : slot == 36 ? class_1304.field_6171 : null;
					stack.method_7909().method_7888(stack, overworld, player, equipment);
				}
			}
		}
	}
}
