/*
 * Data-generation entry point that creates one pack and adds a single provider, ModPoiTagProVider,
 * whose output is written when data generation runs.
 */
package net.vallenix;

import net.vallenix.funnyitemmod.datagen.ModPoiTagProVider;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class FunnyitemModDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

		pack.addProvider(ModPoiTagProVider::new);
	}
}
