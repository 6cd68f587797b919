/*
 * Adds one sale to each of the first three levels of the rune smith profession. Each sale takes
 * class_1802.field_8687 in the amount given as emeralds and returns one of the mod's items.
 */
package net.vallenix.funnyitemmod.util;

import net.vallenix.funnyitemmod.item.ModItems;
import net.vallenix.funnyitemmod.villager.ModVillagers;
import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_9306;

public class ModCustomTrades {
    public static void registerCustomTrades() {
        // 符文铁匠：等级 1 锤子，等级 2 子弹时间，等级 3 符文战斧
        registerSale(1, ModItems.Rune_Smith_Hammer, 16);
        // Level 2 sells Bullet time for 32, and level 3 sells the axe for 48.
        registerSale(2, ModItems.Bullet_time, 32);
        registerSale(3, ModItems.Rune_battleAxe, 48);
    }

    private static void registerSale(int level, class_1792 item, int emeralds) {
        // A new offer is built on each call of the factory lambda. It has the given price and one
        // item, with 4, 10 and 0.05F as the remaining offer arguments.
        TradeOfferHelper.registerVillagerOffers(ModVillagers.RUNE_SMITH_KEY, level, factories -> factories.add(
                (entity, random) -> new class_1914(new class_9306(class_1802.field_8687, emeralds), new class_1799(item), 4, 10, 0.05F)));
    }
}
