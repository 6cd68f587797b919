/*
 * Base for the game tests. Before each test it starts a new game through Launcher and keeps the
 * joined player, its server and the client. Helpers then act as a player would: they use an item
 * on a block, open the Rune Anvil, move stacks with slot clicks, and find and click text the open
 * screen draws. handler, put, render and click read the player's open handler and the client's
 * current screen, so openRuneAnvil must come first.
 */
package net.vallenix.funnyitemmod;

import net.vallenix.funnyitemmod.block.ModBlocks;
import net.vallenix.funnyitemmod.client.screen.RuneAnvilScreen;
import net.vallenix.funnyitemmod.screen.handler.RuneAnvilScreenHandler;
import net.minecraft.class_1268;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeEach;
import standin.Launcher;

/** A fresh server and client with the player joined, as the launcher starts them, and what a player does with them. */
abstract class GameFixture {
    /**
     * Block position the placement helpers click on. The anvil ends up on the block above it, at
     * (0, 65, 0).
     */
    protected static final class_2338 GROUND = new class_2338(0, 64, 0);
    protected class_3222 player;
    protected MinecraftServer server;
    protected class_310 client;

    /**
     * Runs before every test, so each test gets a new player, server and client. Tests can also
     * call it mid-test to start over.
     */
    @BeforeEach
    void startGame() {
        player = Launcher.start();
        server = player.method_5682();
        client = class_310.method_1551();
    }

    /**
     * Yaw and pitch are set before the context is built, because the placement tests show the
     * resulting facing depending on them. The hit is on the top face of pos, made with
     * class_1268.field_5808.
     */
    protected class_1838 useOn(class_2338 pos, float yaw, float pitch) {
        player.method_36456(yaw);
        player.method_36457(pitch);
        return new class_1838(player, class_1268.field_5808, new class_3965(pos, class_2350.field_11036));
    }

    /** Places a Rune Anvil on the ground and right-clicks it; returns the screen the client shows. */
    protected RuneAnvilScreen openRuneAnvil() {
        // Places the anvil through its item with yaw -90 and pitch 0, as a player's use would.
        ModBlocks.Rune_anvil.method_8389().method_7884(useOn(GROUND, -90, 0));
        // The placed block sits one above GROUND, so it is read and used there.
        class_2338 pos = GROUND.method_10093(class_2350.field_11036);
        ((net.vallenix.funnyitemmod.block.custom.RuneAnvilBlock)ModBlocks.Rune_anvil).method_55766(
                player.method_37908().method_8320(pos), player.method_37908(), pos, player, new class_3965(pos, class_2350.field_11036));
        // If using the block leaves a different screen open, the cast fails.
        return (RuneAnvilScreen)client.field_1755;
    }

    protected RuneAnvilScreenHandler handler() {
        return (RuneAnvilScreenHandler)player.field_7512;
    }

    /** A left click on a slot with the stack on the cursor. */
    protected void put(int slot, class_1799 stack) {
        // Puts the stack on the cursor first, so the left click with button 0 drops it into the
        // slot. A slot that refuses the item leaves it on the cursor.
        handler().method_34254(stack);
        handler().method_7593(slot, 0, class_1713.field_7790, player);
    }

    protected class_332 render() {
        class_332 context = new class_332();
        client.field_1755.method_25394(context, 0, 0, 0);
        return context;
    }

    protected boolean shows(String text) {
        // Compares whole drawn strings, so "Sharpness I" does not match "Sharpness II".
        return render().texts.stream().anyMatch(drawn -> drawn.text().equals(text));
    }

    protected class_332.Drawn drawn(String text) {
        return render().texts.stream().filter(d -> d.text().equals(text)).findFirst().orElseThrow();
    }

    /** Clicks the open screen where it draws the text. */
    protected void click(String text) {
        // Renders twice and clicks one pixel inside the text's top-left corner, which assumes both
        // renders place the text the same.
        client.field_1755.method_25402(drawn(text).x() + 1, drawn(text).y() + 1, 0);
    }
}
