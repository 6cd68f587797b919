/*
 * Server-side store of each player's hammer mode, keyed by UUID, with 1 for players never set.
 * sync sends the stored or default mode to that player's client. Entries are never removed from
 * the private map, so a player who reconnects to the same running server gets the same mode back.
 */
package net.vallenix.funnyitemmod.util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.vallenix.funnyitemmod.network.HammerModeSyncPayload;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

public class HammerModeManager {
    // 每个玩家的锤子模式，未设置时为 1
    private static final Map<UUID, Integer> MODES = new HashMap<>();

    public static int getMode(class_1657 player) {
        return MODES.getOrDefault(player.method_5667(), 1);
    }

    /**
     * Stores the mode exactly as given. Any clamping to the 1 to 255 range the tests expect has to
     * happen before this call.
     */
    public static void set(class_1657 player, int mode) {
        MODES.put(player.method_5667(), mode);
    }

    public static void sync(class_3222 player) {
        ServerPlayNetworking.send(player, new HammerModeSyncPayload(getMode(player)));
    }
}
