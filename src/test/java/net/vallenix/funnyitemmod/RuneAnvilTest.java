/*
 * Exercises the Rune Anvil end to end. It covers the hammer converting anvils, placement and the
 * screen, the slot rules and output preview, and the screen's enchantment panels, level box,
 * rename field, search and scrolling. Panels are driven by clicking drawn text through
 * GameFixture, so labels such as "Sharpness I", "+" and "x" are checked too. Slot 0 holds the
 * item, slot 1 the catalyst and slot 2 the output preview, and property 2 of the handler is the
 * cost.
 */
package net.vallenix.funnyitemmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.vallenix.funnyitemmod.block.ModBlocks;
import net.vallenix.funnyitemmod.block.custom.RuneAnvilBlock;
import net.vallenix.funnyitemmod.item.ModItems;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

class RuneAnvilTest extends GameFixture {
    private class_6880<class_1887> enchantment(int rawId) {
        // Looks up an enchantment by raw id in the server's enchantment registry. sharpness()
        // reads id 0 as Sharpness.
        return server.method_30611().method_46759(class_7924.field_41265).orElseThrow().method_40265(rawId).orElseThrow();
    }

    private int sharpness() {
        // Level of enchantment 0 on the output preview, which is 0 when the preview lacks it.
        return class_1890.method_8225(enchantment(0), handler().inventory.method_5438(2));
    }

    private int cost() {
        return handler().getPropertyDelegate().method_17390(2);
    }

    /** Opens the screen, puts a diamond sword and a catalyst in, and lets the client tick once. */
    private void openWithSword() {
        openRuneAnvil();
        put(0, new class_1799(class_1802.field_8802));
        put(1, new class_1799(class_1802.field_8598));
        // One client tick lets the screen take up the new slot contents before panels are clicked.
        client.tick();
    }

    @Test
    void hammerTurnsEachAnvilIntoARuneAnvilFacingThePlayer() {
        // Each of the three anvil blocks must turn into the Rune Anvil, return SUCCESS and face
        // class_2350.field_11039 when used at yaw -90.
        for (class_2248 anvil : List.of(class_2246.field_10535, class_2246.field_10105, class_2246.field_10414)) {
            player.method_37908().method_8501(GROUND, anvil.method_9564());
            assertEquals("SUCCESS", ModItems.Rune_Smith_Hammer.method_7884(useOn(GROUND, -90, 0)).toString());
            class_2680 state = player.method_37908().method_8320(GROUND);
            assertSame(ModBlocks.Rune_anvil, state.method_26204());
            assertEquals(class_2350.field_11039, state.method_11654(class_2383.field_11177));
        }
        // One sound is expected per conversion, so three in all, each class_3417.field_14559.
        assertEquals(List.of(class_3417.field_14559, class_3417.field_14559, class_3417.field_14559), player.method_37908().sounds);
    }

    @Test
    void hammerPassesOnAnyOtherBlock() {
        player.method_37908().method_8501(GROUND, class_2246.field_10340.method_9564());
        // On stone-like class_2246.field_10340 the hammer returns PASS, leaves the block unchanged
        // and plays nothing.
        assertEquals("PASS", ModItems.Rune_Smith_Hammer.method_7884(useOn(GROUND, -90, 0)).toString());
        assertSame(class_2246.field_10340, player.method_37908().method_8320(GROUND).method_26204());
        assertTrue(player.method_37908().sounds.isEmpty());
    }

    @Test
    void placedRuneAnvilFacesAwayFromTheLookAndOpensItsScreen() {
        RuneAnvilBlock block = (RuneAnvilBlock)ModBlocks.Rune_anvil;
        assertEquals("Rune Anvil", openRuneAnvil().method_25440().getString());
        class_2680 placed = player.method_37908().method_8320(GROUND.method_10093(class_2350.field_11036));
        assertEquals(class_2350.field_11039, placed.method_11654(class_2383.field_11177));
        // The shapes for two facings must differ. Null is passed for world and context, so shape
        // lookup must not read them.
        assertNotEquals(block.method_9530(placed.method_11657(class_2383.field_11177, class_2350.field_11043), null, GROUND, null),
                block.method_9530(placed.method_11657(class_2383.field_11177, class_2350.field_11034), null, GROUND, null));

        class_2338 other = new class_2338(5, 64, 5);
        // Keeping yaw -90 but using pitch 90 must give class_2350.field_11043 instead, so the
        // placed facing depends on pitch as well as yaw.
        ModBlocks.Rune_anvil.method_8389().method_7884(useOn(other, -90, 90));
        assertEquals(class_2350.field_11043, player.method_37908().method_8320(other.method_10093(class_2350.field_11036)).method_11654(class_2383.field_11177));
    }

