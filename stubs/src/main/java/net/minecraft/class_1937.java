// Stand-in for Minecraft's World: block states by position (air elsewhere) and the sounds played, kept for a reader.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1922 {
	public final boolean field_9236;
	private final class_5455 registryManager;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<class_3414> sounds = new ArrayList<>();

	protected class_1937(boolean isClient, class_5455 registryManager) {
		this.field_9236 = isClient;
		this.registryManager = registryManager;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	/**
	 * Always true, even where Minecraft returns false for an unchanged state.
	 */
	public boolean method_8501(class_2338 pos, class_2680 state) {
		blocks.put(pos, state);
		return true;
	}

	public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(sound);
	}

	public class_5455 method_30349() {
		return registryManager;
	}
}
