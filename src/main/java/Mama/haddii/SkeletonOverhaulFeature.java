/*
 * Reworks skeleton behaviour each server tick: ordinary skeletons are boosted once and aim at the
 * nearest player within 20 blocks, while skeletons with the friendly-guard tag follow or stay by
 * their owner and shoot hostiles near that owner. All guard state lives in entity tags, so no
 * extra fields are needed: one tag marks a guard, one holds the owner's UUID after a fixed prefix,
 * one marks stay mode and one marks a boosted skeleton. A sneaking owner holding the bone staff
 * toggles stay and follow, and every dying skeleton drops bones plus one bonus item.
 */
package Mama.haddii;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1324;
import net.minecraft.class_1542;
import net.minecraft.class_1588;
import net.minecraft.class_1613;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3966;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.class_6880;

public final class SkeletonOverhaulFeature {
	/**
	 * Marks a skeleton whose base stats were already set, so the boost runs once per skeleton.
	 */
	private static final String BOOSTED_TAG = "haddii:boosted_skeleton";
	private static final String FRIENDLY_GUARD_TAG = "haddii:friendly_guard";
	private static final String GUARD_STAY_TAG = "haddii:friendly_stay";
	/**
	 * The owner's UUID string follows this prefix directly; findOwner parses everything after it.
	 */
	private static final String OWNER_TAG_PREFIX = "haddii:friendly_owner:";

	/**
	 * 20 * 60 * 5 = 6000 ticks, five minutes at 20 ticks a second, compared with the skeleton's
	 * tick counter.
	 */
	private static final int GUARD_ABANDON_TICKS = 20 * 60 * 5;
	/**
	 * Guards within 6 blocks of the owner are left alone, between 6 and 22 they walk toward the
	 * owner, and beyond 22 they are teleported.
	 */
	private static final double GUARD_FOLLOW_START_DISTANCE = 6.0;
	private static final double GUARD_TELEPORT_DISTANCE = 22.0;
	private static final double GUARD_DEFEND_RANGE = 20.0;

	private SkeletonOverhaulFeature() {
	}

	public static void tick(class_3218 world) {
		// Guards skip the boost and player targeting, so this loop never points a guard at a
		// player.
		for (class_1297 entity : world.method_27909()) {
			if (!(entity instanceof class_1613 skeleton)) {
				continue;
			}
			if (isFriendlyGuard(skeleton)) {
				updateFriendlyGuardBehavior(skeleton, world);
				continue;
			}

			applyBoostIfNeeded(skeleton);
			updateTargetingAndExtraShots(skeleton, world);
		}
	}

	/**
	 * Binds the skeleton to the owner's UUID and clears the stay tag, so a new guard starts in
	 * follow mode. A second call adds another owner tag, and findOwner uses whichever it iterates
	 * first.
	 */
	public static void configureFriendlyGuard(class_1613 skeleton, class_1657 owner) {
		skeleton.method_5780(FRIENDLY_GUARD_TAG);
		skeleton.method_5780(OWNER_TAG_PREFIX + owner.method_5845());
		skeleton.method_5738(GUARD_STAY_TAG);
		skeleton.method_5971();
	}

	public static class_1269 handleGuardCommand(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, class_3966 hitResult) {
		// Only the server side changes modes; the client side passes.
		if (world.method_8608()) {
			return class_1269.field_5811;
		}
		if (!(entity instanceof class_1613 skeleton) || !isFriendlyGuard(skeleton)) {
			return class_1269.field_5811;
		}

		// Needs the bone staff in the hand that was used, and the player must be sneaking.
		if (!player.method_5998(hand).method_31574(ModItems.BONE_STAFF) || !player.method_5715()) {
			return class_1269.field_5811;
		}

		// The cast relies on the client-side check above having returned early.
		class_3218 serverWorld = (class_3218) skeleton.method_73183();
		class_1657 owner = findOwner(serverWorld, skeleton);
		// A player other than the owner gets a failure instead of a pass.
		if (owner == null || !owner.method_5667().equals(player.method_5667())) {
			return class_1269.field_5814;
		}

		// Entering stay also clears the target and stops the current path, so the guard halts at
		// once instead of finishing its walk.
		if (skeleton.method_5752().contains(GUARD_STAY_TAG)) {
			skeleton.method_5738(GUARD_STAY_TAG);
			player.method_7353(class_2561.method_43470("Guard mode: FOLLOW"), true);
		} else {
			skeleton.method_5780(GUARD_STAY_TAG);
			skeleton.method_5980(null);
			skeleton.method_5942().method_6340();
			player.method_7353(class_2561.method_43470("Guard mode: STAY"), true);
		}
		return class_1269.field_5812;
	}

