// Stand-in for Minecraft's class_1297 (Entity): position, look, velocity, age, uuid, tags and its world.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class class_1297 {
	protected final class_1937 world;
	public double x, y, z;
	public float yaw, pitch;
	public class_243 velocity = new class_243(0, 0, 0);
	public int field_6012;
	public boolean sneaking, removed;
	private final UUID uuid = UUID.randomUUID();
	private final Set<String> tags = new LinkedHashSet<>();

	public class_1297(class_1937 world) {
		this.world = world;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	/**
	 * Uses a fixed height of 1.8, where Minecraft uses the entity's own height.
	 */
	public double method_23323(double scale) {
		return y + 1.8 * scale;
	}

	public class_2338 method_24515() {
		return new class_2338(method_31477(), (int) Math.floor(y), method_31479());
	}

	public int method_31477() {
		return (int) Math.floor(x);
	}

	public int method_31479() {
		return (int) Math.floor(z);
	}

	/**
	 * Fixed eye height of 1.62 for every entity, unlike Minecraft's eye height for each entity
	 * type.
	 */
	public class_243 method_33571() {
		return new class_243(x, y + 1.62, z);
	}

	public float method_36454() {
		return yaw;
	}

	/**
	 * Ignores tickDelta, so there is no interpolation between ticks.
	 */
	public class_243 method_5828(float tickDelta) {
		double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
		return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
	}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public UUID method_5667() {
		return uuid;
	}

	public String method_5845() {
		return uuid.toString();
	}

	public boolean method_5805() {
		return !removed;
	}

	public boolean method_5715() {
		return sneaking;
	}

	/**
	 * Always false, so no entity is a spectator here.
	 */
	public boolean method_7325() {
		return false;
	}

	public Set<String> method_5752() {
		return tags;
	}

	public boolean method_5780(String tag) {
		return tags.add(tag);
	}

	public boolean method_5738(String tag) {
		return tags.remove(tag);
	}

	public void method_31472() {
		removed = true;
		world.entities.remove(this);
	}

	public double method_5858(class_1297 other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public class_5819 method_59922() {
		return world.random;
	}

	public class_1937 method_73183() {
		return world;
	}

	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		return false;
	}

	public class_8109 method_48923() {
		return new class_8109();
	}
}
