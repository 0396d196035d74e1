/*
 * Checks the per-player store: one data object per UUID, kept until removed or cleared, and reset
 * returning changed fields to their starting values.
 */
package com.example.feathers_weaponry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class PlayerDataTrackerTest {

    @Test
    void dataIsKeptPerPlayerUntilRemovedOrCleared() {
        UUID first = UUID.randomUUID();
        UUID second = UUID.randomUUID();
        PlayerDataTracker.PlayerData data = PlayerDataTracker.getOrCreate(first);

        // The same UUID yields the same instance; a different UUID gets its own.
        assertSame(data, PlayerDataTracker.getOrCreate(first));
        assertNotSame(data, PlayerDataTracker.getOrCreate(second));

        PlayerDataTracker.remove(first);
        // After remove, the UUID gets a new instance rather than the old one.
        PlayerDataTracker.PlayerData fresh = PlayerDataTracker.getOrCreate(first);
        assertNotSame(data, fresh);

        // clear drops every entry, so even the instance created after remove is replaced.
        PlayerDataTracker.clear();
        assertNotSame(fresh, PlayerDataTracker.getOrCreate(first));
    }

    @Test
    void resetBringsChangedFieldsBackToTheirStart() {
        PlayerDataTracker.PlayerData data = new PlayerDataTracker.PlayerData();
        data.consecutiveRunTicks = 40;
        data.lastExhaustionActivity = "running";
        data.isFirstFlyTick = false;
        data.lastShieldDurability = 300;

        data.reset();

        // The expected start values are a zero count, an empty activity, the first-fly flag set
        // and a shield durability of -1.
        assertEquals(0, data.consecutiveRunTicks);
        assertEquals("", data.lastExhaustionActivity);
        assertTrue(data.isFirstFlyTick);
        assertEquals(-1, data.lastShieldDurability);
    }
}
