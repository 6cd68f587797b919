/*
 * Checks the hammer mode round trip. A key press asks for the next mode, the server stores it and
 * the client shows it, a new start keeps it, and requests outside 1 to 255 are clamped.
 */
package net.vallenix.funnyitemmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.vallenix.funnyitemmod.network.HammerModePayload;
import net.vallenix.funnyitemmod.util.HammerModeManager;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class HammerModeTest extends GameFixture {
    private String actionBar() {
        // Text of the last message the client player received.
        return client.field_1724.messages.get(client.field_1724.messages.size() - 1).getString();
    }

    @Test
    void keySendsTheNextModeWhichTheServerKeepsAndSyncsOnJoin() {
        // Wraps the same way the client does: the default 1 gives 2, and 255 gives 255 % 255 + 1 =
        // 1.
        int next = HammerModeManager.getMode(player) % 255 + 1;
        client.pressKey(72);
        client.tick();
        assertEquals(next, HammerModeManager.getMode(player));
        assertEquals("Hammer mode: " + next, actionBar());

        // A second start counts as the player joining again. The mode survives because the
        // server's map is static and the join hook syncs it.
        player = Launcher.start();
        client = class_310.method_1551();
        assertEquals(next, HammerModeManager.getMode(player));
        assertEquals("Hammer mode: " + next, actionBar());
    }

    @Test
    void serverClampsTheModeFromTheClient() {
        // Sending the payload directly skips the client's wrap. 300 must be stored as 255 and 0 as
        // 1, and the client must show the clamped 1.
        ClientPlayNetworking.send(new HammerModePayload(300));
        assertEquals(255, HammerModeManager.getMode(player));
        ClientPlayNetworking.send(new HammerModePayload(0));
        assertEquals(1, HammerModeManager.getMode(player));
        assertEquals("Hammer mode: 1", actionBar());
    }
}
