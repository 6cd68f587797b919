/*
 * Hooks server-side player joins so each joining player, read from handler.field_14140, is passed
 * to HammerModeNetworkServer.onPlayerJoin.
 */
package net.vallenix.funnyitemmod.event;

import net.vallenix.funnyitemmod.network.HammerModeNetworkServer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

public class PlayerEventHandler {
    public static void registerEvents() {
        // 玩家进入时同步锤子模式
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> HammerModeNetworkServer.onPlayerJoin(handler.field_14140));
    }
}
