// Stand-in for Fabric API's FabricDataGenerator: packs of providers, run into one output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_7225;

public final class FabricDataGenerator {
	private final FabricDataOutput output;
	private final List<Pack> packs = new ArrayList<>();

	public FabricDataGenerator(Path output) {
		this.output = new FabricDataOutput(output);
	}

	public Pack createPack() {
		Pack pack = new Pack();
		packs.add(pack);
		return pack;
	}

	public void run() throws IOException {
		for (Pack pack : packs) {
			for (FabricTagProvider<?> provider : pack.providers) {
				provider.run();
			}
		}
	}

	public final class Pack {
		private final List<FabricTagProvider<?>> providers = new ArrayList<>();

		public <T extends FabricTagProvider<?>> T addProvider(RegistryDependentFactory<T> factory) {
			// Providers get an empty anonymous registry lookup, not the game's registries that
			// Fabric API supplies.
			T provider = factory.create(output, CompletableFuture.completedFuture(new class_7225.class_7874() {
			}));
			providers.add(provider);
			return provider;
		}

		public interface RegistryDependentFactory<T> {
			T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
		}
	}
}