    @Test
    void slotsTakeTheirItemsAndTheOutputPreviewsACopy() {
        openRuneAnvil();
        // Slot 0 refuses field_8687, and slot 1 refuses a stack that already carries an
        // enchantment; both stay empty.
        put(0, new class_1799(class_1802.field_8687));
        assertTrue(handler().inventory.method_5438(0).method_7960());
        class_1799 storedBook = new class_1799(class_1802.field_8598);
        storedBook.method_7978(enchantment(0), 1);
        put(1, storedBook);
        assertTrue(handler().inventory.method_5438(1).method_7960());

        put(0, new class_1799(class_1802.field_8802));
        put(1, new class_1799(class_1802.field_8598));
        // With the sword and catalyst in, the preview is a copy of the sword and the base cost is
        // 1.
        assertTrue(handler().inventory.method_5438(2).method_31574(class_1802.field_8802));
        assertEquals(1, cost());

        // A field_7794 click on the input moves the sword to player inventory slot 8, and the
        // preview clears.
        handler().method_7593(0, 0, class_1713.field_7794, player);
        assertTrue(handler().inventory.method_5438(2).method_7960());
        assertTrue(player.method_31548().method_5438(8).method_31574(class_1802.field_8802));
        // Handler slot 3 + 27 + 8 = 38 maps to player inventory slot 8, after the three anvil
        // slots and 27 other slots. The same kind of click moves the sword back into slot 0, and
        // the preview returns.
        handler().method_7593(3 + 27 + 8, 0, class_1713.field_7794, player);
        assertTrue(handler().inventory.method_5438(2).method_31574(class_1802.field_8802));

        // Lifting the catalyst onto the cursor clears the preview. It is then put back from the
        // cursor.
        handler().method_7593(1, 0, class_1713.field_7790, player);
        assertTrue(handler().inventory.method_5438(2).method_7960());
        put(1, handler().method_34255());

        // Key 256 closes the screen, and closing returns both inputs to player inventory slots 0
        // and 1.
        client.pressKey(256);
        assertNull(client.field_1755);
        assertTrue(player.method_31548().method_5438(0).method_31574(class_1802.field_8802));
        assertTrue(player.method_31548().method_5438(1).method_31574(class_1802.field_8598));
    }

    @Test
    void panelsAddRaiseSetAndRemoveEnchantmentsOnTheServer() {
        openWithSword();
        assertEquals(1, cost());
        // Clicking an enchantment in the right panel adds it at level 1 and raises the cost from 1
        // to 3.
        click("Sharpness I");
        assertEquals(1, sharpness());
        assertEquals(3, cost());
        // Clicking the same row again raises the level to 2.
        click("Sharpness I");
        assertEquals(2, sharpness());
        // "+" and "-" step the level by one each.
        click("+");
        assertEquals(3, sharpness());
        click("-");
        assertEquals(2, sharpness());
        // Clicking the shown level "2" opens a box. Typing 7 and pressing key 257 sets level 7,
        // and the row label follows as "Sharpness VII".
        click("2");
        client.type("7");
        client.pressKey(257);
        assertEquals(7, sharpness());
        assertTrue(shows("Sharpness VII"));
        // "x" removes the enchantment entirely.
        click("x");
        assertEquals(0, sharpness());
        // Efficiency on a sword leaves the output with no enchantments (method_7942 false) and the
        // cost back at 1.
        click("Efficiency I");
        assertFalse(handler().inventory.method_5438(2).method_7942());
        assertEquals(1, cost());
    }

    @Test
    void levelBoxKeepsLevelsWithinOneTo255() {
        openWithSword();
        click("Sharpness I");
        // After typing "9x99" into the level box opened from "1", the level is capped at 255, and
        // "+" cannot pass it.
        click("1");
        client.type("9x99");
        client.pressKey(257);
        assertEquals(255, sharpness());
        click("+");
        assertEquals(255, sharpness());
        // Entering "0" gives the lower bound 1, and "-" cannot go below it.
        click("255");
        client.type("0");
        client.pressKey(257);
        assertEquals(1, sharpness());
        click("-");
        assertEquals(1, sharpness());
    }

