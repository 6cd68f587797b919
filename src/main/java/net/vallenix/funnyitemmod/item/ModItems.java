/*
 * Registers the mod's three items and stores them in static fields that the creative tab, the
 * trades and the tests read. Each item goes through registerItem, which builds the key from the
 * mod id and the name and attaches it to the settings before calling the factory. That way every
 * item is constructed already knowing its id.
 */
package net.vallenix.funnyitemmod.item;

import java.util.function.Function;

import net.vallenix.funnyitemmod.FunnyItemMod;
import net.vallenix.funnyitemmod.item.custom.Bullet_timeItem;
import net.vallenix.funnyitemmod.item.custom.Rune_Smith_HammerItem;
import net.vallenix.funnyitemmod.item.custom.Rune_battleAxeItem;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {
    public static class_1792 Rune_Smith_Hammer;
    public static class_1792 Bullet_time;
    public static class_1792 Rune_battleAxe;

    /**
     * The key is set on the settings through method_63686 before factory.apply. The factory's
     * result is what gets registered and returned, so the returned item and the registered one are
     * the same object.
     */
    private static class_1792 registerItem(String name, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(FunnyItemMod.MOD_ID, name));
        return class_2378.method_39197(class_7923.field_41178, key, factory.apply(settings.method_63686(key)));
    }

    public static void registerModItems() {
        // The hammer and Bullet time pass 1 to method_7889 on their settings. The battle axe keeps
        // default settings.
        Rune_Smith_Hammer = registerItem("rune_smith_hammer", Rune_Smith_HammerItem::new, new class_1792.class_1793().method_7889(1));
        Bullet_time = registerItem("bullet_time", Bullet_timeItem::new, new class_1792.class_1793().method_7889(1));
        Rune_battleAxe = registerItem("rune_battle_axe", Rune_battleAxeItem::new, new class_1792.class_1793());
    }
}
