// Stand-in for Fabric API's TradeOfferHelper: adds trade factories to a profession's level.
package net.fabricmc.fabric.api.object.builder.v1.trade;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_5321;

public final class TradeOfferHelper {
	public static void registerVillagerOffers(class_5321<class_3852> profession, int level, Consumer<List<class_3853.class_1652>> factories) {
		List<class_3853.class_1652> added = new ArrayList<>();
		factories.accept(added);
		class_3853.field_17067.computeIfAbsent(profession, key -> new Int2ObjectOpenHashMap<>())
				.merge(level, added.toArray(new class_3853.class_1652[0]), (old, more) -> {
					List<class_3853.class_1652> all = new ArrayList<>(List.of(old));
					all.addAll(List.of(more));
					return all.toArray(new class_3853.class_1652[0]);
				});
	}
}
