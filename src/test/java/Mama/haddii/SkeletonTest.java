/*
 * Covers skeleton behaviour in the test world. Wild skeletons get a one-time boost and hunt the
 * player. Guards spawned by a creative staff use follow, defend, teleport to and wait for their
 * owner, switch modes on a sneaking interact and vanish when abandoned. Death drops are checked
 * too.
 */
package Mama.haddii;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import example.HaddiiExample;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1613;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SkeletonTest {
	private final class_3218 world = new class_3218(3);
	private final class_3222 owner = world.spawn(new class_3222(world), 0, 64, 0);

	@BeforeAll
	static void load() throws Exception {
		HaddiiExample.loadMod();
	}

	private class_1613 skeleton(double x, double z) {
		class_1613 skeleton = world.spawn(new class_1613(class_1299.field_6137, world), x, 64, z);
		skeleton.mainHand = new class_1799(class_1802.field_8102);
		return skeleton;
	}

	/**
	 * Creative is on only for the spawning use, so later steps treat the owner as survival; the
	 * guard is the last entity added.
	 */
	private class_1613 guard() {
		owner.creative = true;
		owner.mainHand = new class_1799(ModItems.BONE_STAFF);
		owner.use(class_1268.MAIN_HAND);
		owner.creative = false;
		return (class_1613) world.entities.get(world.entities.size() - 1);
	}

	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			world.tick();
		}
	}

	private List<class_1297> arrowsOf(class_1613 shooter) {
		return world.entities.stream().filter(e -> e instanceof class_1667 arrow && arrow.owner == shooter).toList();
	}

	@Test
	void wildSkeletonIsBoostedAndHunts() {
		class_1613 skeleton = skeleton(0, 10);
		tick(1);
		// One tick lifts health from 20 to 40 and the two attributes from the defaults 0.25 and 16
		// to 0.33 and 40.
		assertEquals(40, skeleton.method_6063());
		assertEquals(40, skeleton.method_6032());
		assertEquals(0.33, skeleton.method_5996(class_5134.field_23719).value);
		assertEquals(40, skeleton.method_5996(class_5134.field_23717).value);
		assertEquals(owner, skeleton.target);
		tick(22);
		assertEquals(0, arrowsOf(skeleton).size());
		tick(1);
		assertEquals(1, arrowsOf(skeleton).size());
	}

	@Test
	void boostIsAppliedOnce() {
		class_1613 skeleton = skeleton(0, 30);
		tick(1);
		skeleton.method_6033(25);
		tick(1);
		// Health set to 25 after the boost stays at 25, so the boost is not applied again to
		// refill it to 40.
		assertEquals(25, skeleton.method_6032());
	}

	@Test
	void guardFollowsAndDefendsTheOwner() {
		class_1613 guard = guard();
		owner.x = 10;
		tick(1);
		assertEquals(owner, guard.method_5942().target);
		assertEquals(1.15, guard.method_5942().speed);
		class_1613 hostile = skeleton(12, 3);
		skeleton(-5, 0);
		tick(1);
		// The guard picks the skeleton at 12, 3, about 3.6 blocks from the owner at 10, 0, over
		// the one at -5, 0, which is 15 away.
		assertEquals(hostile, guard.target);
		tick(22);
		assertEquals(1, arrowsOf(guard).size());
	}

	@Test
	void guardTeleportsWhenFarAndStaysNearby() {
		class_1613 guard = guard();
		owner.z = 4;
		tick(1);
		// With the owner at z 4, two blocks from the guard at z 2, no navigation target is set.
		assertNull(guard.method_5942().target);
		owner.z = 30;
		tick(1);
		// With the owner far away at z 30, the guard is placed one block off the owner on both x
		// and z, at 1 and 31.
		assertEquals(31, guard.z);
		assertEquals(1, guard.x);
	}

	@Test
	void guardNeverTargetsAGuard() {
		class_1613 guard = guard();
		class_1613 other = guard();
		tick(1);
		assertNull(guard.target);
		assertNull(other.target);
	}

	@Test
	void guardWaitsWhileTheOwnerIsInAnotherWorld() {
		class_1613 guard = guard();
		class_3218 nether = new class_3218(4);
		world.server.worlds.add(nether);
		class_3222 traveller = nether.spawn(new class_3222(nether), 100, 64, 100);
		// Clearing the tags drops the old owner tag before the guard is tied to a player in
		// another world.
		guard.method_5752().clear();
		SkeletonOverhaulFeature.configureFriendlyGuard(guard, traveller);
		skeleton(101, 101);
		tick(1);
		// The guard stays within 3 blocks of the first player and ignores the skeleton placed at
		// the traveller's coordinates in this world.
		assertTrue(guard.method_5858(owner) < 9);
		assertNull(guard.target);
	}

	@Test
	void abandonedGuardVanishesAfterFiveMinutes() {
		class_1613 guard = guard();
		guard.target = owner;
		owner.method_31472();
		guard.field_6012 = 5999;
		tick(1);
		// With the owner removed, the first tick only clears the target. Removal follows once the
		// age passes 6000 ticks, which is five minutes at 20 ticks a second.
		assertNull(guard.target);
		assertTrue(world.entities.contains(guard));
		tick(1);
		assertFalse(world.entities.contains(guard));
	}

	@Test
	void ownerSwitchesStayAndFollow() {
		class_1613 guard = guard();
		guard.target = owner;
		owner.sneaking = true;
		assertEquals(class_1269.field_5812, owner.interact(guard, class_1268.MAIN_HAND));
		assertNull(guard.target);
		assertEquals("Guard mode: STAY", owner.messages.get(0));
		owner.x = 10;
		tick(1);
		assertNull(guard.method_5942().target);
		assertEquals(class_1269.field_5812, owner.interact(guard, class_1268.MAIN_HAND));
		assertEquals("Guard mode: FOLLOW", owner.messages.get(1));
		tick(1);
		assertEquals(owner, guard.method_5942().target);
	}

	@Test
	void guardCommandFailsForOthersAndPassesOtherwise() {
		class_1613 guard = guard();
		class_3222 other = world.spawn(new class_3222(world), 1, 64, 1);
		other.mainHand = new class_1799(ModItems.BONE_STAFF);
		other.sneaking = true;
		// Another staff holder gets FAIL. The owner gets PASS when not sneaking, when aiming at a
		// wild skeleton and when holding field_8102 instead of the staff, and no messages are
		// sent.
		assertEquals(class_1269.field_5814, other.interact(guard, class_1268.MAIN_HAND));
		assertEquals(class_1269.field_5811, owner.interact(guard, class_1268.MAIN_HAND));
		owner.sneaking = true;
		assertEquals(class_1269.field_5811, owner.interact(skeleton(2, 2), class_1268.MAIN_HAND));
		owner.mainHand = new class_1799(class_1802.field_8102);
		assertEquals(class_1269.field_5811, owner.interact(guard, class_1268.MAIN_HAND));
		assertTrue(owner.messages.isEmpty() && other.messages.isEmpty());
	}

	@Test
	void deadSkeletonDropsBonesAndOneBoneItem() {
		class_1613 skeleton = skeleton(3, 3);
		// 100 damage takes health from 20 down to the clamp at 0, which removes the skeleton and
		// fires AFTER_DEATH.
		skeleton.method_64397(world, skeleton.method_48923().method_48811(owner, owner), 100);
		List<class_1799> drops = world.entities.stream().filter(class_1542.class::isInstance).map(e -> ((class_1542) e).stack).toList();
		assertEquals(2, drops.size());
		assertTrue(drops.get(0).method_31574(class_1802.field_8606) && drops.get(0).count >= 1 && drops.get(0).count <= 2);
		assertTrue(List.of(ModItems.BONE_SWORD, ModItems.BONE_AXE, ModItems.BONE_STAFF, ModItems.BONE_HELMET, ModItems.BONE_CHESTPLATE,
				ModItems.BONE_LEGGINGS, ModItems.BONE_BOOTS, ModItems.CALCIUM).contains(drops.get(1).item));
	}
}
