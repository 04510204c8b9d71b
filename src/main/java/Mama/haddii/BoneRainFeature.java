/*
 * Spawns falling bone projectiles above players during world ticks, with bone particles overhead.
 * tick walks the world's players: it draws particles on a per-player interval, then gates each
 * player by a cooldown kept in LAST_TARGETED_TICK. Each player who passes rolls a chance built
 * from a biome multiplier and their health ratio, and a hit spawns a health-scaled number of
 * projectiles under a per-tick cap for the whole world. Tuning values are read once from system
 * properties into static fields, except the biome multipliers, which are read on every roll.
 */
package Mama.haddii;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

public final class BoneRainFeature {
	private static final double DEFAULT_RAIN_CHANCE = 0.12;
	private static final int DEFAULT_PROJECTILES_PER_PLAYER = 2;
	/**
	 * Each setting is a system property; a missing or unparsable value gives the fallback. The
	 * integer settings are raised to at least 1, so 0 acts as 1, while the chance and damage
	 * values are not clamped here.
	 */
	private static final double BONE_RAIN_CHANCE = parseDouble("haddii.boneRainChance", DEFAULT_RAIN_CHANCE);
	private static final int BONE_RAIN_RATE = Math.max(1, parseInt("haddii.boneRainRate", DEFAULT_PROJECTILES_PER_PLAYER));
	private static final int BONE_RAIN_VISUAL_INTERVAL = Math.max(1, parseInt("haddii.boneRainVisualInterval", 2));
	private static final int BONE_RAIN_MIN_HIT_INTERVAL = Math.max(1, parseInt("haddii.boneRainMinHitIntervalTicks", 10));
	private static final int BONE_RAIN_MAX_PROJECTILES_PER_WORLD = Math.max(1, parseInt("haddii.boneRainMaxProjectilesPerWorldTick", 24));
	private static final double BONE_RAIN_BASE_DAMAGE = parseDouble("haddii.boneRainBaseDamage", 1.25);
	/**
	 * Maps a player's UUID to the world tick of their last volley; canTargetNow reads it and tick
	 * writes it.
	 */
	private static final Map<UUID, Long> LAST_TARGETED_TICK = new HashMap<>();

	private BoneRainFeature() {
	}

	public static void tick(class_3218 world) {
		if (!world.method_8419() || world.method_18456().isEmpty()) {
			return;
		}

		// Counts projectiles across all players in this call, for the per-world cap.
		int worldSpawnedProjectiles = 0;
		long worldTick = world.method_75260();

		for (class_3222 player : world.method_18456()) {
			if (player.method_7325()) {
				continue;
			}

			// With the default interval 2, particles appear on every second value of the player's
			// field_6012 counter, before and regardless of the cooldown and chance checks.
			if (player.field_6012 % BONE_RAIN_VISUAL_INTERVAL == 0) {
				spawnBoneRainVisuals(world, player);
			}

			if (!canTargetNow(player, worldTick)) {
				continue;
			}

			// Example: base 0.12 in a cold biome gives 0.15, and full health (multiplier 1.3)
			// raises it to 0.195.
			double biomeChance = chanceForBiome(world, player.method_24515());
			double scaledChance = biomeChance * healthFairnessMultiplier(player);

			// The player passes when the random value is at most scaledChance, so a larger chance
			// fires more often.
			if (world.method_8409().method_43058() > scaledChance) {
				continue;
			}

			// Rounded and at least 1: rate 2 gives round(2.6) = 3 at full health, 2 at half
			// health, and round(1.4) = 1 at zero health.
			int projectilesForPlayer = Math.max(1, (int) Math.round(BONE_RAIN_RATE * healthFairnessMultiplier(player)));
			// Limits this player to what remains of the world cap: with cap 24 and 22 already
			// spawned, a wish of 3 becomes 2.
			int allowedForPlayer = Math.min(projectilesForPlayer, BONE_RAIN_MAX_PROJECTILES_PER_WORLD - worldSpawnedProjectiles);

			for (int i = 0; i < allowedForPlayer; i++) {
				spawnSingleBoneProjectile(world, player);
				worldSpawnedProjectiles++;
			}

			// The cooldown starts only when projectiles were spawned, and it is measured in this
			// world's ticks.
			if (allowedForPlayer > 0) {
				LAST_TARGETED_TICK.put(player.method_5667(), worldTick);
			}

			// World-level cap on projectiles spawned per tick.
			if (worldSpawnedProjectiles >= BONE_RAIN_MAX_PROJECTILES_PER_WORLD) {
				return;
			}
		}
	}

