/*
 * Empty registration hook; calling registerSounds has no effect.
 */
package net.vallenix.funnyitemmod.sound;

public class ModSounds {
    // 模组暂无自定义音效
    public static void registerSounds() {
    }
}
