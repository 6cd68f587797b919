/*
 * Data generator for the point-of-interest type tag. It adds the mod's rune POI key to the tag
 * acquirable_job_site, which is built with method_60656 rather than with the mod id. RUNE_POI_KEY
 * is a static final key, so this works without registerVillagers having run.
 */
package net.vallenix.funnyitemmod.datagen;

import java.util.concurrent.CompletableFuture;

import net.vallenix.funnyitemmod.villager.ModVillagers;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_2960;
import net.minecraft.class_4158;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class ModPoiTagProVider extends FabricTagProvider<class_4158> {
    public ModPoiTagProVider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        // Binds the provider to the registry key class_7924.field_41212, the same one that
        // ModVillagers uses to build RUNE_POI_KEY.
        super(output, class_7924.field_41212, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // 村民可以把符文铁砧作为工作站点
        getOrCreateTagBuilder(class_6862.method_40092(class_7924.field_41212, class_2960.method_60656("acquirable_job_site")))
                .add(ModVillagers.RUNE_POI_KEY);
    }
}
