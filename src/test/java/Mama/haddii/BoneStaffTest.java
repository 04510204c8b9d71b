/*
 * Exercises the bone staff from a player at the origin, with a target skeleton five blocks along
 * z. A survival use fires a shard, sneaking fires a charged one, a creative use spawns a guard,
 * and the staff then recharges. Criticals are random, so the tests read the critical message and
 * accept both outcomes.
 */
package Mama.haddii;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import example.HaddiiExample;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1613;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BoneStaffTest {
	private final class_3218 world = new class_3218(1);
	private final class_3222 player = world.spawn(new class_3222(world), 0, 64, 0);
	private final class_1613 target = world.spawn(new class_1613(class_1299.field_6137, world), 0, 64, 5);

	@BeforeAll
	static void load() throws Exception {
		HaddiiExample.loadMod();
	}

	private List<BoneShardEntity> useStaff() {
		player.mainHand = new class_1799(ModItems.BONE_STAFF);
		player.use(class_1268.MAIN_HAND);
		return world.entities.stream().filter(BoneShardEntity.class::isInstance).map(BoneShardEntity.class::cast).toList();
	}

	private boolean critical() {
		return player.messages.contains("Critical bone shot!");
	}

	@Test
	void survivalUseFiresAShardAlongTheLook() {
		player.yaw = 90;
		BoneShardEntity shard = useStaff().get(0);
		assertEquals(player, shard.method_24921());
		// At yaw 90 and pitch 0, method_5828 gives a look of (-1, 0, 0), so a shard speed of 3.0
		// yields an x velocity of -3.
		assertEquals(-3.0, shard.velocity.field_1352, 1e-6);
		assertEquals(0.0, shard.velocity.field_1350, 1e-6);
	}

	@Test
	void shardHitDamagesAndSlows() {
		useStaff().get(0).hit(target);
		// The target starts at 20 health; a plain hit takes 6, a critical takes 9, and either adds
		// 20 ticks of the effect.
		assertEquals(20 - (critical() ? 9 : 6), target.method_6032(), 1e-4);
		assertEquals(List.of(new class_1293(class_1294.field_5909, 20, 0)), target.effects);
		assertEquals(critical() ? 16 : 8, world.particles.get(0).count());
		assertEquals(target.method_24515().z() + 0.5, world.sounds.get(world.sounds.size() - 1).z());
	}

	@Test
	void chargedShotWhenSneaking() {
		player.sneaking = true;
		BoneShardEntity shard = useStaff().get(0);
		// At the default yaw of 0 the charged shard flies along z at 4.2. It hits for 9, or 13.5
		// as a critical, with 50 ticks of the effect.
		assertEquals(4.2, shard.velocity.field_1350, 1e-5);
		shard.hit(target);
		assertEquals(20 - (critical() ? 13.5 : 9), target.method_6032(), 1e-4);
		assertEquals(50, target.effects.get(0).duration());
		for (int i = 0; i < 99; i++) {
			world.tick();
		}
		// A charged shot blocks the staff for 100 ticks: there is no shard after 99 ticks and one
		// after 100, since the hit shard is gone.
		assertEquals(0, useStaff().size());
		world.tick();
		assertEquals(1, useStaff().size());
	}

	@Test
	void staffRechargesForFortyTicks() {
		assertEquals(1, useStaff().size());
		for (int i = 0; i < 39; i++) {
			world.tick();
		}
		// A use during the forty-tick cooldown returns PASS and sends the recharging message.
		assertEquals(class_1269.field_5811, player.use(class_1268.MAIN_HAND));
		assertEquals(1, useStaff().size());
		assertTrue(player.messages.contains("Bone Staff is recharging..."));
		world.tick();
		assertEquals(2, useStaff().size());
	}

	@Test
	void criticalShardHitsHarder() {
		new BoneShardEntity(world, player, 6.0f, 20, true).hit(target);
		// A damage of 6 as a critical gives 20 - 9 = 11.
		assertEquals(11, target.method_6032(), 1e-4);
		assertEquals(16, world.particles.get(0).count());
		assertEquals(class_3417.field_15016, world.sounds.get(0).what());
	}

	@Test
	void shardSparesItsOwnerAndRefusedHits() {
		new BoneShardEntity(world, player).hit(player);
		player.creative = true;
		new BoneShardEntity(world, target).hit(player);
		assertEquals(20, player.method_6032());
		assertTrue(player.effects.isEmpty() && world.particles.isEmpty());
	}

	@Test
	void creativeUseSpawnsAGuard() {
		player.creative = true;
		assertEquals(List.of(), useStaff());
		class_1613 guard = (class_1613) world.entities.get(world.entities.size() - 1);
		// The guard appears two blocks in front of the player at yaw 0 and one block up, tagged
		// with the owner's UUID string.
		assertEquals(2.0, guard.z, 1e-6);
		assertEquals(65.0, guard.y);
		assertTrue(guard.mainHand.method_31574(class_1802.field_8102) && guard.persistent);
		assertTrue(guard.method_5752().containsAll(List.of("haddii:friendly_guard", "haddii:friendly_owner:" + player.method_5845())));
	}
}
