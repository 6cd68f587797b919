// Stand-in for Fabric Loader and the game's start: loads the mod through fabric.mod.json, starts an integrated server and a client, and joins one player.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_5455;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
	public static final UUID PLAYER_UUID = UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8));
	private static JsonObject entrypoints;
	private static boolean initialized;

	public static void main(String[] args) throws Exception {
		// Datagen is chosen by arguments here, while Fabric API chooses it through the
		// fabric-api.datagen system property.
		if (args.length == 2 && args[0].equals("datagen")) {
			initialize();
			FabricDataGenerator generator = new FabricDataGenerator(Path.of(args[1]));
			for (DataGeneratorEntrypoint entrypoint : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
				entrypoint.onInitializeDataGenerator(generator);
			}
			generator.run();
			return;
		}
		start();
		Map<String, class_2378<?>> registries = Map.of("item", class_7923.field_41178, "block", class_7923.field_41175, "entity_type", class_7923.field_41177,
				"screen_handler", class_7923.field_41187, "item_group", class_7923.field_44687, "point_of_interest_type", class_7923.field_41128,
				"villager_profession", class_7923.field_41195);
		registries.entrySet().stream().sorted(Map.Entry.comparingByKey()).forEach(registry -> registry.getValue().method_42017()
				.map(entry -> entry.key().method_29177())
				.filter(id -> !id.method_12836().equals("minecraft"))
				.forEach(id -> System.out.println(registry.getKey() + " " + id)));
		PayloadTypeRegistry.playC2S().ids().forEach(id -> System.out.println("payload c2s " + id));
		PayloadTypeRegistry.playS2C().ids().forEach(id -> System.out.println("payload s2c " + id));
	}

	/** Runs the mod's main and client entrypoints, once per JVM as in the game. */
	public static synchronized void initialize() {
		if (initialized) {
			return;
		}
		initialized = true;
		entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		// Client entrypoints run with no environment check; Fabric Loader runs them only on the
		// physical client.
		entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
	}

	/** A fresh integrated server and client, with the player joined; returns the server's player. */
	public static class_3222 start() {
		initialize();
		class_5455 registryManager = new class_5455();
		registryManager.add(vanillaEnchantments());
		MinecraftServer server = new MinecraftServer(registryManager);
		class_310 client = new class_310();
		client.field_1687 = new class_638(registryManager);
		client.field_1724 = new class_746(client.field_1687, PLAYER_UUID);
		class_3222 player = new class_3222(server, PLAYER_UUID);
		client.serverPlayer = player;
		server.players.add(player);
		// Only JOIN fires; Fabric fires INIT first when a player connects.
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, new PacketSender() {
		}, server);
		return player;
	}

	private static class_2378<class_1887> vanillaEnchantments() {
		class_2378<class_1887> registry = new class_2378<>(class_7924.field_41265);
		register(registry, "sharpness", 5, stack -> stack.method_31574(class_1802.field_8802) || stack.method_7909() instanceof class_1743);
		register(registry, "efficiency", 5, stack -> stack.method_31574(class_1802.field_8868) || stack.method_7909() instanceof class_1743);
		register(registry, "unbreaking", 3, class_1799::method_7963);
		register(registry, "mending", 1, class_1799::method_7963);
		return registry;
	}

	private static void register(class_2378<class_1887> registry, String id, int maxLevel, Predicate<class_1799> acceptable) {
		class_2378.method_10230(registry, class_2960.method_60656(id), new class_1887(class_2561.method_43471("enchantment.minecraft." + id), maxLevel, acceptable));
	}

	private static <T> List<T> entrypoints(String name, Class<T> type) {
		List<T> created = new ArrayList<>();
		try {
			if (entrypoints == null) {
				// Only the first fabric.mod.json on the class path is read, while Fabric Loader
				// reads every mod's.
				try (Reader reader = new InputStreamReader(Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
					entrypoints = new Gson().fromJson(reader, JsonObject.class).getAsJsonObject("entrypoints");
				}
			}
			if (entrypoints.has(name)) {
				for (JsonElement className : entrypoints.getAsJsonArray(name)) {
					// Only plain class names work; Fabric also accepts adapter objects and
					// Class::member references, which fail here.
					created.add(type.cast(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance()));
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not load the " + name + " entrypoints", e);
		}
		return created;
	}
}
