// Stand-in for brigadier's ParseResults: the command found for an input, its arguments and source.
package com.mojang.brigadier;

public record ParseResults<S>(String input, S source, CommandDispatcher.Command<S> command, String[] arguments) {
}
