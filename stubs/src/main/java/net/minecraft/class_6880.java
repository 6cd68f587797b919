// Stand-in for Minecraft's RegistryEntry: a value with the key it is registered under.
package net.minecraft;

public class class_6880<T> {
	private final class_5321<T> key;
	private final T value;

	public class_6880(class_5321<T> key, T value) {
		this.key = key;
		this.value = value;
	}

	public T comp_349() {
		return value;
	}

	public boolean method_40225(class_5321<T> key) {
		return this.key.equals(key);
	}

	public class_5321<T> key() {
		return key;
	}
}
