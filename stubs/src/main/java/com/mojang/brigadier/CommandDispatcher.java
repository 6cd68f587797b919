// Stand-in for brigadier's CommandDispatcher: commands by their first word; running an unknown one throws.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final Map<String, Command<S>> commands = new HashMap<>();

	public interface Command<S> {
		int run(S source, String[] arguments) throws CommandSyntaxException;
	}

	public void register(String literal, Command<S> command) {
		commands.put(literal, command);
	}

	public ParseResults<S> parse(String input, S source) {
		// Only the first word selects a command and the rest pass on as raw strings, unlike
		// brigadier's typed argument nodes.
		String[] words = input.trim().split("\\s+");
		return new ParseResults<>(input, source, commands.get(words[0]), Arrays.copyOfRange(words, 1, words.length));
	}

	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		if (parse.command() == null) {
			throw new CommandSyntaxException("Unknown or incomplete command: " + parse.input());
		}
		return parse.command().run(parse.source(), parse.arguments());
	}
}
