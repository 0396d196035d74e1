package com.example.feathers_weaponry;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Tracker for per-player state data, keyed by player UUID.
 */
public class PlayerDataTracker {

    /**
     * Entries stay until remove() or clear() is called. Nothing here evicts them. A HashMap is not
     * synchronized, so concurrent access needs outside coordination.
     */
    private static final Map<UUID, PlayerData> playerDataMap = new HashMap<>();

    /**
     * Data class for tracking player state
     */
    public static class PlayerData {
        // Shield tracking
        public int lastShieldDurability = -1;
        /**
         * A durability of -1 means none recorded yet. reset() restores the same -1.
         */
        public long shieldRaisedTicks = 0;
        public long lastShieldCheckTick = 0;

        // Movement tracking
        public double lastPosX = 0;
        public double lastPosY = 0;
        public double lastPosZ = 0;

        // Activity tracking (for punishments)
        public long swimTicks = 0;
        public long runTicks = 0;
        public long flyTicks = 0;
        public long walkTicks = 0;
        public long lastMovementTick = 0;

        // Exhaustion tracking (for activity-specific punishments)
        public String lastExhaustionActivity = "";
        /**
         * Timestamps of 0 mean the event has not happened since creation or the last reset().
         */
        public long lastExhaustionTime = 0;

        // Consecutive activity tracking
        public int consecutiveSwimTicks = 0;
        public int consecutiveRunTicks = 0;
        public int consecutiveFlyTicks = 0;
        public int consecutiveWalkTicks = 0;

        // Punishment timestamps
        public long lastRotatorCuffTime = 0;
        public long lastSwimmerShoulderTime = 0;
        public long lastRunnerFatigueTime = 0;
        public long lastPilotStrainTime = 0;
        public long lastWalkerCrampTime = 0;

        // Accumulator for part-feather costs
        public double featherAccumulator = 0.0;

        // Flying maneuverability tracking
        public double lastFlyYaw = 0;
        public double lastFlyPitch = 0;
        public double lastFlyRoll = 0;
        /**
         * Starts true, and reset() sets it true again.
         */
        public boolean isFirstFlyTick = true;

        // Pending melee swing cost
        public double pendingSwingCost = 0.0;
        public long lastSwingTick = 0;

        /**
         * Reset all tracking data
         */
        public void reset() {
            // This must mirror every field initializer above. A field added to PlayerData but left
            // out here keeps its old value across a reset.
            lastShieldDurability = -1;
            shieldRaisedTicks = 0;
            lastShieldCheckTick = 0;
            lastPosX = 0;
            lastPosY = 0;
            lastPosZ = 0;
            swimTicks = 0;
            runTicks = 0;
            flyTicks = 0;
            walkTicks = 0;
            lastMovementTick = 0;
            lastExhaustionActivity = "";
            lastExhaustionTime = 0;
            consecutiveSwimTicks = 0;
            consecutiveRunTicks = 0;
            consecutiveFlyTicks = 0;
            consecutiveWalkTicks = 0;
            lastRotatorCuffTime = 0;
            lastSwimmerShoulderTime = 0;
            lastRunnerFatigueTime = 0;
            lastPilotStrainTime = 0;
            lastWalkerCrampTime = 0;
            featherAccumulator = 0.0;
            lastFlyYaw = 0;
            lastFlyPitch = 0;
            lastFlyRoll = 0;
            isFirstFlyTick = true;
            pendingSwingCost = 0.0;
            lastSwingTick = 0;
        }
    }

    /**
     * Gets or creates player data for the given UUID.
     *
     * @param playerUUID The player's UUID
     * @return The player's tracking data
     */
    public static PlayerData getOrCreate(UUID playerUUID) {
        // Returns the same instance for a UUID on every call, so callers change its fields in
        // place without putting it back.
        return playerDataMap.computeIfAbsent(playerUUID, k -> new PlayerData());
    }

    /**
     * Removes tracking data for a player.
     *
     * @param playerUUID The player's UUID
     */
    public static void remove(UUID playerUUID) {
        // Does nothing for an unknown UUID. A later getOrCreate starts from fresh defaults.
        playerDataMap.remove(playerUUID);
    }

    /**
     * Clears all tracked player data.
     */
    public static void clear() {
        // Drops the state of every player at once. The next access for each player gets new
        // defaults.
        playerDataMap.clear();
    }
}
