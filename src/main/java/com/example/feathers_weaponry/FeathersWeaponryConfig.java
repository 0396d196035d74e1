/*
 * Declares the mod's Forge configuration schema. One static initializer walks a single
 * ForgeConfigSpec.Builder through nine named sections. For each key it attaches a descriptive
 * comment, defines the key with a default and, for numbers, an allowed range, and stores the
 * returned typed handle in a static final field. After every section is pushed and popped, the
 * builder is turned into the CONFIG spec. Other code reads settings through the handle fields, so
 * the key names and section paths here are what tie the file's contents to those fields.
 */
package com.example.feathers_weaponry;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Static holder only. Every field is static final and is assigned exactly once in the static block
 * below, so the compiler rejects any new field that is not assigned there or is assigned twice.
 */
public class FeathersWeaponryConfig {

    /**
     * Assigned last, after every define call, because the spec produced by build only covers keys
     * defined before it.
     */
    public static final ForgeConfigSpec CONFIG;

    // Version for migration
    public static final ForgeConfigSpec.IntValue configVersion;

    // Core mechanic settings
    public static final ForgeConfigSpec.IntValue drawTimeThreshold;
    /**
     * Compared against the player's air supply and allowed from 0 to 20. By its own description,
     * air below this value doubles feather deductions.
     */
    public static final ForgeConfigSpec.IntValue bubbleThreshold;
    /**
     * Each entry is a string of the form "itemId=factor", for example "minecraft:crossbow=1.1".
     * The element validator only checks that an entry is a String. Splitting on '=' and parsing
     * the number therefore happen wherever the list is read, and a malformed entry is not rejected
     * here.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> validBowItems;
    /**
     * Uses the same "itemId=factor" format as the bow list. The trident appears in both default
     * lists with factor 1.3, so it is covered for drawing and for attacking.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> validWeaponItems;

    // Rotator Cuff Tears settings (exhaustion punishment)
    public static final ForgeConfigSpec.BooleanValue rotatorCuffEnabled;
    /**
     * Min and max are range-checked separately, each within 0 to 20 half-hearts. Nothing in the
     * spec requires the minimum to stay at or below the maximum; the same holds for every min/max
     * pair below.
     */
    public static final ForgeConfigSpec.DoubleValue rotatorCuffMinDamage;
    public static final ForgeConfigSpec.DoubleValue rotatorCuffMaxDamage;
    public static final ForgeConfigSpec.BooleanValue rotatorCuffHardModeOnly;

    // Shield overtime cost
    public static final ForgeConfigSpec.BooleanValue shieldOvertimeEnabled;
    public static final ForgeConfigSpec.DoubleValue shieldOvertimeCost;

    // Shield damage-based cost
    public static final ForgeConfigSpec.BooleanValue shieldDamageEnabled;
    public static final ForgeConfigSpec.DoubleValue shieldDamageFactor;

    // Item usage restrictions
    public static final ForgeConfigSpec.IntValue rightClickMinFeathers;
    /**
     * This is a double, unlike the int right-click minimum, so the two handles yield Double and
     * Integer values respectively. Fractional thresholds such as 0.5 are only possible on the
     * left-click side.
     */
    public static final ForgeConfigSpec.DoubleValue leftClickMinFeathers;
    public static final ForgeConfigSpec.BooleanValue cancelAnimations;

    // Movement and action costs
    public static final ForgeConfigSpec.BooleanValue movementCostsEnabled;
    /**
     * These are per-second rates. Walking's default of 0.05 is one fifteenth of running's 0.75,
     * while jumping further down is a flat cost per jump rather than a rate.
     */
    public static final ForgeConfigSpec.DoubleValue swimmingCostPerSecond;
    public static final ForgeConfigSpec.DoubleValue runningCostPerSecond;
    public static final ForgeConfigSpec.DoubleValue flyingCostPerSecond;
    public static final ForgeConfigSpec.DoubleValue walkingCostPerSecond;
    public static final ForgeConfigSpec.DoubleValue jumpingCost;

