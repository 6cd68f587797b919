// Stand-in for Minecraft's Text: a literal or a translation key (resolved through assets/<ns>/lang/<code>.json), with appended parts.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2561 implements class_5348 {
	private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
	private final String literal;
	private final String key;
	private final Object[] args;
	private final List<class_2561> siblings = new ArrayList<>();

	private class_2561(String literal, String key, Object[] args) {
		this.literal = literal;
		this.key = key;
		this.args = args;
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text, null, new Object[0]);
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(null, key, new Object[0]);
	}

	public static class_2561 method_43469(String key, Object... args) {
		return new class_2561(null, key, args);
	}

	public class_2561 method_10852(class_2561 text) {
		siblings.add(text);
		return this;
	}

	@Override
	public String getString() {
		StringBuilder builder = new StringBuilder();
		if (key == null) {
			builder.append(literal);
		} else {
			String pattern = language().getOrDefault(key, key);
			Object[] shown = new Object[args.length];
			for (int i = 0; i < args.length; i++) {
				shown[i] = args[i] instanceof class_2561 text ? text.getString() : String.valueOf(args[i]);
			}
			// Formatted with String.format here, while Minecraft substitutes only %s and %n$s and
			// reads %% as a percent sign; with no arguments the pattern is shown as is, so a %%
			// stays doubled, unlike Minecraft.
			builder.append(args.length == 0 ? pattern : String.format(pattern, shown));
		}
		siblings.forEach(sibling -> builder.append(sibling.getString()));
		return builder.toString();
	}

	@Override
	public String toString() {
		return getString();
	}

	private static synchronized Map<String, String> language() {
		String code = System.getProperty("standin.lang", "en_us");
		return LANGUAGES.computeIfAbsent(code, class_2561::load);
	}

	private static Map<String, String> load(String code) {
		Map<String, String> entries = new HashMap<>();
		ClassLoader loader = class_2561.class.getClassLoader();
		try {
			List<String> namespaces = new ArrayList<>(List.of("minecraft"));
			for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					namespaces.add(new Gson().fromJson(reader, JsonObject.class).get("id").getAsString());
				}
			}
			for (String namespace : namespaces) {
				for (URL url : Collections.list(loader.getResources("assets/" + namespace + "/lang/" + code + ".json"))) {
					try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						new Gson().fromJson(reader, JsonObject.class).entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
					}
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return entries;
	}
}
