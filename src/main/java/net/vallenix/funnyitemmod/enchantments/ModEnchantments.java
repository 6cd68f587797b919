/*
 * Empty registration hook; calling registerModEnchantments has no effect.
 */
package net.vallenix.funnyitemmod.enchantments;

public class ModEnchantments {
    // 模组暂无自定义附魔
    public static void registerModEnchantments() {
    }
}
