/*
 * Registers a server-side receiver for HammerModePayload that stores the client's mode for that
 * player in HammerModeManager and then sends it back. onPlayerJoin only sends it back.
 */
package net.vallenix.funnyitemmod.network;

import net.vallenix.funnyitemmod.util.HammerModeManager;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public class HammerModeNetworkServer {
    public static void init() {
        // 注册客户端发送到服务端的包
        ServerPlayNetworking.registerGlobalReceiver(HammerModePayload.ID, (payload, context) -> {
            class_3222 player = context.player();

            int newMode = payload.mode();
            // 按客户端发来的值更新服务端模式参数
            HammerModeManager.set(player, newMode);
            // 服务端同步回客户端
            HammerModeManager.sync(player);
        });
    }
    // 玩家重新进入游戏时从服务端同步
    public static void onPlayerJoin(class_3222 player){
        HammerModeManager.sync(player);
    }
}
