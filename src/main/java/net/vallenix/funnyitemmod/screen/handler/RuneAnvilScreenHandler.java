/*
 * Drives a three-slot container where an input item and a catalyst together produce an editable
 * preview copy in the output slot. Every change to the container goes through method_7609, which
 * rebuilds the enchantments the input accepts, creates or recosts the preview, and splits the
 * registry into enchantments already on the item and all the others. The do* methods edit the
 * preview, store a cost at property index PROP_COST and ask the client to refresh its buttons.
 * Taking the result consumes the input and one catalyst, and the takingResult flag stops the
 * change listener from rebuilding the preview during that take.
 */
package net.vallenix.funnyitemmod.screen.handler;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.ArrayList;
import java.util.List;

import net.vallenix.funnyitemmod.network.RefreshButtonsPayload;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3913;
import net.minecraft.class_3919;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public class RuneAnvilScreenHandler extends class_1703 {
    /**
     * Slots 0..2 are INPUT_SLOT, CATALYST_SLOT and OUTPUT_SLOT; the output holds a preview copy
     * that the do* methods change in place.
     */
    public final class_1263 inventory;
    private final class_1661 playerInventory;
    /**
     * Enchantments the current input accepts; rebuilt by updateAvailableEnchantments and returned
     * directly, so callers see later rebuilds.
     */
    private final List<class_6880<class_1887>> availableEnchantments = new ArrayList<>();
    /**
     * Enchantments already on the preview, or on the input when there is no preview;
     * rightEnchantments holds every other registry entry, and both lists are cleared and refilled
     * on each refreshEnchantmentLists call.
     */
    private final List<class_6880<class_1887>> leftEnchantments = new ArrayList<>();
    private final List<class_6880<class_1887>> rightEnchantments = new ArrayList<>();

    private final class_3913 propertyDelegate;
    /**
     * True only while ResultSlot.method_7667 runs, so the change listener fired by its slot edits
     * returns at once.
     */
    private boolean takingResult = false;

    /**
     * Kept from the last setNewItemName call and written onto the taken stack; an empty string
     * means no custom name.
     */
    private String newItemName = "";
    /**
     * Index of the cost property in propertyDelegate; the cost formulas also use this value as the
     * per-enchantment multiplier.
     */
    public static final int PROP_COST = 2;

    public static final int INPUT_SLOT = 0;
    public static final int CATALYST_SLOT = 1;
    public static final int OUTPUT_SLOT = 2;

    /**
     * Used when no container is supplied: the handler gets a fresh three-slot inventory and a
     * three-entry property set.
     */
    public RuneAnvilScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(3), new class_3919(3));
        method_17360(new class_3919(3));
    }

    public RuneAnvilScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate) {
        super(ModScreenHandlers.RUNE_ANVIL_SCREEN_HANDLER, syncId);
        // Fails unless the inventory has at least three slots, because the slots below index it
        // directly.
        method_17359(inventory, 3);
        this.inventory = inventory;
        // Hooks the change listener only for this inventory type, so edits to any of its three
        // slots re-run method_7609.
        if (inventory instanceof class_1277 simpleInventory) simpleInventory.method_5489(this::method_7609);
        this.playerInventory = playerInventory;
        this.propertyDelegate = propertyDelegate;
        method_17360(propertyDelegate);

        // Input
        this.method_7621(new class_1735(inventory, INPUT_SLOT, 27, 47) {
            @Override
            public boolean method_7680(class_1799 stack) {
                // Accepts a stack that passes either of the two item checks or is the same item
                // the catalyst slot requires.
                return stack.method_7923() || stack.method_7942() || stack.method_31574(class_1802.field_8598);
            }

            // Taking the input discards the preview and zeroes the cost, since the preview is a
            // copy of this stack and must not outlive it.
            @Override
            public void method_7667(class_1657 player, class_1799 stack) {
                super.method_7667(player, stack);
                class_1799 output = this.field_7871.method_5438(OUTPUT_SLOT);
                if (!output.method_7960()) {
                    this.field_7871.method_5447(OUTPUT_SLOT, class_1799.field_8037);
                    propertyDelegate.method_17391(PROP_COST, 0);
                }
            }

            // Partial removals also clear the preview, before the stack shrinks, so a smaller
            // input never sits beside a preview of the larger one.
            @Override
            public class_1799 method_7671(int amount) {
                class_1799 output = this.field_7871.method_5438(OUTPUT_SLOT);
                if (!output.method_7960()) {
                    this.field_7871.method_5447(OUTPUT_SLOT, class_1799.field_8037);
                    propertyDelegate.method_17391(PROP_COST, 0);
                }

                return super.method_7671(amount);
            }
        });

        // Catalyst
        this.method_7621(new class_1735(inventory, CATALYST_SLOT, 76, 47) {
            @Override
            public boolean method_7680(class_1799 stack) {
                // Only that one item type qualifies, and only while the component read below is
                // absent or empty.
                if (!stack.method_31574(class_1802.field_8598)) {
                    return false;
                }
                class_9304 enchantments = stack.method_58694(class_9334.field_49643);
                return enchantments == null || enchantments.method_57543();
            }

            @Override
            public void method_7667(class_1657 player, class_1799 stack) {
                super.method_7667(player, stack);
                class_1799 output = this.field_7871.method_5438(OUTPUT_SLOT);
                if (!output.method_7960()) {
                    this.field_7871.method_5447(OUTPUT_SLOT, class_1799.field_8037);
                    propertyDelegate.method_17391(PROP_COST, 0);
                }
            }

            @Override
            public class_1799 method_7671(int amount) {
                class_1799 output = this.field_7871.method_5438(OUTPUT_SLOT);
                if (!output.method_7960()) {
                    this.field_7871.method_5447(OUTPUT_SLOT, class_1799.field_8037);
                    propertyDelegate.method_17391(PROP_COST, 0);
                }

                return super.method_7671(amount);
            }
        });

        // Result (custom ResultSlot overrides)
        this.method_7621(new ResultSlot(inventory, OUTPUT_SLOT, 134, 47) {
            @Override
            public boolean method_7680(class_1799 stack) { return false; }
        });

        // Player inventory & hotbar
        this.addPlayerInventory(playerInventory);
        this.addPlayerHotbar(playerInventory);

        this.method_17360(propertyDelegate);
    }

    private void refreshClientButtons() {
        // Only the server-side handler sends the refresh; on the client the player is not a server
        // player and nothing is sent.
        if (playerInventory.field_7546 instanceof class_3222 serverPlayer) {
            ServerPlayNetworking.send(serverPlayer, new RefreshButtonsPayload());
        }
    }

    public class_3913 getPropertyDelegate() {
        return propertyDelegate;
    }

    /**
     * Skipped while a result is being taken; otherwise the three refreshes run in this order so
     * that the lists read the preview built just before them.
     */
    @Override
    public void method_7609(class_1263 inventory) {
        super.method_7609(inventory);
        if (takingResult) return;

        updateAvailableEnchantments();
        refreshOutputPreview();
        refreshEnchantmentLists();
    }

    private void updateAvailableEnchantments() {
        availableEnchantments.clear();

        class_1799 inputStack = inventory.method_5438(INPUT_SLOT);
        if (inputStack.method_7960()) {
            return;
        }

        class_5455 registryManager = playerInventory.field_7546.method_37908().method_30349();
        class_2378<class_1887> enchantmentRegistry = registryManager.method_46759(class_7924.field_41265).orElseThrow();

        enchantmentRegistry.method_42017()
                .filter(entry -> entry.comp_349().method_8192(inputStack)) // Check if items could hold this enchant
                .forEach(availableEnchantments::add);

        refreshEnchantmentLists();
    }

    /**
     * Container slots (indices below 3) move into the player range, filling from its end; player
     * slots move into 0..2. Returning EMPTY stops further moves for this click.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 currentSlot = this.field_7761.get(slot);

        if (currentSlot.method_7681()) {
            class_1799 originalStack = currentSlot.method_7677();
            newStack = originalStack.method_7972();

            if (slot < this.inventory.method_5439()) {
                if (!this.method_7616(originalStack, this.inventory.method_5439(), this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else {
                if (!this.method_7616(originalStack, 0, this.inventory.method_5439(), false)) {
                    return class_1799.field_8037;
                }
            }

            if (originalStack.method_7960()) {
                currentSlot.method_53512(class_1799.field_8037);
            } else {
                currentSlot.method_7668();
            }

            // The whole output stack was moved, so the take logic runs here too, removing the
            // input and a catalyst.
            if (slot == OUTPUT_SLOT) {
                currentSlot.method_7667(player, originalStack);
            }

            // Moving input or catalyst out may leave one of them empty; the preview is then
            // dropped and the cost reset.
            if (slot == INPUT_SLOT || slot == CATALYST_SLOT) {
                class_1799 input = this.inventory.method_5438(INPUT_SLOT);
                class_1799 catalyst = this.inventory.method_5438(CATALYST_SLOT);
                class_1799 output = this.inventory.method_5438(OUTPUT_SLOT);

                if ((input.method_7960() || catalyst.method_7960()) && !output.method_7960()) {
                    this.inventory.method_5447(OUTPUT_SLOT, class_1799.field_8037);
                    propertyDelegate.method_17391(PROP_COST, 0);
                }
            }

        }
        return newStack;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }

    public List<class_6880<class_1887>> getAvailableEnchantments() {
        return availableEnchantments;
    }

    private class ResultSlot extends class_1735 {
        public ResultSlot(class_1263 inventory, int index, int x, int y) {
            super(inventory, index, x, y);
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            return false;
        }

        /**
         * Runs after the preview has left the slot: clears the input, takes one catalyst, plays a
         * sound, then names the taken stack.
         */
        @Override
        public void method_7667(class_1657 player, class_1799 stack) {
            class_1937 world = player.method_37908();
            class_2338 pos = player.method_24515();

            takingResult = true;

            class_1799 catalyst = this.field_7871.method_5438(CATALYST_SLOT);
            class_1799 input = this.field_7871.method_5438(INPUT_SLOT);
            // With input or catalyst missing, the preview is dropped and nothing is consumed.
            if (catalyst.method_7960() || input.method_7960()) {
                this.field_7871.method_5447(OUTPUT_SLOT, class_1799.field_8037);
                propertyDelegate.method_17391(PROP_COST, 0);
                takingResult = false;
                return;
            }

            this.field_7871.method_5447(OUTPUT_SLOT, class_1799.field_8037);
            this.field_7871.method_5441(INPUT_SLOT);

            if (!catalyst.method_7960()) {
                // Only one catalyst item is consumed per take, whatever the stack size; the rest
                // still feeds later cost values.
                catalyst.method_7934(1);
            }

            if (player instanceof class_3222 serverPlayer) {
                int enchantmentCost = 0;
                serverPlayer.method_7255(-enchantmentCost);
            }

            world.method_8396(
                    null,
                    pos,
                    class_3417.field_14559,
                    class_3419.field_15245,
                    1.0f,
                    1.0f
            );

            takingResult = false;

            // An empty name leaves the taken stack's name as it was.
            if (!newItemName.isEmpty() && !stack.method_7960()) {
                stack.method_57379(class_9334.field_49631, class_2561.method_43470(newItemName));
            }
        }
    }

    /**
     * Changes the preview at once (an empty name removes its custom name) and keeps the name for
     * the take step; with no preview only the stored name changes.
     */
    public void setNewItemName(String name) {
        this.newItemName = name;

        class_1799 preview = inventory.method_5438(OUTPUT_SLOT);
        if (!preview.method_7960()) {
            if (name.isEmpty()) {
                preview.method_57381(class_9334.field_49631);
            } else {
                preview.method_57379(class_9334.field_49631, class_2561.method_43470(name));
            }
        }
    }

    public String getNewItemName() {
        return this.newItemName;
    }

    /**
     * With a preview present, only input and catalyst go back to the player, into the inventory or
     * dropped if it is full, and the preview is not handed over; otherwise every non-empty slot is
     * returned.
     */
    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);

        class_1799 output = inventory.method_5438(OUTPUT_SLOT);
        if (!output.method_7960()) {
            class_1799 input = inventory.method_5438(INPUT_SLOT);
            if (!input.method_7960()) {
                if (!player.method_31548().method_7394(input)) {
                    player.method_7328(input, false);
                }
                inventory.method_5447(INPUT_SLOT, class_1799.field_8037);
            }

            class_1799 catalyst = inventory.method_5438(CATALYST_SLOT);
            if (!catalyst.method_7960()) {
                if (!player.method_31548().method_7394(catalyst)) {
                    player.method_7328(catalyst, false);
                }
                inventory.method_5447(CATALYST_SLOT, class_1799.field_8037);
            }
            return;
        }

        for (int i = 0; i < this.inventory.method_5439(); i++) {
            class_1799 stack = this.inventory.method_5438(i);
            if (!stack.method_7960()) {
                if (!player.method_31548().method_7394(stack)) {
                    player.method_7328(stack, false);
                }
                inventory.method_5447(i, class_1799.field_8037);
            }
        }
    }

    /**
     * Raises entry by one level on the preview, creating the preview from the input if needed;
     * needs a catalyst and stops at level 255.
     */
    public void doUpgradeEnchantment(class_6880<class_1887> entry) {
        class_1799 catalyst = inventory.method_5438(CATALYST_SLOT);
        if (catalyst.method_7960()) return;

        class_1799 preview = inventory.method_5438(OUTPUT_SLOT);
        if (preview.method_7960()) {
            class_1799 input = inventory.method_5438(INPUT_SLOT);
            if (input.method_7960()) return;
            preview = input.method_7972();
            inventory.method_5447(OUTPUT_SLOT, preview);
        }

        // Level 0 when the preview lacks the enchantment, so upgrading an absent one adds it at
        // level 1.
        int current = class_1890.method_8225(entry, preview);
        if (current >= 255) return;

        preview.method_7978(entry, current + 1);

        // Cost counts distinct enchantments, not levels: two enchantments and a catalyst stack of
        // 3 give 2*2+3 = 7.
        int cost = class_1890.method_57532(preview).method_57541() * PROP_COST + catalyst.method_7947();
        propertyDelegate.method_17391(PROP_COST, cost);

        refreshClientButtons();
    }

    /**
     * Adds entry at level 1 under the same catalyst and preview rules as doUpgradeEnchantment,
     * with no level check.
     */
    public void doAddEnchantment(class_6880<class_1887> entry) {
        class_1799 catalyst = inventory.method_5438(CATALYST_SLOT);
        if (catalyst.method_7960()) return;

        class_1799 preview = inventory.method_5438(OUTPUT_SLOT);
        if (preview.method_7960()) {
            if (inventory.method_5438(INPUT_SLOT).method_7960()) return;
            preview = inventory.method_5438(INPUT_SLOT).method_7972();
            inventory.method_5447(OUTPUT_SLOT, preview);
        }

        preview.method_7978(entry, 1);

        int cost = class_1890.method_57532(preview).method_57541() * PROP_COST + catalyst.method_7947();
        propertyDelegate.method_17391(PROP_COST, cost);

        refreshClientButtons();
    }

    /**
     * Sets entry to an exact level by rebuilding the enchantment component; levels outside 0..255
     * are ignored, and 0 removes it as in doRemoveEnchantment.
     */
    public void doSetEnchantmentLevel(class_6880<class_1887> entry, int level) {
        if (level < 0 || level > 255) return;

        class_1799 catalyst = inventory.method_5438(CATALYST_SLOT);
        if (catalyst.method_7960()) return;

        class_1799 preview = inventory.method_5438(OUTPUT_SLOT);
        if (preview.method_7960()) {
            if (inventory.method_5438(INPUT_SLOT).method_7960()) return;
            preview = inventory.method_5438(INPUT_SLOT).method_7972();
            inventory.method_5447(OUTPUT_SLOT, preview);
        }

        // Starts from the preview's current enchantments, or the empty default when it has none,
        // so other entries are kept.
        class_9304 existing = preview.method_58695(class_9334.field_49633, class_9304.field_49385);
        class_9304.class_9305 builder = new class_9304.class_9305(existing);
        builder.method_57547(entry, level);

        preview.method_57379(class_9334.field_49633, builder.method_57549());

        int cost = class_1890.method_57532(preview).method_57541() * PROP_COST + catalyst.method_7947();
        propertyDelegate.method_17391(PROP_COST, cost);

        refreshClientButtons();
    }

    /**
     * Removing an enchantment the item lacks still creates the preview and recosts it.
     */
    public void doRemoveEnchantment(class_6880<class_1887> entry) {
        class_1799 catalyst = inventory.method_5438(CATALYST_SLOT);
        if (catalyst.method_7960()) return;

        class_1799 preview = inventory.method_5438(OUTPUT_SLOT);
        if (preview.method_7960()) {
            class_1799 input = inventory.method_5438(INPUT_SLOT);
            if (input.method_7960()) return;
            preview = input.method_7972();
            inventory.method_5447(OUTPUT_SLOT, preview);
        }

        class_9304 existing = preview.method_58695(class_9334.field_49633, class_9304.field_49385);
        class_9304.class_9305 builder = new class_9304.class_9305(existing);
        builder.method_57547(entry, 0);  // sets the enchantment level to zero, removing it

        preview.method_57379(class_9334.field_49633, builder.method_57549());

        int cost = class_1890.method_57532(preview).method_57541() * PROP_COST + catalyst.method_7947();
        propertyDelegate.method_17391(PROP_COST, cost);

        refreshClientButtons();
    }

    private void addPlayerInventory(class_1661 playerInventory) {
        // Three rows of nine for player inventory indices 9..35 at 18-pixel spacing; row 1, column
        // 2 is index 20 at x 44, y 102.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                this.method_7621(new class_1735(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(class_1661 playerInventory) {
        for (int i = 0; i < 9; i++) {
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 142));
        }
    }

    /**
     * Both getters rebuild the lists on every call, so each call scans the whole registry.
     */
    public List<class_6880<class_1887>> getLeftEnchantmentsClient() {
        refreshEnchantmentLists();
        return leftEnchantments;
    }

    public List<class_6880<class_1887>> getRightEnchantmentsClient() {
        refreshEnchantmentLists();
        return rightEnchantments;
    }

    private void refreshEnchantmentLists() {
        leftEnchantments.clear();
        rightEnchantments.clear();

        class_1799 input = inventory.method_5438(INPUT_SLOT);
        class_1799 catalyst = inventory.method_5438(CATALYST_SLOT);
        if (input.method_7960()) return;
        if (catalyst.method_7960()) return;

        // Prefers the edited preview so enchantments added or removed there move between the two
        // lists.
        class_1799 source = inventory.method_5438(OUTPUT_SLOT).method_7960() ? inventory.method_5438(INPUT_SLOT) : inventory.method_5438(OUTPUT_SLOT);
        class_9304 existing = class_1890.method_57532(source);

        for (Object2IntMap.Entry<class_6880<class_1887>> entry : existing.method_57539()) {
            leftEnchantments.add(entry.getKey());
        }

        class_5455 registryManager = playerInventory.field_7546.method_37908().method_30349();
        class_2378<class_1887> enchantmentRegistry = registryManager.method_46759(class_7924.field_41265).orElseThrow();

        // Compares the underlying enchantment values by identity rather than the holder objects,
        // so an entry counts as present even when a different holder wraps the same enchantment.
        enchantmentRegistry.method_42017()
                .filter(entry -> leftEnchantments.stream().noneMatch(leftEntry -> leftEntry.comp_349() == entry.comp_349()))
                .forEach(rightEnchantments::add);
    }

    /**
     * Either input or catalyst missing clears the output and zeroes the cost; otherwise an
     * existing preview keeps its edits and is only recosted.
     */
    private void refreshOutputPreview() {
        class_1799 input = inventory.method_5438(INPUT_SLOT);
        class_1799 catalyst = inventory.method_5438(CATALYST_SLOT);
        class_1799 output = inventory.method_5438(OUTPUT_SLOT);

        if (input.method_7960() || catalyst.method_7960()) {
            if (!output.method_7960()) {
                inventory.method_5447(OUTPUT_SLOT, class_1799.field_8037);
            }
            propertyDelegate.method_17391(PROP_COST, 0);
            return;
        }

        if (takingResult) return;

        // Only a missing preview is recreated from the input, so a catalyst count change does not
        // wipe edits.
        if (output.method_7960()) {
            class_1799 preview = input.method_7972();
            inventory.method_5447(OUTPUT_SLOT, preview);
        }

        // A preview with one enchantment and 10 catalysts costs 1*2+10 = 12.
        int cost = class_1890.method_57532(inventory.method_5438(OUTPUT_SLOT)).method_57541() * PROP_COST + catalyst.method_7947();
        propertyDelegate.method_17391(PROP_COST, cost);
    }
}
