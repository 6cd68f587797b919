/*
 * Checks the rune smith profession and what depends on it. Its point of interest must cover every
 * state of the Rune_anvil block and satisfy the profession's workstation predicate, and its level
 * 1 to 3 trades must each sell one mod item. The data generator must reproduce the job-site tag
 * kept under src/main/generated, and the clone ball must be built with its item and drawn by a
 * class_953 renderer. The datagen test runs Launcher.main into a JUnit temporary folder. The
 * render test captures System.out to see that the mod's renderer actually ran.
 */
package net.vallenix.funnyitemmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import net.vallenix.funnyitemmod.block.ModBlocks;
import net.vallenix.funnyitemmod.entity.ModEntities;
import net.vallenix.funnyitemmod.entity.projectile.Clone_ballEntity;
import net.vallenix.funnyitemmod.item.ModItems;
import net.vallenix.funnyitemmod.villager.ModVillagers;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_10072;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_3853;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import net.minecraft.class_953;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Launcher;

class VillagerTest extends GameFixture {
    @Test
    void runeSmithWorksAtTheRuneAnvilAndSellsTheModsItems() {
        // The POI must hold exactly all states of Rune_anvil; the next check pins their number at
        // four.
        assertEquals(new HashSet<>(ModBlocks.Rune_anvil.method_9595().method_11662()), ModVillagers.RUNE_POI.blockStates());
        assertEquals(4, ModVillagers.RUNE_POI.blockStates().size());
        assertTrue(ModVillagers.RUNE_SMITH.heldWorkstation().test(class_7923.field_41128.method_47983(ModVillagers.RUNE_POI)));

        Object[] sold = {ModItems.Rune_Smith_Hammer, ModItems.Bullet_time, ModItems.Rune_battleAxe};
        for (int level = 1; level <= 3; level++) {
            // Takes the first trade factory at each level and builds an offer with both arguments
            // null, which works only while that factory ignores them.
            class_1914 offer = class_3853.field_17067.get(ModVillagers.RUNE_SMITH_KEY).get(level)[0].method_7246(null, null);
            assertTrue(offer.method_19272().method_31574(class_1802.field_8687));
            // Level n must sell sold[n - 1]; level 2, for example, must yield Bullet_time.
            assertEquals(sold[level - 1], offer.method_8250().method_7909());
        }
    }

    @Test
    void dataGeneratorWritesTheCommittedJobSiteTag(@TempDir Path out) throws Exception {
        Launcher.main(new String[] {"datagen", out.toString()});
        String tag = "data/minecraft/tags/point_of_interest_type/acquirable_job_site.json";
        assertTrue(Files.readString(out.resolve(tag)).contains("\"funny-item-mod:rune_poi\""));
        // The expected file is resolved against the working directory, so a change to the
        // generated tag fails here until the copy under src/main/generated is regenerated.
        assertEquals(Files.readString(Path.of("src/main/generated").resolve(tag)), Files.readString(out.resolve(tag)));
    }

    @Test
    void cloneBallIsCreatedAndRendered() {
        Clone_ballEntity ball = ModEntities.CLONE_PROJECTILE.create(player.method_37908());
        assertTrue(ball.method_7495().method_31574(class_1802.field_8543));

        class_5617<Clone_ballEntity> factory = EntityRendererRegistry.get(ModEntities.CLONE_PROJECTILE);
        class_953<?> renderer = assertInstanceOf(class_953.class, factory.create(new class_5617.class_5618()));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured only around the render call and restored in finally, so a throwing
        // renderer doesn't leave System.out redirected for later tests.
        System.setOut(new PrintStream(printed, true));
        try {
            // Passes a fresh render state, null for the next two arguments and 0 for the last;
            // this works only while the renderer doesn't dereference the nulls.
            renderer.method_62550(new class_10072(), null, null, 0);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("CloneBallEntityRenderer.render()"));
    }
}
