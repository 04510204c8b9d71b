// Stand-in for Minecraft's class_3218 (ServerWorld): flat ground, one biome, a rain flag, time and the world tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
	public final MinecraftServer server = new MinecraftServer();
	public final List<Shown> particles = new ArrayList<>();
	public boolean raining;
	public long time;
	public int groundY = 64;
	public String biome = "plains";

	public class_3218(long seed) {
		super(seed);
		server.worlds.add(this);
	}

	public boolean method_8419() {
		return raining;
	}

	public List<class_3222> method_18456() {
		return entities.stream().filter(class_3222.class::isInstance).map(class_3222.class::cast).toList();
	}

	public long method_75260() {
		return time;
	}

	public Iterable<class_1297> method_27909() {
		return new ArrayList<>(entities);
	}

	public int method_8624(class_2902.class_2903 type, int x, int z) {
		return groundY;
	}

	public class_6880<?> method_23753(class_2338 pos) {
		return class_6880.of("worldgen/biome", biome);
	}

	/**
	 * Returns the particle count, whereas Minecraft returns how many players were sent them.
	 */
	public int method_65096(class_2392 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new Shown(particle, x, y, z, count));
		return count;
	}

	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		method_43128(except, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, category, volume, pitch);
	}

	/**
	 * Unlike Minecraft, a negative maxDistance is squared into a limit instead of removing the
	 * limit.
	 */
	public class_1657 method_18460(class_1297 entity, double maxDistance) {
		class_1657 closest = null;
		for (class_3222 player : method_18456()) {
			double distanceSq = player.method_5858(entity);
			if (player.method_5805() && !player.method_7325() && distanceSq <= maxDistance * maxDistance
					&& (closest == null || distanceSq < closest.method_5858(entity))) {
				closest = player;
			}
		}
		return closest;
	}

	/**
	 * Tests each entity's position, not its bounding box as Minecraft does.
	 */
	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e.x, e.y, e.z) && predicate.test(e)).toList();
	}

	public MinecraftServer method_8503() {
		return server;
	}

	/** The host's part: adds an entity at a place. */
	public <T extends class_1297> T spawn(T entity, double x, double y, double z) {
		entity.method_5808(x, y, z, entity.yaw, entity.pitch);
		method_8649(entity);
		return entity;
	}

	/** The host's part: one world tick. */
	public void tick() {
		time++;
		for (class_1297 entity : method_27909()) {
			entity.field_6012++;
			if (entity instanceof class_1657 player) {
				player.method_7357().tick();
			}
		}
		ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(this);
	}
}
