/*
 * Runs the loader on the mod class and checks that the common config file appears under config/ in
 * the working folder.
 */
package com.example.feathers_weaponry;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.minecraftforge.fml.StandInLoader;

class FeathersWeaponryTest {

    @Test
    void loaderStartsTheModAndWritesItsCommonConfig() throws Exception {
        Path file = Path.of("config", "feathers_weaponry-common.toml");
        // Deleting first means the check proves this run wrote the file.
        Files.deleteIfExists(file);

        StandInLoader.main(new String[] {FeathersWeaponry.class.getName()});

        assertTrue(Files.readString(file).contains("drawTimeThreshold = 15"));
    }
}