	private static void spawnSingleBoneProjectile(class_3218 world, class_3222 player) {
		class_5819 random = world.method_8409();
		// A random 0, 1 or 2 shifts the column by -1, 0 or +1.
		int x = player.method_31477() + random.method_43048(3) - 1;
		int z = player.method_31479() + random.method_43048(3) - 1;
		int topY = world.method_8624(class_2902.class_2903.field_13197, x, z);
		// Launch height is 16 to 23 blocks above the column's top block as given by the heightmap.
		int y = topY + 16 + random.method_43048(8);
		// The sound at the end plays at the column top, not at the launch point.
		class_2338 hitPos = new class_2338(x, topY, z);

		class_1667 projectile = new class_1667(world, x + 0.5d, y, z + 0.5d, new class_1799(class_1802.field_8606), new class_1799(class_1802.field_8102));
		// Damage lies from the base up to base plus 0.75, e.g. 1.25 to 2.0 with the defaults.
		projectile.method_7438(BONE_RAIN_BASE_DAMAGE + random.method_43058() * 0.75d);

		class_243 target = player.method_33571();
		class_243 launch = new class_243(x + 0.5d, y, z + 0.5d);
		// Unit vector from the launch point toward the point from method_33571, so with speed 2.0
		// and spread 0.05 the projectile heads at the player.
		class_243 direction = target.method_1020(launch).method_1029();
		projectile.method_7485(direction.field_1352, direction.field_1351, direction.field_1350, 2.0f, 0.05f);
		projectile.method_7444(class_3417.field_21874);
		world.method_8649(projectile);

		world.method_65096(
			new class_2392(class_2398.field_11218, new class_1799(class_1802.field_8606)),
			x + 0.5d,
			y,
			z + 0.5d,
			6,
			0.35d,
			0.1d,
			0.35d,
			0.02d
		);
		world.method_8396(null, hitPos, class_3417.field_21874, class_3419.field_15252, 0.2f, 1.0f);
	}

	/**
	 * A player never targeted may be hit at once; otherwise the minimum interval must pass: with
	 * 10, a volley at tick 100 allows the next at tick 110.
	 */
	private static boolean canTargetNow(class_3222 player, long worldTick) {
		Long lastTick = LAST_TARGETED_TICK.get(player.method_5667());
		return lastTick == null || worldTick - lastTick >= BONE_RAIN_MIN_HIT_INTERVAL;
	}

	/**
	 * Scales both chance and count linearly from 0.7 at zero health to 1.3 at full health, so half
	 * health gives 1.0. The max is floored at 1 and the ratio clamped to 0..1, which keeps the
	 * result in that range.
	 */
	private static double healthFairnessMultiplier(class_3222 player) {
		double max = Math.max(1.0d, player.method_6063());
		double ratio = Math.max(0.0d, Math.min(1.0d, player.method_6032() / max));
		return 0.7d + ratio * 0.6d;
	}

	private static void spawnBoneRainVisuals(class_3218 world, class_3222 player) {
		// Spawns 36 particles centred 14 blocks above the player's column top, spread 7 blocks
		// each way horizontally.
		int y = world.method_8624(class_2902.class_2903.field_13197, player.method_31477(), player.method_31479()) + 14;
		world.method_65096(
			new class_2392(class_2398.field_11218, new class_1799(class_1802.field_8606)),
			player.method_23317(),
			y,
			player.method_23321(),
			36,
			7.0d,
			1.0d,
			7.0d,
			0.06d
		);
	}

	/**
	 * Any parse failure, such as a non-numeric property, returns the fallback rather than
	 * throwing.
	 */
	private static double parseDouble(String key, double fallback) {
		try {
			return Double.parseDouble(System.getProperty(key, Double.toString(fallback)));
		} catch (Exception ignored) {
			return fallback;
		}
	}

	/**
	 * Same fallback rule as parseDouble, for integers.
	 */
	private static int parseInt(String key, int fallback) {
		try {
			return Integer.parseInt(System.getProperty(key, Integer.toString(fallback)));
		} catch (Exception ignored) {
			return fallback;
		}
	}

	private static double chanceForBiome(class_3218 world, class_2338 pos) {
		// Biome id text from its registry key, or "unknown" when there is none, which falls
		// through to the default multiplier.
		String biomeId = world.method_23753(pos).method_40230().map(key -> key.method_29177().toString()).orElse("unknown");
		double multiplier;
		// Checks run in order, so an id matching several groups takes the first: one containing
		// both "snow" and "swamp" counts as cold.
		if (biomeId.contains("desert") || biomeId.contains("badlands")) {
			multiplier = parseDouble("haddii.boneRain.multiplier.dry", 0.35d);
		} else if (biomeId.contains("snow") || biomeId.contains("taiga")) {
			multiplier = parseDouble("haddii.boneRain.multiplier.cold", 1.25d);
		} else if (biomeId.contains("jungle") || biomeId.contains("swamp")) {
			multiplier = parseDouble("haddii.boneRain.multiplier.wet", 1.4d);
		} else {
			multiplier = parseDouble("haddii.boneRain.multiplier.default", 1.0d);
		}
		// Clamped to 0..1: with defaults a wet biome gives 0.12 × 1.4 = 0.168 and a dry one 0.042.
		return Math.min(1.0d, Math.max(0.0d, BONE_RAIN_CHANCE * multiplier));
	}
}
