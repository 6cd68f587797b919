// Stand-in for Minecraft's RegistryKey: the id of a registry and the id of a value in it.
package net.minecraft;

public record class_5321<T>(class_2960 method_41185, class_2960 method_29177) {
	public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
		// Not interned here, unlike Minecraft's shared key instances.
		return new class_5321<>(registry.method_29177(), value);
	}

	public static <T> class_5321<class_2378<T>> method_29180(class_2960 registry) {
		return new class_5321<>(class_2960.method_60656("root"), registry);
	}
}
