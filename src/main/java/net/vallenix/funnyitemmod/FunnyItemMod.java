/*
 * Common initializer that first registers the custom packet types, then installs server receivers
 * for client packets, and finally registers all mod content and event handlers. The hammer
 * receiver stores a checked mode for the player and answers with the value it kept. The four
 * enchanting receivers act only on the player's open rune anvil handler, calling its methods. Each
 * receiver defers its work through the server's execute. It silently drops a packet when no rune
 * anvil screen is open or the enchantment id is unknown.
 */
package net.vallenix.funnyitemmod;

import java.util.Objects;

import net.vallenix.funnyitemmod.block.ModBlocks;
import net.vallenix.funnyitemmod.enchantments.ModEnchantments;
import net.vallenix.funnyitemmod.entity.ModEntities;
import net.vallenix.funnyitemmod.event.PlayerEventHandler;
import net.vallenix.funnyitemmod.item.ModItemGroups;
import net.vallenix.funnyitemmod.item.ModItems;
import net.vallenix.funnyitemmod.network.EnchantButtonPayload;
import net.vallenix.funnyitemmod.network.EnchantLevelPayload;
import net.vallenix.funnyitemmod.network.EnchantRemovePayload;
import net.vallenix.funnyitemmod.network.HammerModeNetworkServer;
import net.vallenix.funnyitemmod.network.HammerModePayload;
import net.vallenix.funnyitemmod.network.HammerModeSyncPayload;
import net.vallenix.funnyitemmod.network.RefreshButtonsPayload;
import net.vallenix.funnyitemmod.network.RenameItemPayload;
import net.vallenix.funnyitemmod.screen.handler.ModScreenHandlers;
import net.vallenix.funnyitemmod.screen.handler.RuneAnvilScreenHandler;
import net.vallenix.funnyitemmod.sound.ModSounds;
import net.vallenix.funnyitemmod.util.HammerModeManager;
import net.vallenix.funnyitemmod.util.ModCustomTrades;
import net.vallenix.funnyitemmod.villager.ModVillagers;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1703;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_3222;
import net.minecraft.class_3532;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public class FunnyItemMod implements ModInitializer {
	public static final String MOD_ID = "funny-item-mod";

	@Override
	public void onInitialize() {
		// 注册网络包类型
		PayloadTypeRegistry.playC2S().register(HammerModePayload.ID, HammerModePayload.CODEC);
		// All payload types are registered before any receiver, because Fabric requires a type to
		// be registered before a receiver for it can be added.
		PayloadTypeRegistry.playS2C().register(HammerModeSyncPayload.ID, HammerModeSyncPayload.CODEC);
		PayloadTypeRegistry.playS2C().register(RefreshButtonsPayload.ID, RefreshButtonsPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(EnchantButtonPayload.ID, EnchantButtonPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(RenameItemPayload.ID, RenameItemPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(EnchantLevelPayload.ID, EnchantLevelPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(EnchantRemovePayload.ID, EnchantRemovePayload.CODEC);

		// 注册服务端处理器
		ServerPlayNetworking.registerGlobalReceiver(HammerModePayload.ID, (payload, context) -> {
			class_3222 player = context.player();
			// Bail out when the context has no player, since the getter below would otherwise be
			// called on null.
			if (player == null) return;
			Objects.requireNonNull(player.method_5682()).execute(() -> {
				// 服务端校验模式值
				int clamped = class_3532.method_15340(payload.mode(), 1, 255);
				// Out-of-range modes are pulled into 1 to 255: a client sending 0 gets mode 1 and
				// one sending 300 gets 255. That corrected value is both stored and echoed back,
				// so the client ends up showing what the server kept.
				HammerModeManager.set(player, clamped);
				// 同步回该玩家的客户端
				ServerPlayNetworking.send(player, new HammerModeSyncPayload(clamped));
			});
		});

		// 处理附魔按钮点击
		ServerPlayNetworking.registerGlobalReceiver(EnchantButtonPayload.ID, (payload, context) -> {
			// The work is queued through the server's execute, so the handler and its inventory
			// are changed from the server's own task loop.
			context.server().execute(() -> {
				class_3222 player = context.player();
				class_1703 screenHandler = player.field_7512;
				// Packets that arrive after the player closed the rune anvil or opened another
				// screen fail this check and are ignored.
				if (screenHandler instanceof RuneAnvilScreenHandler sah) {
					// 获取附魔对象
					class_5455 registryManager = context.server().method_30611();
					// Enchantments are resolved through the server's dynamic registry, and
					// orElseThrow assumes that registry is present.
					class_2378<class_1887> registry = registryManager.method_46759(class_7924.field_41265).orElseThrow();
					// The raw id is the integer index the client sent, looked up as an optional
					// entry.
					class_6880<class_1887> entry = registry.method_40265(payload.rawId()).orElse(null);
					// An id with no registered enchantment ends the handler here. After that, the
					// enchantment must also accept the stack in the input slot before anything
					// changes.
					if (entry == null) return;

					// 服务端校验
					if (!entry.comp_349().method_8192(sah.inventory.method_5438(RuneAnvilScreenHandler.INPUT_SLOT))) {
						return;
					}

					// 执行附魔逻辑
					if (payload.isUpgrade()) {
						// The payload's isUpgrade flag picks which of the two handler methods
						// runs, and the acceptance check above applies to both.
						sah.doUpgradeEnchantment(entry);
					} else {
						sah.doAddEnchantment(entry);
					}
				}
			});
		});

		// 处理重命名物品
		ServerPlayNetworking.registerGlobalReceiver(RenameItemPayload.ID, (payload, context) -> {
			context.server().execute(() -> {
				class_3222 player = context.player();
				class_1703 screenHandler = player.field_7512;
				if (screenHandler instanceof RuneAnvilScreenHandler sah) {
					// The name string is handed to the handler exactly as received.
					sah.setNewItemName(payload.newName());
				}
			});
		});

		// 处理设置附魔等级
		ServerPlayNetworking.registerGlobalReceiver(EnchantLevelPayload.ID, (payload, context) -> {
			context.server().execute(() -> {
				class_3222 player = context.player();
				class_1703 screenHandler = player.field_7512;
				if (screenHandler instanceof RuneAnvilScreenHandler sah) {
					// 获取附魔对象
					class_5455 registryManager = context.server().method_30611();
					// The same registry lookup as the button handler, after which the requested
					// level is passed as received to doSetEnchantmentLevel.
					class_2378<class_1887> registry = registryManager.method_46759(class_7924.field_41265).orElseThrow();
					class_6880<class_1887> entry = registry.method_40265(payload.rawId()).orElse(null);
					if (entry == null) return;
					
					// 调用服务端设置等级逻辑
					sah.doSetEnchantmentLevel(entry, payload.level());
				}
			});
		});

		// 处理移除附魔
		ServerPlayNetworking.registerGlobalReceiver(EnchantRemovePayload.ID, (payload, context) -> {
			context.server().execute(() -> {
				class_3222 player = context.player();
				class_1703 screenHandler = player.field_7512;
				if (screenHandler instanceof RuneAnvilScreenHandler sah) {
					class_5455 registryManager = context.server().method_30611();
					class_2378<class_1887> registry = registryManager.method_46759(class_7924.field_41265).orElseThrow();
					class_6880<class_1887> entry = registry.method_40265(payload.rawId()).orElse(null);
					if (entry == null) return;
					// Removal needs only a valid entry, and an unknown id is dropped as in the
					// other handlers.
					sah.doRemoveEnchantment(entry);
				}
			});
		});

		// 注册锤子模式网络
		HammerModeNetworkServer.init();

		// 注册模组内容
		ModItems.registerModItems();
		// Content registration runs after the receivers are installed. Receivers only fire when
		// packets arrive during play, by which time every registration call here has finished.
		ModItemGroups.registerItemGroups();
		ModBlocks.registerModBlocks();
		ModEntities.registerModEntities();
		ModSounds.registerSounds();
		ModEnchantments.registerModEnchantments();
		ModScreenHandlers.registerAllScreenHandlers();
		ModVillagers.registerVillagers();
		ModCustomTrades.registerCustomTrades();
		PlayerEventHandler.registerEvents();
	}
}
