/*
 * Checks that rain drops arrows from above each player in the test world, that a player is spared
 * for a hit interval, that arrows per tick are capped and that the biome scales the chance. Each
 * test gets a fresh world and a player at 0, 64, 0, while loadMod runs the mod's entrypoints only
 * once per JVM.
 */
package Mama.haddii;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import example.HaddiiExample;
import net.minecraft.class_1667;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// The build sets haddii.boneRainChance=1.0, a cap of 4 arrows per world tick and a dry multiplier of 0.
class BoneRainTest {
	private final class_3218 world = new class_3218(5);
	private final class_3222 player = world.spawn(new class_3222(world), 0, 64, 0);

	@BeforeAll
	static void load() throws Exception {
		HaddiiExample.loadMod();
	}

	private List<class_1667> arrows() {
		return world.entities.stream().filter(class_1667.class::isInstance).map(class_1667.class::cast).toList();
	}

	@Test
	void rainDropsBoneArrowsOnPlayers() {
		world.raining = true;
		world.tick();
		world.tick();
		// Two rainy ticks give only three arrows, because the first drop makes three and the
		// player is then spared on the second tick.
		assertEquals(3, arrows().size());
		for (class_1667 arrow : arrows()) {
			// Each arrow starts 16 to under 24 blocks above the player's feet at y 64, with damage
			// from 1.25 up to but not including 2.0.
			assertTrue(arrow.stack.method_31574(class_1802.field_8606) && arrow.y >= 80 && arrow.y < 88 && arrow.damage >= 1.25 && arrow.damage < 2.0);
			class_243 aim = player.method_33571().method_1020(new class_243(arrow.x, arrow.y, arrow.z)).method_1029().method_1021(2.0);
			assertEquals(aim.field_1351, arrow.velocity.field_1351, 1e-6);
			assertEquals(aim.field_1352, arrow.velocity.field_1352, 1e-6);
		}
		assertTrue(world.particles.stream().anyMatch(p -> p.count() == 36 && p.y() == 78));
	}

	@Test
	void nothingFallsWithoutRain() {
		world.tick();
		world.tick();
		assertTrue(arrows().isEmpty() && world.particles.isEmpty());
	}

	@Test
	void playerIsSparedForTheHitInterval() {
		world.raining = true;
		world.tick();
		for (int i = 0; i < 9; i++) {
			world.tick();
		}
		assertEquals(3, arrows().size());
		world.tick();
		// Ticks 2 to 10 add nothing, and the eleventh tick drops a second batch of three.
		assertEquals(6, arrows().size());
	}

	@Test
	void arrowsPerWorldTickAreCapped() {
		world.spawn(new class_3222(world), 5, 64, 0);
		world.spawn(new class_3222(world), 0, 64, 5);
		world.raining = true;
		world.tick();
		// Three players would get nine arrows at three each, but the cap keeps this tick to four.
		assertEquals(4, arrows().size());
	}

	@Test
	void biomeMultiplierScalesTheChance() {
		world.raining = true;
		world.biome = "desert";
		world.tick();
		assertEquals(0, arrows().size());
		world.biome = "jungle";
		world.tick();
		assertEquals(3, arrows().size());
	}
}
