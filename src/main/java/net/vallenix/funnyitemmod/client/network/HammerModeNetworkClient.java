/*
 * Registers the client receiver for the server's mode sync and hands each received mode to
 * HammerModeClient.setMode.
 */
package net.vallenix.funnyitemmod.client.network;

import net.vallenix.funnyitemmod.client.HammerModeClient;
import net.vallenix.funnyitemmod.network.HammerModeSyncPayload;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class HammerModeNetworkClient {
    public static void init() {
        // 注册服务端发送到客户端的包
        ClientPlayNetworking.registerGlobalReceiver(HammerModeSyncPayload.ID, (payload, context) -> {
            int mode = payload.mode();
            // setMode is queued on the client's own thread through execute rather than run inside
            // the receiver.
            context.client().execute(() -> HammerModeClient.setMode(mode));
        });
    }
}
