/*
 * Client side of the hammer mode. A key binding asks the server for the next mode, and setMode
 * stores and shows whichever mode the server syncs back. The local mode changes only through
 * setMode, so two presses before a reply both request the same next value.
 */
package net.vallenix.funnyitemmod.client;

import net.vallenix.funnyitemmod.network.HammerModePayload;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;

public class HammerModeClient {
    // 服务端最后同步的模式
    private static int mode = 1;
    private static class_304 hammerModeKey;

    public static void init() {
        hammerModeKey = KeyBindingHelper.registerKeyBinding(new class_304("key.funny-item-mod.hammer_mode", 72, "category.funny-item-mod"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops until the binding reports no pending press, sending one request per press.
            while (hammerModeKey.method_1436()) {
                // 255 之后回到 1
                ClientPlayNetworking.send(new HammerModePayload(mode >= 255 ? 1 : mode + 1));
            }
        });
    }

    public static void setMode(int newMode) {
        mode = newMode;
        class_310 client = class_310.method_1551();
        // The player can be null, for example before a world is joined. The mode is still stored
        // in that case, and only the translated message carrying the mode is skipped.
        if (client.field_1724 != null) {
            client.field_1724.method_7353(class_2561.method_43469("message.funny-item-mod.hammer_mode", newMode), true);
        }
    }
}