	/**
	 * Runs for every dying skeleton, guards included, so each death gives bones and exactly one
	 * bonus item.
	 */
	public static void afterDeath(class_1309 livingEntity, class_1282 damageSource) {
		if (!(livingEntity instanceof class_1613 skeleton)) {
			return;
		}

		class_3218 world = (class_3218) skeleton.method_73183();
		class_5819 random = world.method_8409();
		// Always drops 1 or 2 bones, since the random bound of 2 yields 0 or 1.
		spawnDrop(world, skeleton, new class_1799(class_1802.field_8606, 1 + random.method_43048(2)));

		List<class_1792> bonusDrops = List.of(
				ModItems.BONE_SWORD,
				ModItems.BONE_AXE,
				ModItems.BONE_STAFF,
				ModItems.BONE_HELMET,
				ModItems.BONE_CHESTPLATE,
				ModItems.BONE_LEGGINGS,
				ModItems.BONE_BOOTS,
				ModItems.CALCIUM
		);
		// The bound equals the list size, so the index is 0 to 7 and each of the eight items is
		// equally likely.
		class_1792 randomDrop = bonusDrops.get(random.method_43048(bonusDrops.size()));
		spawnDrop(world, skeleton, new class_1799(randomDrop));
	}

	/**
	 * Sets current health to 40 after raising the base values, so the skeleton starts full; the
	 * tag then blocks any repeat on later ticks.
	 */
	private static void applyBoostIfNeeded(class_1613 skeleton) {
		if (skeleton.method_5752().contains(BOOSTED_TAG)) {
			return;
		}

		setBaseAttribute(skeleton, class_5134.field_23716, 40.0);
		setBaseAttribute(skeleton, class_5134.field_23719, 0.33);
		setBaseAttribute(skeleton, class_5134.field_23717, 40.0);
		skeleton.method_6033(40.0F);
		skeleton.method_5780(BOOSTED_TAG);
	}

	private static void updateTargetingAndExtraShots(class_1613 skeleton, class_3218 world) {
		// Runs every tick and replaces whatever target the skeleton had with the nearest living
		// player within 20 blocks.
		class_1657 closestPlayer = world.method_18460(skeleton, 20.0);
		if (closestPlayer == null || !closestPlayer.method_5805()) {
			return;
		}

		skeleton.method_5980(closestPlayer);
		// Fires an extra shot every 24 ticks, only with line of sight and a bow in the main hand.
		if (skeleton.field_6012 % 24 == 0
				&& skeleton.method_6057(closestPlayer)
				&& skeleton.method_6047().method_31574(class_1802.field_8102)) {
			skeleton.method_7105(closestPlayer, 1.0F);
		}
	}

	private static boolean isFriendlyGuard(class_1297 skeleton) {
		return skeleton.method_5752().contains(FRIENDLY_GUARD_TAG);
	}

