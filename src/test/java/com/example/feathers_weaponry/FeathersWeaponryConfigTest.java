/*
 * Tests loading the common config spec from TOML files in a temporary folder: a missing file gets
 * every default, valid edits are read back, and mistyped or out-of-range values fall back or are
 * clamped and written back. CONFIG is static, so the tests share its values, but each load sets
 * every value again.
 */
package com.example.feathers_weaponry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FeathersWeaponryConfigTest {

    @TempDir
    Path dir;

    @Test
    void missingFileIsCreatedWithEverySettingAtItsDefault() throws Exception {
        Path file = dir.resolve("feathers_weaponry-common.toml");

        FeathersWeaponryConfig.CONFIG.load(file);

        String text = Files.readString(file);
        // Starting at -1 makes an absent string fail too, since indexOf then returns -1; each
        // later string must sit after the one before it, which checks definition order.
        int last = -1;
        for (String expected : List.of("#Feathers Weaponry Configuration v1.0.2", "[general]", "configVersion = 2",
                "#Default value: 15 ticks", "drawTimeThreshold = 15", "validWeaponItems = [\"minecraft:wooden_sword=0.8\"",
                "[meleeSwing]", "meleeSwingMultiplier = 0.2", "[punishment]", "[shield]", "[restrictions]", "[movement]",
                "[activityPunishments]", "[learningCurve]", "learningCurveMaxStat = 100000", "[velocityReduction]",
                "#Flying Maneuverability", "[flyingManeuverability]", "flyingManeuverabilityThreshold = 0.3")) {
            int at = text.indexOf(expected);
            assertTrue(at > last, expected);
            last = at;
        }
        assertEquals(15, FeathersWeaponryConfig.drawTimeThreshold.get());
    }

    @Test
    void validEditsAreReadBack() throws Exception {
        Path file = dir.resolve("edited.toml");
        Files.writeString(file, "[general]\ndrawTimeThreshold = 30\nvalidBowItems = [\"minecraft:bow=2.0\"]\n"
                + "[meleeSwing]\nmeleeSwingMultiplier = 0.5\n[punishment]\nrotatorCuffEnabled = false\n"
                + "[flyingManeuverability]\nflyingManeuverabilityMultiplier = 3\n");

        FeathersWeaponryConfig.CONFIG.load(file);

        assertEquals(30, FeathersWeaponryConfig.drawTimeThreshold.get());
        assertEquals(List.of("minecraft:bow=2.0"), FeathersWeaponryConfig.validBowItems.get());
        assertEquals(0.5, FeathersWeaponryConfig.meleeSwingMultiplier.get());
        assertFalse(FeathersWeaponryConfig.rotatorCuffEnabled.get());
        // The file holds the integer 3; a double setting accepts any number and converts it to
        // 3.0.
        assertEquals(3.0, FeathersWeaponryConfig.flyingManeuverabilityMultiplier.get());
        // bubbleThreshold is not in the file, so it loads at its default.
        assertEquals(4, FeathersWeaponryConfig.bubbleThreshold.get());
    }

    @Test
    void wrongValuesAreCorrectedAndWrittenBack() throws Exception {
        Path file = dir.resolve("wrong.toml");
        Files.writeString(file, "[general]\ndrawTimeThreshold = 500\nvalidWeaponItems = [\"minecraft:stick=1.0\", 3]\n"
                + "[meleeSwing]\nmeleeSwingEnabled = \"no\"\n[velocityReduction]\nlowFeatherVelocityMultiplier = 0.01\n");

        FeathersWeaponryConfig.CONFIG.load(file);

        // 500 is above the range, so it is clamped to the maximum, 100.
        assertEquals(100, FeathersWeaponryConfig.drawTimeThreshold.get());
        // The element 3 fails the element check, so the whole list falls back to its default of 13
        // entries rather than only that element being dropped.
        assertEquals(13, FeathersWeaponryConfig.validWeaponItems.get().size());
        // The string "no" is not a boolean, so the default true is used.
        assertTrue(FeathersWeaponryConfig.meleeSwingEnabled.get());
        // 0.01 is below the minimum and is raised to 0.1.
        assertEquals(0.1, FeathersWeaponryConfig.lowFeatherVelocityMultiplier.get());
        // Because the file existed, the corrected values are also written back into it.
        String text = Files.readString(file);
        for (String expected : List.of("drawTimeThreshold = 100", "validWeaponItems = [\"minecraft:wooden_sword=0.8\"",
                "meleeSwingEnabled = true", "lowFeatherVelocityMultiplier = 0.1")) {
            assertTrue(text.contains(expected), expected);
        }
    }
}
