// Stand-in for Minecraft's RegistryWrapper, with the WrapperLookup that data providers get.
package net.minecraft;

public interface class_7225 {
	interface class_7874 {
	}
}