	private static void updateFriendlyGuardBehavior(class_1613 skeleton, class_3218 world) {
		class_1657 owner = findOwner(world, skeleton);
		// A guard whose owner is offline or dead drops its target, and once its tick counter
		// passes GUARD_ABANDON_TICKS it is removed.
		if (owner == null || !owner.method_5805()) {
			skeleton.method_5980(null);
			if (skeleton.field_6012 > GUARD_ABANDON_TICKS) {
				skeleton.method_31472();
			}
			return;
		}

		// An owner in another world is out of reach: the guard waits where it is, with no target.
		if (owner.method_73183() != world) {
			skeleton.method_5980(null);
			return;
		}

		if (!skeleton.method_5752().contains(GUARD_STAY_TAG)) {
			keepNearOwner(skeleton, owner);
		}

		// The nearest hostile is measured from the owner, not from the guard.
		class_1588 nearestHostile = null;
		double nearestDistanceSq = Double.MAX_VALUE;
		// Searches a box centred on the owner: 40 wide and deep, 16 tall. Friendly guards, this one
		// included, are never taken as hostiles.
		List<class_1588> nearbyHostiles = world.method_8390(
				class_1588.class,
				new class_238(
						owner.method_23317() - GUARD_DEFEND_RANGE,
						owner.method_23318() - 8.0,
						owner.method_23321() - GUARD_DEFEND_RANGE,
						owner.method_23317() + GUARD_DEFEND_RANGE,
						owner.method_23318() + 8.0,
						owner.method_23321() + GUARD_DEFEND_RANGE
				),
				candidate -> candidate.method_5805() && candidate.method_18395(owner) && !isFriendlyGuard(candidate)
		);

		for (class_1588 hostile : nearbyHostiles) {
			double distanceSq = hostile.method_5858(owner);
			if (distanceSq < nearestDistanceSq) {
				nearestDistanceSq = distanceSq;
				nearestHostile = hostile;
			}
		}

		// With no threat the target is cleared, so the guard stops chasing an earlier one.
		if (nearestHostile == null) {
			skeleton.method_5980(null);
			return;
		}

		skeleton.method_5980(nearestHostile);
		// The same 24-tick extra shot as for hostile skeletons, aimed at the threat.
		if (skeleton.field_6012 % 24 == 0
				&& skeleton.method_6057(nearestHostile)
				&& skeleton.method_6047().method_31574(class_1802.field_8102)) {
			skeleton.method_7105(nearestHostile, 1.0F);
		}
	}

	/**
	 * Squared distances avoid a square root: 22 * 22 = 484 and 6 * 6 = 36. A guard 30 blocks away
	 * (900 > 484) is placed one block off the owner on x and z, facing the owner's yaw.
	 */
	private static void keepNearOwner(class_1613 skeleton, class_1657 owner) {
		double distanceSq = skeleton.method_5858(owner);
		if (distanceSq > GUARD_TELEPORT_DISTANCE * GUARD_TELEPORT_DISTANCE) {
			skeleton.method_5808(owner.method_23317() + 1.0, owner.method_23318(), owner.method_23321() + 1.0, owner.method_36454(), 0.0F);
			skeleton.method_5942().method_6340();
			return;
		}
		if (distanceSq > GUARD_FOLLOW_START_DISTANCE * GUARD_FOLLOW_START_DISTANCE) {
			// Paths at speed 1.15; inside 6 blocks nothing is called, so any path already under
			// way keeps going.
			skeleton.method_5942().method_6335(owner, 1.15);
		}
	}

	/**
	 * Returns the online player named by the first owner tag found; a malformed UUID returns null
	 * without trying other tags, and a player missing from the server's list also gives null.
	 */
	private static class_1657 findOwner(class_3218 world, class_1613 skeleton) {
		for (String tag : skeleton.method_5752()) {
			if (!tag.startsWith(OWNER_TAG_PREFIX)) {
				continue;
			}
			String uuidString = tag.substring(OWNER_TAG_PREFIX.length());
			try {
				UUID uuid = UUID.fromString(uuidString);
				return world.method_8503().method_3760().method_14602(uuid);
			} catch (IllegalArgumentException ignored) {
				return null;
			}
		}
		return null;
	}

	/**
	 * Entities lacking the attribute are left unchanged instead of failing.
	 */
	private static void setBaseAttribute(class_1309 entity, class_6880<class_1320> attribute, double value) {
		class_1324 instance = entity.method_5996(attribute);
		if (instance != null) {
			instance.method_6192(value);
		}
	}

	private static void spawnDrop(class_3218 world, class_1613 skeleton, class_1799 stack) {
		// The item appears half a block above the skeleton's position.
		class_1542 itemEntity = new class_1542(world, skeleton.method_23317(), skeleton.method_23318() + 0.5, skeleton.method_23321(), stack);
		world.method_8649(itemEntity);
	}
}
