// Stand-in for Minecraft's HandledScreens: the screen each handler type opens on the client.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
	private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

	public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
		// A second registration for a type replaces the first, where Minecraft throws.
		PROVIDERS.put(type, provider);
	}

	/** Opens on the client the screen registered for a handler that the server opened; the handler object is shared. */
	@SuppressWarnings("unchecked")
	public static <M extends class_1703> void open(M handler, class_2561 title) {
		class_3930<M, ?> provider = (class_3930<M, ?>)PROVIDERS.get(handler.method_17358());
		class_310 client = class_310.method_1551();
		if (provider != null && client != null) {
			client.method_1507(provider.create(handler, client.field_1724.method_31548(), title));
		}
	}

	public interface class_3930<M extends class_1703, U extends class_437> {
		U create(M handler, class_1661 playerInventory, class_2561 title);
	}
}
