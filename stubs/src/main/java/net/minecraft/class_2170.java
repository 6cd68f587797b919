// Stand-in for Minecraft's CommandManager: a dispatcher that knows `gamerule <rule> <value>` and `tick rate <n>`.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2170 {
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	public class_2170() {
		// Stores any name and value, unlike Minecraft, which accepts only known rules with typed
		// values.
		dispatcher.register("gamerule", (source, args) -> {
			if (args.length != 2) {
				throw new CommandSyntaxException("Expected gamerule <rule> <value>");
			}
			source.server().gameRules.put(args[0], args[1]);
			return 1;
		});
		dispatcher.register("tick", (source, args) -> {
			try {
				if (args.length != 2 || !args[0].equals("rate")) {
					throw new NumberFormatException();
				}
				source.server().tickRate = Float.parseFloat(args[1]);
				return 1;
			} catch (NumberFormatException e) {
				throw new CommandSyntaxException("Expected tick rate <rate>");
			}
		});
	}

	public CommandDispatcher<class_2168> method_9235() {
		return dispatcher;
	}
}
