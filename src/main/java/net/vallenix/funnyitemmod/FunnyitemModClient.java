/*
 * Client initializer that wires up rendering and the rune anvil screen and listens for the two
 * server-to-client packets. Received mode values and refresh requests are both applied on the
 * client thread via execute. Hammer-mode client setup runs last.
 */
package net.vallenix.funnyitemmod;

import net.vallenix.funnyitemmod.client.HammerModeClient;
import net.vallenix.funnyitemmod.client.network.HammerModeNetworkClient;
import net.vallenix.funnyitemmod.client.screen.RuneAnvilScreen;
import net.vallenix.funnyitemmod.entity.ModEntities;
import net.vallenix.funnyitemmod.network.HammerModeSyncPayload;
import net.vallenix.funnyitemmod.network.RefreshButtonsPayload;
import net.vallenix.funnyitemmod.renderer.CloneBallEntityRenderer;
import net.vallenix.funnyitemmod.screen.handler.ModScreenHandlers;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_3929;
import net.minecraft.class_437;

public class FunnyitemModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(ModEntities.CLONE_PROJECTILE, CloneBallEntityRenderer::new);

		// Links the rune anvil screen handler type to RuneAnvilScreen's constructor, so when the
		// server opens that handler the client builds this screen for it.
		class_3929.method_17542(ModScreenHandlers.RUNE_ANVIL_SCREEN_HANDLER, RuneAnvilScreen::new);

		// 监听模式同步
		ClientPlayNetworking.registerGlobalReceiver(HammerModeSyncPayload.ID, (payload, context) -> {
			// The mode is read from the payload first and then handed to the client thread to be
			// applied.
			int mode = payload.mode();
			context.client().execute(() -> HammerModeClient.setMode(mode));
		});

		// 添加刷新按钮的网络接收器
		ClientPlayNetworking.registerGlobalReceiver(RefreshButtonsPayload.ID, (payload, context) -> {
			context.client().execute(() -> {
				// 找到当前打开的符文铁砧屏幕
				class_437 currentScreen = context.client().field_1755;
				// A refresh reaches only an open RuneAnvilScreen. It is dropped when another
				// screen or none is showing.
				if (currentScreen instanceof RuneAnvilScreen screen) {
					screen.updateEnchantmentData();
				}
			});
		});

		// 初始化客户端逻辑
		HammerModeClient.init();

		// 注册客户端网络包处理
		HammerModeNetworkClient.init();
	}
}
