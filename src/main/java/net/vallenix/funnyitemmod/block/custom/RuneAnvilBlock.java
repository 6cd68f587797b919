/*
 * Horizontally facing block that opens the rune anvil screen on right-click and also exposes a
 * three-slot inventory. Facing is stored in the block state and chosen at placement from the
 * reverse of the player's look direction. That facing then picks one of two outline boxes. Opening
 * happens only on the server, through a factory whose handler takes just the sync id and the
 * player's inventory. The inventory methods all forward to one store held by the block object.
 */
package net.vallenix.funnyitemmod.block.custom;

import com.mojang.serialization.MapCodec;

import net.vallenix.funnyitemmod.screen.handler.RuneAnvilScreenHandler;
import net.minecraft.class_1263;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2561;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3726;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_747;

import org.jetbrains.annotations.Nullable;

public class RuneAnvilBlock extends class_2383 implements class_1263 {
    /**
     * This is the three-slot store that every inventory method below delegates to.
     */
    private final class_1277 inventory = new class_1277(3);

    // 更精细的变体碰撞箱 - 根据朝向有不同的形状
    private static final class_265 SHAPE_NORTH = class_259.method_1081(
            0.0, 0.01, 0.25,
            1.0, 0.81, 0.75
    );

    /**
     * South shares the north box. It spans the full width on x, the middle half of z (0.25 to
     * 0.75), and 0.01 up to 0.81 of a block in height, about 13 of 16 pixels.
     */
    private static final class_265 SHAPE_SOUTH = class_259.method_1081(
            0.0, 0.01, 0.25,
            1.0, 0.81, 0.75
    );

    /**
     * East and west use the same box turned a quarter, covering the middle half of x and the full
     * length of z.
     */
    private static final class_265 SHAPE_EAST = class_259.method_1081(
            0.25, 0.01, 0.0,
            0.75, 0.81, 1.0
    );

    private static final class_265 SHAPE_WEST = class_259.method_1081(
            0.25, 0.01, 0.0,
            0.75, 0.81, 1.0
    );

    public RuneAnvilBlock(class_4970.class_2251 settings) {
        super(settings);
        // Setting the default facing here relies on FACING being added to the state builder below;
        // without that, setting the property would fail.
        method_9590(field_10647.method_11664().method_11657(field_11177, class_2350.field_11043)); // 默认朝向北
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Registers FACING so that every state of this block carries a direction.
        builder.method_11667(field_11177);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 context) {
        // 使用玩家视线的反方向，垂直方向时改为北
        class_2350 direction = context.method_7715().method_10153();
        // For example, a player looking east places a block facing west. A player looking straight
        // down gets up after the reversal, which lies on the vertical axis, so the block faces
        // north instead.
        if (direction.method_10166() == class_2350.class_2351.field_11052) {
            return method_9564().method_11657(field_11177, class_2350.field_11043); // 如果是垂直方向，默认朝北
        }
        return method_9564().method_11657(field_11177, direction);
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return null;
    }

    // 处理右键点击
    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // On the client this returns early, since the screen is opened by the server call below
        // and then synced to the client.
        if (world.field_9236) {
            return class_1269.field_5812;
        }

        class_3908 factory = method_17454(state, world, pos);
        if (factory != null) {
            player.method_17355(factory);
        }

        return class_1269.field_21466;
    }

    // 创建屏幕工厂
    @Override
    public class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
        // World and position are unused, so every rune anvil opens a fresh handler with the
        // player's inventory and a translated title.
        return new class_747(
                (syncId, inventory, player) -> new RuneAnvilScreenHandler(syncId, inventory),
                class_2561.method_43471("item.funny-item-mod.rune_anvil")
        );
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 view, class_2338 pos, class_3726 context) {
        // 根据方块朝向返回不同的碰撞箱
        return switch (state.method_11654(field_11177)) {
            case field_11035 -> SHAPE_SOUTH;    // 南
            case field_11043 -> SHAPE_NORTH;    // 北
            case field_11034 -> SHAPE_EAST;     // 东
            case field_11039 -> SHAPE_WEST;     // 西
            // Placement maps vertical looks to north, so this full-cube case is only reached by a
            // state set some other way.
            default -> class_259.method_1077(); // 顶部和底部使用完整方块
        };
    }

    @Override
    public int method_5439() {
        // Each inventory method forwards unchanged to the three-slot store, so the size reported
        // is always 3 and slots run from 0 to 2.
        return inventory.method_5439();
    }

    @Override
    public boolean method_5442() {
        return inventory.method_5442();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return inventory.method_5438(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return inventory.method_5434(slot, amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return inventory.method_5441(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        inventory.method_5447(slot, stack);
    }

    @Override
    public void method_5431() {}

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {}
}
