// Stand-in for Minecraft's StateManager: every combination of a block's property values, the first being the default.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S> {
	private final List<S> states = new ArrayList<>();

	@SuppressWarnings("unchecked")
	private class_2689(class_2690<O, S> builder) {
		List<Map<class_2769<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		for (class_2769<?> property : builder.properties) {
			List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<class_2769<?>, Comparable<?>> combination : combinations) {
				for (Comparable<?> value : property.values()) {
					Map<class_2769<?>, Comparable<?>> map = new LinkedHashMap<>(combination);
					map.put(property, value);
					next.add(map);
				}
			}
			combinations = next;
		}
		combinations.forEach(values -> states.add((S)new class_2680((class_2248)builder.owner, values)));
	}

	public S method_11664() {
		return states.get(0);
	}

	public List<S> method_11662() {
		// Mutable here, where Minecraft's list of states is immutable.
		return states;
	}

	public static class class_2690<O, S> {
		private final O owner;
		private final List<class_2769<?>> properties = new ArrayList<>();

		public class_2690(O owner) {
			this.owner = owner;
		}

		public class_2690<O, S> method_11667(class_2769<?>... properties) {
			// A property added twice is kept here, unlike Minecraft, whose builder throws on a
			// duplicate property.
			this.properties.addAll(List.of(properties));
			return this;
		}

		public class_2689<O, S> build() {
			return new class_2689<>(this);
		}
	}
}
