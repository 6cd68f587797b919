/*
 * Tests item behavior on a running game. Bullet time must toggle the tick rate and command
 * feedback on the server and do nothing on the client. The battle axe must grant strength only
 * from the two hand slots, and the goat mixin must be wired through the JSON configs to a real
 * target method. The creative tab must list the right entries and a translated title. The strength
 * checks run ten server ticks after the axe is placed, so its effect has been applied before it is
 * read.
 */
package net.vallenix.funnyitemmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import net.vallenix.funnyitemmod.block.ModBlocks;
import net.vallenix.funnyitemmod.item.ModItemGroups;
import net.vallenix.funnyitemmod.item.ModItems;
import net.vallenix.funnyitemmod.mixin.GoatEntityMixin;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_6053;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class ItemsTest extends GameFixture {
    /**
     * Reads a classpath resource as UTF-8 JSON. A missing resource gives a null stream, and
     * constructing the reader then throws.
     */
    private static JsonObject json(String resource) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(ItemsTest.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, JsonObject.class);
        }
    }

    @Test
    void bulletTimeSlowsTheServerAndRestoresIt() {
        // The first use sets tick rate 5, turns sendCommandFeedback off and sends "Bullet time!".
        // The second use restores 20 and true, so the item works as a toggle.
        ModItems.Bullet_time.method_7836(player.method_37908(), player, class_1268.field_5808);
        assertEquals(5, server.tickRate);
        assertEquals("false", server.gameRules.get("sendCommandFeedback"));
        assertEquals("Bullet time!", player.messages.get(player.messages.size() - 1).getString());

        ModItems.Bullet_time.method_7836(player.method_37908(), player, class_1268.field_5808);
        assertEquals(20, server.tickRate);
        assertEquals("true", server.gameRules.get("sendCommandFeedback"));
        assertEquals("Time flows again", player.messages.get(player.messages.size() - 1).getString());
    }

    @Test
    void bulletTimeDoesNothingOnTheClient() {
        int shown = client.field_1724.messages.size();
        // Using it with the client's world and player must leave the server at 20 and add no
        // client message.
        ModItems.Bullet_time.method_7836(client.field_1687, client.field_1724, class_1268.field_5808);
        assertEquals(20, server.tickRate);
        assertEquals(shown, client.field_1724.messages.size());
    }

    /**
     * Puts the stack in the given inventory slot, runs ten server ticks and returns the strength
     * effect, or null if the player has none.
     */
    private class_1293 strengthAfterTenTicks(int slot, class_1799 stack) {
        player.method_31548().method_5447(slot, stack);
        for (int i = 0; i < 10; i++) {
            server.tick();
        }
        return player.method_6112(class_1294.field_5910);
    }

    @Test
    void battleAxeGivesStrengthFromEitherHand() {
        class_1293 strength = strengthAfterTenTicks(0, new class_1799(ModItems.Rune_battleAxe));
        // A duration of 600 after ten ticks means the effect was reapplied on the last tick rather
        // than counting down from the first; without that it would read 591 or less. The amplifier
        // is 0.
        assertEquals(600, strength.method_5584());
        assertEquals(0, strength.method_5578());
        // Restarts the game so the slot 36 check begins without the effect left over from slot 0.
        startGame();
        assertEquals(600, strengthAfterTenTicks(36, new class_1799(ModItems.Rune_battleAxe)).method_5584());
    }

    @Test
    void battleAxeGivesNothingFromAnotherSlotAndKeepsAPlayersOwnStrength() {
        // Slot 5 is neither hand, so no effect appears.
        assertNull(strengthAfterTenTicks(5, new class_1799(ModItems.Rune_battleAxe)));
        // The player's own effect has amplifier 1 and duration 100. The assertion expects 100
        // after the ten ticks, so the axe's weaker effect must not replace it.
        player.method_6092(new class_1293(class_1294.field_5910, 100, 1, false, false, true));
        assertEquals(100, strengthAfterTenTicks(0, new class_1799(ModItems.Rune_battleAxe)).method_5584());
    }

    @Test
    void goatMixinIsConfiguredAndItsTargetExists() throws Exception {
        // The mod manifest must list the mixin config. The config's package must equal
        // GoatEntityMixin's package, and its mixin list must name the class.
        assertTrue(json("fabric.mod.json").getAsJsonArray("mixins").toString().contains("funny-item-mod.mixins.json"));
        JsonObject config = json("funny-item-mod.mixins.json");
        assertEquals(GoatEntityMixin.class.getPackageName(), config.get("package").getAsString());
        assertTrue(config.getAsJsonArray("mixins").toString().contains("\"GoatEntityMixin\""));

        ClassNode mixin = new ClassNode();
        // The class-level annotation is not visible at runtime, so it is read from bytecode with
        // ASM. Its value must be exactly the target class class_6053.
        new ClassReader(GoatEntityMixin.class.getName()).accept(mixin, 0);
        assertEquals(List.of("value", List.of(Type.getType(class_6053.class))), mixin.invisibleAnnotations.get(0).values);
        // Takes the method name from interact's @Inject and checks that the target class declares
        // it with the same two parameters and a class_1269 return type.
        String target = GoatEntityMixin.class.getMethod("interact", class_1657.class, class_1268.class, CallbackInfoReturnable.class)
                .getAnnotation(Inject.class).method()[0];
        assertEquals(class_1269.class, class_6053.class.getDeclaredMethod(target, class_1657.class, class_1268.class).getReturnType());
    }

    @Test
    void creativeTabListsTheModsItems() {
        // The list is in tab order: the hammer, Bullet time, the battle axe, then the anvil's
        // item.
        assertEquals(List.of(ModItems.Rune_Smith_Hammer, ModItems.Bullet_time, ModItems.Rune_battleAxe, ModBlocks.Rune_anvil.method_8389()),
                ModItemGroups.FUNNY_ITEMS_GROUP.method_47313().stream().map(class_1799::method_7909).toList());
        // A title starting with "itemGroup" would mean the translation key was shown as is.
        assertFalse(ModItemGroups.FUNNY_ITEMS_GROUP.method_7737().getString().startsWith("itemGroup"));
    }
}
