// Stand-in for Minecraft's MinecraftClient: the player, world and screen of the client, its tick, and a keyboard.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	private static class_310 instance;
	public class_746 field_1724;
	public class_638 field_1687;
	public class_437 field_1755;
	/** The server side of this client's connection, as the integrated server holds it. */
	public class_3222 serverPlayer;

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) {
			// Fixed 427 by 240 size, where Minecraft uses the window's scaled size.
			screen.method_25423(this, 427, 240);
		}
	}

	public void execute(Runnable task) {
		// Runs at once, where Minecraft queues tasks sent from other threads.
		task.run();
	}

	public void tick() {
		if (field_1755 != null) {
			field_1755.method_25393();
		}
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
	}

	/** A key pressed: to the open screen, else to the key bindings. */
	public void pressKey(int keyCode) {
		if (field_1755 != null) {
			field_1755.method_25404(keyCode, 0, 0);
		} else {
			class_304.onKeyPressed(keyCode);
		}
	}

	/** Text typed into the open screen, each character as its key press and then the character. */
	public void type(String text) {
		for (char chr : text.toCharArray()) {
			pressKey(Character.toUpperCase(chr) < 128 ? Character.toUpperCase(chr) : 0);
			if (field_1755 != null) {
				field_1755.method_25400(chr, 0);
			}
		}
	}
}
