// Stand-in for Fabric API's FabricTagProvider: tags built in configure, written as data/<ns>/tags/<registry>/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7225;

public abstract class FabricTagProvider<T> {
	private final FabricDataOutput output;
	private final class_5321<? extends class_2378<T>> registryKey;
	private final CompletableFuture<class_7225.class_7874> registriesFuture;
	private final Map<class_6862<T>, JsonArray> tags = new LinkedHashMap<>();

	public FabricTagProvider(FabricDataOutput output, class_5321<? extends class_2378<T>> registryKey, CompletableFuture<class_7225.class_7874> registriesFuture) {
		this.output = output;
		this.registryKey = registryKey;
		this.registriesFuture = registriesFuture;
	}

	protected abstract void method_10514(class_7225.class_7874 wrapperLookup);

	protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
		return new FabricTagBuilder(tags.computeIfAbsent(tag, key -> new JsonArray()));
	}

	public void run() throws IOException {
		// Joins the future and writes synchronously, whereas Fabric API's providers return a
		// future for the generator to await.
		method_10514(registriesFuture.join());
		for (Map.Entry<class_6862<T>, JsonArray> tag : tags.entrySet()) {
			Path file = output.path().resolve("data/" + tag.getKey().comp_327().method_12836() + "/tags/" + registryKey.method_29177().method_12832()
					+ "/" + tag.getKey().comp_327().method_12832() + ".json");
			JsonObject json = new JsonObject();
			json.add("values", tag.getValue());
			Files.createDirectories(file.getParent());
			Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n");
		}
	}

	public final class FabricTagBuilder {
		private final JsonArray values;

		private FabricTagBuilder(JsonArray values) {
			this.values = values;
		}

		public FabricTagBuilder add(class_5321<T> key) {
			values.add(key.method_29177().toString());
			return this;
		}
	}
}