    // Activity-Specific Exhaustion Punishments
    public static final ForgeConfigSpec.BooleanValue activityPunishmentsEnabled;
    public static final ForgeConfigSpec.BooleanValue activityPunishmentsHardModeOnly;
    /**
     * Each activity punishment has a min/max damage pair, except Walker's Cramp, which has the
     * single fixed amount below.
     */
    public static final ForgeConfigSpec.DoubleValue swimmerShoulderMinDamage;
    public static final ForgeConfigSpec.DoubleValue swimmerShoulderMaxDamage;
    public static final ForgeConfigSpec.DoubleValue runnerFatigueMinDamage;
    public static final ForgeConfigSpec.DoubleValue runnerFatigueMaxDamage;
    public static final ForgeConfigSpec.DoubleValue pilotStrainMinDamage;
    public static final ForgeConfigSpec.DoubleValue pilotStrainMaxDamage;
    public static final ForgeConfigSpec.DoubleValue walkerCrampDamage;

    // Learning Curve System
    public static final ForgeConfigSpec.BooleanValue learningCurveEnabled;
    /**
     * Allowed from 0.0 to 1.0. By this setting's description, at 0.0 a fully trained player pays
     * nothing, and at 1.0 training never lowers the cost.
     */
    public static final ForgeConfigSpec.DoubleValue learningCurveMinMultiplier;
    /**
     * An integer stat target from 1,000 to 10,000,000, so the value it is compared against is
     * always positive and never zero.
     */
    public static final ForgeConfigSpec.IntValue learningCurveMaxStat;
    public static final ForgeConfigSpec.DoubleValue learningCurveRate;

    // Melee Swing Cost
    public static final ForgeConfigSpec.BooleanValue meleeSwingEnabled;
    public static final ForgeConfigSpec.DoubleValue meleeSwingMultiplier;
    public static final ForgeConfigSpec.BooleanValue meleeSwingTriggersPunishment;