    @Test
    void renamedEnchantedOutputIsTakenWithTheInputAndOneCatalyst() {
        openWithSword();
        // Clicks the rename field at offset (70, 28) inside the 176 by 197 frame centered in the
        // window. For example, a 400 by 300 window gives (112 + 70, 51 + 28) = (182, 79).
        client.field_1755.method_25402((client.field_1755.field_22789 - 176) / 2 + 70, (client.field_1755.field_22790 - 197) / 2 + 28, 0);
        // Presses 259 once per character of the current name to empty the field before typing.
        for (char ignored : handler().inventory.method_5438(0).method_7964().getString().toCharArray()) {
            client.pressKey(259);
        }
        client.type("Doom Edge");
        // Typing renames the preview right away, before confirming.
        assertEquals("Doom Edge", handler().inventory.method_5438(2).method_7964().getString());
        client.pressKey(257);
        for (int i = 0; i < 5; i++) {
            client.tick();
        }
        click("Sharpness I");

        // Taking the output puts it on the cursor with the custom name and Sharpness 1. It must
        // also empty both inputs, each holding one item, and play the anvil sound.
        handler().method_7593(2, 0, class_1713.field_7790, player);
        class_1799 taken = handler().method_34255();
        assertEquals("Doom Edge", taken.method_58694(class_9334.field_49631).getString());
        assertEquals(1, class_1890.method_8225(enchantment(0), taken));
        assertTrue(handler().inventory.method_5438(0).method_7960());
        assertTrue(handler().inventory.method_5438(1).method_7960());
        assertTrue(player.method_37908().sounds.contains(class_3417.field_14559));

        // In a second round without renaming, a field_7794 click on the output moves one sword to
        // inventory slot 8 and leaves slot 7 empty. All three anvil slots end empty.
        put(0, new class_1799(class_1802.field_8802));
        put(1, new class_1799(class_1802.field_8598));
        handler().method_7593(2, 0, class_1713.field_7794, player);
        assertTrue(player.method_31548().method_5438(8).method_31574(class_1802.field_8802));
        assertTrue(player.method_31548().method_5438(7).method_7960());
        assertTrue(handler().inventory.method_5438(0).method_7960() && handler().inventory.method_5438(1).method_7960());
        assertTrue(handler().inventory.method_5438(2).method_7960());
    }

    @Test
    void searchFiltersTheRightPanelAndThePanelsScroll() {
        openWithSword();
        // The search box is found by its placeholder text.
        click("搜索/拼音...");
        client.type("sharpness");
        // "sharpness" keeps Sharpness and hides Efficiency. Removing one character with 259 still
        // hides it, while 261 brings back the full list, including Mending.
        assertTrue(shows("Sharpness I"));
        assertFalse(shows("Efficiency I"));
        client.pressKey(259);
        assertFalse(shows("Efficiency I"));
        client.pressKey(261);
        assertTrue(shows("Efficiency I") && shows("Mending"));

        int top = drawn("Sharpness I").y();
        // A wheel delta of -1 at x 350 must move the right panel's rows up. These absolute
        // coordinates depend on the test client's window size.
        client.field_1755.method_25401(350, 100, 0, -1);
        client.tick();
        int wheeled = drawn("Sharpness I").y();
        assertTrue(wheeled < top);
        // Pressing at (402, 70) and dragging 30 pixels down must scroll the rows further than the
        // wheel did.
        client.field_1755.method_25402(402, 70, 0);
        client.field_1755.method_25403(402, 100, 0, 0, 30);
        client.tick();
        assertTrue(drawn("Sharpness I").y() < wheeled);
    }

    @Test
    void leftScrollbarDragsALongListWithoutRaisingTheRowUnderIt() {
        openRuneAnvil();
        // The battle axe accepts all four enchantments, making the left list long enough to
        // scroll.
        put(0, new class_1799(ModItems.Rune_battleAxe));
        put(1, new class_1799(class_1802.field_8598));
        for (String name : List.of("Sharpness I", "Efficiency I", "Unbreaking I", "Mending")) {
            click(name);
        }
        int top = drawn("Sharpness I").y();
        // Left scrollbar x is the frame's left edge minus 108 plus 93. For example, a 400 wide
        // window gives 112 - 108 + 93 = 97.
        int scrollbarX = (client.field_1755.field_22789 - 176) / 2 - 108 + 93;
        client.field_1755.method_25402(scrollbarX, top + 1, 0);
        client.field_1755.method_25403(scrollbarX, top + 31, 0, 0, 30);
        for (int i = 0; i < 10; i++) {
            client.tick();
        }
        // Pressing the scrollbar where the Sharpness row lies must not click the row. The level
        // stays 1 while the list scrolls up.
        assertEquals(1, sharpness());
        assertTrue(drawn("Sharpness I").y() < top);
    }

    @Test
    void searchMatchesPinyin() {
        // The standin.lang property switches the language to zh_cn and is cleared in finally, so
        // later tests run in English.
        System.setProperty("standin.lang", "zh_cn");
        try {
            openWithSword();
            click("搜索/拼音...");
            // "fl" matches 锋利 by the initials of its pinyin, feng li, but not 效率.
            client.type("fl");
            assertTrue(shows("锋利 I"));
            assertFalse(shows("效率 I"));
        } finally {
            System.clearProperty("standin.lang");
        }
    }
}
