// Stand-in for Minecraft's Registry: ids, raw ids and entries of one kind of value, each id once.
package net.minecraft;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public class class_2378<T> {
	private final class_5321<? extends class_2378<T>> key;
	private final List<class_6880<T>> entries = new ArrayList<>();
	private final Map<T, class_6880<T>> byValue = new IdentityHashMap<>();

	public class_2378(class_5321<? extends class_2378<T>> key) {
		this.key = key;
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
		return method_39197(registry, class_5321.method_29179(registry.key, id), value);
	}

	/**
	 * Never frozen, so adding works at any time, unlike Minecraft after bootstrap.
	 */
	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
		if (registry.entries.stream().anyMatch(entry -> entry.method_40225(key))) {
			throw new IllegalStateException("Adding duplicate key '" + key.method_29177() + "' to registry");
		}
		class_6880<V> entry = new class_6880<>(key, value);
		registry.entries.add(entry);
		// A value added twice is re-pointed to its newer entry here; Minecraft rejects a duplicate
		// value.
		registry.byValue.put(value, entry);
		return value;
	}

	public class_5321<? extends class_2378<T>> key() {
		return key;
	}

	public Optional<class_6880<T>> method_40265(int rawId) {
		return rawId >= 0 && rawId < entries.size() ? Optional.of(entries.get(rawId)) : Optional.empty();
	}

	public Stream<class_6880<T>> method_42017() {
		return entries.stream();
	}

	public int method_10206(T value) {
		return entries.indexOf(byValue.get(value));
	}

	public class_6880<T> method_47983(T value) {
		return byValue.get(value);
	}

	public T method_63535(class_2960 id) {
		return entries.stream().filter(entry -> entry.key().method_29177().equals(id)).map(class_6880::comp_349).findFirst().orElse(null);
	}
}
