/*
 * Checks what the mod's initializers left behind once GameFixture has started the game. Every
 * expected path exists in the registry it is paired with, and the play payload ids in each
 * direction match a fixed set exactly. The clone projectile also has a renderer factory, and the
 * hammer-mode key is bound. Finally, opening a RuneAnvilScreenHandler through the fixture's player
 * leaves a RuneAnvilScreen in client.field_1755. The test registers nothing itself, so each check
 * sees only what was registered before it ran.
 */
package net.vallenix.funnyitemmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;
import net.vallenix.funnyitemmod.client.screen.RuneAnvilScreen;
import net.vallenix.funnyitemmod.entity.ModEntities;
import net.vallenix.funnyitemmod.screen.handler.RuneAnvilScreenHandler;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_747;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class StartTest extends GameFixture {
    @Test
    void launcherLoadsTheModAndItsClientThroughFabricModJson() {
        // Each entry pairs a registry with a path under "funny-item-mod". "rune_anvil" appears
        // twice because it must exist in two different registries.
        Object[][] registered = {{class_7923.field_41178, "rune_smith_hammer"}, {class_7923.field_41178, "bullet_time"},
                {class_7923.field_41178, "rune_battle_axe"}, {class_7923.field_41178, "rune_anvil"}, {class_7923.field_41175, "rune_anvil"},
                {class_7923.field_41177, "clone_projectile"}, {class_7923.field_41187, "rune_anvil_screen_handler"},
                {class_7923.field_44687, "funny_items"}, {class_7923.field_41128, "rune_poi"}, {class_7923.field_41195, "rune_smith"}};
        for (Object[] entry : registered) {
            // The path doubles as the failure message, so a missing entry names itself.
            assertNotNull(((class_2378<?>)entry[0]).method_63535(class_2960.method_60655("funny-item-mod", (String)entry[1])), (String)entry[1]);
        }
        Set<String> payloads = new HashSet<>();
        // Each id is prefixed with its direction. The Set comparison then fails on any extra or
        // missing id, and also on an id registered in the wrong direction.
        PayloadTypeRegistry.playC2S().ids().forEach(id -> payloads.add("c2s " + id.method_12832()));
        PayloadTypeRegistry.playS2C().ids().forEach(id -> payloads.add("s2c " + id.method_12832()));
        assertEquals(Set.of("c2s hammer_mode_c2s", "c2s rune_anvil_enchant", "c2s rename_item", "c2s enchant_level", "c2s enchant_remove",
                "s2c hammer_mode_s2c", "s2c refresh_buttons"), payloads);

        assertNotNull(EntityRendererRegistry.get(ModEntities.CLONE_PROJECTILE));
        // Matches the binding's string form, which carries the key code 72 and its category.
        assertTrue(KeyBindingHelper.REGISTERED.stream().anyMatch(key -> key.toString().equals("key.funny-item-mod.hammer_mode (72) in category.funny-item-mod")));
        player.method_17355(new class_747((syncId, inventory, p) -> new RuneAnvilScreenHandler(syncId, inventory), class_2561.method_43470("anvil")));
        assertInstanceOf(RuneAnvilScreen.class, client.field_1755);
    }
}