    // Velocity Reduction
    public static final ForgeConfigSpec.BooleanValue velocityReductionEnabled;
    /**
     * The lower bound of 0.1 means a low-feather shot keeps at least a tenth of its speed; the
     * default 0.3 keeps 30%.
     */
    public static final ForgeConfigSpec.DoubleValue lowFeatherVelocityMultiplier;
    public static final ForgeConfigSpec.BooleanValue crossbowResetOnFail;

// Flying Maneuverability
public static final ForgeConfigSpec.BooleanValue flyingManeuverabilityEnabled;
/**
 * These fields are ordinary static finals like the rest and are assigned in the last section of
 * the static block.
 */
public static final ForgeConfigSpec.DoubleValue flyingManeuverabilityMultiplier;
public static final ForgeConfigSpec.DoubleValue flyingManeuverabilityThreshold;

static {
        // The comment, push, define and pop calls on this builder must run in source order. Each
        // comment attaches to the next define or push, and each push nests every following key
        // until its pop.
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // Opens the "general" section, so the keys that follow are stored under it, for example
        // general.drawTimeThreshold. This header comment goes on the section table rather than on
        // a key.
        builder.comment("Feathers Weaponry Configuration v1.0.2").push("general");

        // Version for migration
        builder.comment("Config version for migration purposes. Do not modify manually.");
        // Defined first in general, with default 2 and an allowed range of 1 to 100.
        configVersion = builder.defineInRange("configVersion", 2, 1, 100);

        // The two string pieces are joined with "\n", so this comment appears as two lines above
        // the key in the file.
        builder.comment("Time in ticks required for drawing a bow, crossbow, or trident before deducting feathers.\n" +
        "Default value: 15 ticks; Minimum: 1 tick; Maximum: 100 ticks.");
        // The range of 1 to 100 ticks keeps the threshold positive. At the default of 15, a draw
        // must last 15 ticks before any deduction.
        drawTimeThreshold = builder.defineInRange("drawTimeThreshold", 15, 1, 100);

        builder.comment("Air (bubble) threshold. If the player's air is below this value, feather deductions are multiplied by 2.\n" +
        "Default value: 4; Minimum: 0; Maximum: 20.");
        bubbleThreshold = builder.defineInRange("bubbleThreshold", 4, 0, 20);

        builder.comment("List of valid item IDs for bow-like items. These items trigger the draw deduction when used.");
        // The default list is supplied lazily through a lambda, and the element predicate accepts
        // any String regardless of its contents.
        validBowItems = builder.defineList("validBowItems",
        () -> Arrays.asList("minecraft:bow=1.0", "minecraft:crossbow=1.1", "minecraft:trident=1.3"),
        obj -> obj instanceof String);

        builder.comment("List of valid item IDs for weapon-based actions. These items trigger feather deductions when used to attack.");
        // The default holds thirteen entries: six swords, six axes and the trident, each tier with
        // its own factor.
        validWeaponItems = builder.defineList("validWeaponItems",
        () -> Arrays.asList(
        "minecraft:wooden_sword=0.8", "minecraft:stone_sword=0.9", "minecraft:iron_sword=1.0",
        "minecraft:golden_sword=1.1", "minecraft:diamond_sword=0.9", "minecraft:netherite_sword=1.2",
        "minecraft:wooden_axe=0.9", "minecraft:stone_axe=1.0", "minecraft:iron_axe=1.1",
        "minecraft:golden_axe=1.2", "minecraft:diamond_axe=0.9", "minecraft:netherite_axe=1.3",
        "minecraft:trident=1.3"
        ),
        obj -> obj instanceof String);

        // Closes "general". Every push is matched by a pop. Dropping one would nest all later
        // sections inside the previous section, changing their key paths so that existing files no
        // longer match.
        builder.pop();

        // Melee Swing Costs section
        builder.comment("Melee Swing Cost - Deduct feathers for swinging melee weapons, even on a miss").push("meleeSwing");

        builder.comment("Enable feather costs for swinging melee weapons");
        meleeSwingEnabled = builder.define("meleeSwingEnabled", true);

        builder.comment("Percentage of weapon hit cost factor to charge on a swing (0.2 = 20%)");
        // Allowed from 0.0 to 1.0, so by this setting's description a swing never costs more than
        // the full hit factor. At 0.2, a weapon with factor 1.0 is charged a fifth of its hit cost
        // per swing.
        meleeSwingMultiplier = builder.defineInRange("meleeSwingMultiplier", 0.2, 0.0, 1.0);

        builder.comment("Whether swinging and missing can trigger existing exhaustion punishments (e.g., Rotator Cuff Tears)");
        meleeSwingTriggersPunishment = builder.define("meleeSwingTriggersPunishment", true);

        builder.pop();

        // Rotator Cuff Tears section
        builder.comment("Rotator Cuff Tears - Random punishment when exhausted from item usage").push("punishment");

        builder.comment("Enable Rotator Cuff Tears punishment system");
        rotatorCuffEnabled = builder.define("rotatorCuffEnabled", true);

        builder.comment("Minimum damage dealt by Rotator Cuff Tears (in half-hearts, 1.0 = 0.5 hearts)");
        rotatorCuffMinDamage = builder.defineInRange("rotatorCuffMinDamage", 1.0, 0.0, 20.0);

        builder.comment("Maximum damage dealt by Rotator Cuff Tears (in half-hearts, 6.0 = 3 hearts)");
        rotatorCuffMaxDamage = builder.defineInRange("rotatorCuffMaxDamage", 6.0, 0.0, 20.0);

        builder.comment("Only apply Rotator Cuff Tears on Hard and Hardcore difficulty");
        rotatorCuffHardModeOnly = builder.define("rotatorCuffHardModeOnly", true);

        builder.pop();

        // Shield mechanics section
        builder.comment("Shield feather consumption settings").push("shield");

        builder.comment("Enable overtime shield cost (feathers consumed while shield is raised)");
        shieldOvertimeEnabled = builder.define("shieldOvertimeEnabled", true);

        builder.comment("Feathers consumed per second while shield is raised");
        shieldOvertimeCost = builder.defineInRange("shieldOvertimeCost", 0.25, 0.0, 10.0);

        builder.comment("Enable damage-based shield cost (feathers consumed based on damage blocked)");
        shieldDamageEnabled = builder.define("shieldDamageEnabled", true);

        builder.comment("Multiplier for damage-blocked feather cost (feathers = damage_blocked * factor)");
        // Following the formula in its description, blocking 20 damage at the default 0.05 costs
        // 20 × 0.05 = 1 feather. The allowed range tops out at 5.0.
        shieldDamageFactor = builder.defineInRange("shieldDamageFactor", 0.05, 0.0, 5.0);

        builder.pop();

        // Item restrictions section
        builder.comment("Item usage restrictions based on feather levels").push("restrictions");

        builder.comment("Minimum feathers required to use right-click items (bow, crossbow, trident, shield, etc.)");
        // An integer from 0 to 20, while its left-click counterpart below is a double.
        rightClickMinFeathers = builder.defineInRange("rightClickMinFeathers", 1, 0, 20);

        builder.comment("Minimum feathers required to use left-click items (weapons, tools)");
        leftClickMinFeathers = builder.defineInRange("leftClickMinFeathers", 0.5, 0.0, 20.0);

        builder.comment("Cancel animations when player doesn't have enough feathers");
        cancelAnimations = builder.define("cancelAnimations", true);

        builder.pop();

        // Movement and action costs section
        builder.comment("Feather costs for player movement").push("movement");

        builder.comment("Enable feather costs for movement");
        movementCostsEnabled = builder.define("movementCostsEnabled", true);

        builder.comment("Feathers consumed per second while swimming");
        swimmingCostPerSecond = builder.defineInRange("swimmingCostPerSecond", 0.5, 0.0, 10.0);

        builder.comment("Feathers consumed per second while running/sprinting");
        runningCostPerSecond = builder.defineInRange("runningCostPerSecond", 0.75, 0.0, 10.0);

        builder.comment("Feathers consumed per second while flying (elytra/creative) - base cost for straight flight");
        flyingCostPerSecond = builder.defineInRange("flyingCostPerSecond", 0.75, 0.0, 10.0);

        builder.comment("Feathers consumed per second while walking");
        walkingCostPerSecond = builder.defineInRange("walkingCostPerSecond", 0.05, 0.0, 10.0);

        builder.comment("Feathers consumed per jump");
        jumpingCost = builder.defineInRange("jumpingCost", 0.5, 0.0, 10.0);

        builder.pop();

        // Activity-Specific Punishments section
        builder.comment("Activity-specific exhaustion punishments").push("activityPunishments");

        builder.comment("Enable activity-specific punishments (Swimmer's Shoulder, Runner's Fatigue, etc.)");
        activityPunishmentsEnabled = builder.define("activityPunishmentsEnabled", true);

        builder.comment("Only apply activity punishments on Hard and Hardcore difficulty");
        activityPunishmentsHardModeOnly = builder.define("activityPunishmentsHardModeOnly", true);

        builder.comment("Swimmer's Shoulder minimum damage (in half-hearts, 1.0 = 0.5 hearts)");
        swimmerShoulderMinDamage = builder.defineInRange("swimmerShoulderMinDamage", 1.0, 0.0, 20.0);

        builder.comment("Swimmer's Shoulder maximum damage (in half-hearts, 3.0 = 1.5 hearts)");
        swimmerShoulderMaxDamage = builder.defineInRange("swimmerShoulderMaxDamage", 3.0, 0.0, 20.0);

        builder.comment("Runner's Fatigue minimum damage (in half-hearts, 1.0 = 0.5 hearts)");
        runnerFatigueMinDamage = builder.defineInRange("runnerFatigueMinDamage", 1.0, 0.0, 20.0);

        builder.comment("Runner's Fatigue maximum damage (in half-hearts, 2.0 = 1 heart)");
        runnerFatigueMaxDamage = builder.defineInRange("runnerFatigueMaxDamage", 2.0, 0.0, 20.0);

        builder.comment("Pilot's Strain minimum damage (in half-hearts, 1.0 = 0.5 hearts)");
        pilotStrainMinDamage = builder.defineInRange("pilotStrainMinDamage", 1.0, 0.0, 20.0);

        builder.comment("Pilot's Strain maximum damage (in half-hearts, 2.0 = 1 heart)");
        pilotStrainMaxDamage = builder.defineInRange("pilotStrainMaxDamage", 2.0, 0.0, 20.0);

        builder.comment("Walker's Cramp damage (in half-hearts, 1.0 = 0.5 hearts)");
        walkerCrampDamage = builder.defineInRange("walkerCrampDamage", 1.0, 0.0, 20.0);

        builder.pop();

        // Learning Curve section
        builder.comment("Learning Curve - Players become more efficient with practice").push("learningCurve");

        builder.comment("Enable learning curve system (reduces feather costs as players gain experience)");
        learningCurveEnabled = builder.define("learningCurveEnabled", true);

        builder.comment("Minimum cost multiplier after full training (0.1 = 10% of original cost)");
        learningCurveMinMultiplier = builder.defineInRange("learningCurveMinMultiplier", 0.1, 0.0, 1.0);

        builder.comment("Stat value required to reach minimum cost (e.g., 100000 blocks walked)");
        learningCurveMaxStat = builder.defineInRange("learningCurveMaxStat", 100000, 1000, 10000000);

        builder.comment("Learning rate - how quickly players improve (higher = faster learning)");
        // The range of 0.1 to 10.0 keeps the rate strictly positive, so it can never be zero or
        // negative.
        learningCurveRate = builder.defineInRange("learningCurveRate", 1.0, 0.1, 10.0);

        builder.pop();

        // Velocity Reduction section
        builder.comment("Velocity Reduction - Reduce projectile speed instead of blocking when low feathers").push("velocityReduction");

        builder.comment("Enable velocity reduction system (projectiles fly slower when low feathers instead of being blocked)");
        velocityReductionEnabled = builder.define("velocityReductionEnabled", true);

        builder.comment("Velocity multiplier when feathers are below requirement (0.3 = 30% speed, deals less damage)");
        lowFeatherVelocityMultiplier = builder.defineInRange("lowFeatherVelocityMultiplier", 0.3, 0.1, 1.0);

        builder.comment("Reset crossbow charge state if player runs out of feathers before fully charged");
        crossbowResetOnFail = builder.define("crossbowResetOnFail", true);

        builder.pop();

        // Flying Maneuverability section
        builder.comment("Flying Maneuverability - Increase costs for complex aerial maneuvers").push("flyingManeuverability");

        builder.comment("Enable dynamic flying costs based on direction/angle changes");
        flyingManeuverabilityEnabled = builder.define("flyingManeuverabilityEnabled", true);

        builder.comment("Cost multiplier for maneuvering (2.0 = double cost when turning/changing angles)");
        // The lower bound of 1.0 means maneuvering never makes flying cheaper than the base rate.
        // By its description, the default of 2.0 doubles the base flying cost while turning.
        flyingManeuverabilityMultiplier = builder.defineInRange("flyingManeuverabilityMultiplier", 2.0, 1.0, 10.0);

        builder.comment("Threshold for detecting significant direction change (radians, 0.3 = ~17 degrees)");
        // 0.3 radians is about 17.2 degrees. The upper bound of 3.14 is just under pi, about 180
        // degrees, the largest possible change in direction.
        flyingManeuverabilityThreshold = builder.defineInRange("flyingManeuverabilityThreshold", 0.3, 0.1, 3.14);

        builder.pop();

        // Turns the accumulated definitions into the spec. It must follow the final pop so that no
        // section is left open when the spec is built.
        CONFIG = builder.build();
    }
}
