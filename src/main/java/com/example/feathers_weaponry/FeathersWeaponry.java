/*
 * Mod entry point whose constructor registers the common config spec, which the loader then reads
 * from feathers_weaponry-common.toml, named from MODID and the COMMON type.
 */
package com.example.feathers_weaponry;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

/**
 * The mod's entry point, constructed by Forge at start-up.
 */
@Mod(FeathersWeaponry.MODID)
public class FeathersWeaponry {

    public static final String MODID = "feathers_weaponry";

    public FeathersWeaponry() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, FeathersWeaponryConfig.CONFIG);
    }
}
