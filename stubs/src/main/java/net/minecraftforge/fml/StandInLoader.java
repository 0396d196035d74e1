// Stands in for Minecraft Forge's mod loader: constructs each @Mod class named as an argument,
// then loads every config they registered from config/ under the working folder (the game folder).
package net.minecraftforge.fml;

import java.nio.file.Path;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

public class StandInLoader {

    public static void main(String[] args) throws Exception {
        ModLoadingContext context = ModLoadingContext.get();
        for (String className : args) {
            Class<?> modClass = Class.forName(className);
            context.activeModId = modClass.getAnnotation(Mod.class).value();
            modClass.getConstructor().newInstance();
        }
        for (ModConfig config : context.configs) {
            // Unlike Forge, SERVER configs also load from config/, not the world folder.
            Path file = Path.of("config", config.getFileName());
            config.getSpec().load(file);
            System.out.println("Loaded " + file.toAbsolutePath());
        }
    }
}
