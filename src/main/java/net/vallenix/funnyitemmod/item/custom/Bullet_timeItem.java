/*
 * Each use on the server side flips one static flag and slows or restores the world's tick rate.
 * Starting silences command feedback, shows a start message and runs "tick rate 5"; stopping shows
 * a stop message, runs "tick rate 20" and re-enables feedback. Every command is parsed and
 * executed through the server's dispatcher with the server's own command source.
 */
package net.vallenix.funnyitemmod.item.custom;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class Bullet_timeItem extends class_1792 {
    public Bullet_timeItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Static, so every copy of the item and every player share one switch; false means the next
     * use starts the slow rate.
     */
    private static boolean startStop = false;

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_5998(hand);
        if (!world.field_9236) {
            // Flipped before branching, so the branch taken follows the new value: false becoming
            // true starts, true becoming false stops.
            startStop = !startStop;
            if (startStop == true){
                if (user instanceof class_3222) {
                    MinecraftServer server = user.method_5682();
                    CommandDispatcher<class_2168> dispatcher = server.method_3734().method_9235();

                    try {
                        // Feedback is turned off before the tick change so the command output is
                        // not broadcast. The stop branch turns it back on after the tick change.
                        ParseResults<class_2168> parseResults = dispatcher.parse("gamerule sendCommandFeedback false", server.method_3739());
                        dispatcher.execute(parseResults);
                    } catch (CommandSyntaxException e) {
                        e.printStackTrace();
                    }

                    try {
                        user.method_7353(class_2561.method_43471("item.funny-item-mod.bullet_time.start"),true);
                        // A rate of 5 runs the world at a quarter of 20, the rate the stop branch
                        // restores.
                        ParseResults<class_2168> parseResults = dispatcher.parse("tick rate 5", server.method_3739());
                        dispatcher.execute(parseResults);
                    } catch (CommandSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }else{
                MinecraftServer server = user.method_5682();
                CommandDispatcher<class_2168> dispatcher = server.method_3734().method_9235();

                try {
                    user.method_7353(class_2561.method_43471("item.funny-item-mod.bullet_time.stop"),true);
                    // All four steps share one try, so a syntax failure here skips re-enabling
                    // feedback.
                    ParseResults<class_2168> parseResults = dispatcher.parse("tick rate 20", server.method_3739());
                    dispatcher.execute(parseResults);
                    parseResults = dispatcher.parse("gamerule sendCommandFeedback true", server.method_3739());
                    dispatcher.execute(parseResults);
                } catch (CommandSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }

        // Returned on both sides and in both branches.
        return class_1269.field_5812;
    }
}
