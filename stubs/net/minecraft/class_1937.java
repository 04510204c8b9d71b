// Stand-in for Minecraft's class_1937 (World): its entities, its random and the sounds played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
	public final List<class_1297> entities = new ArrayList<>();
	public final List<Shown> sounds = new ArrayList<>();
	public final class_5819 random;

	public class_1937(long seed) {
		random = new class_5819(seed);
	}

	public boolean method_8608() {
		return false;
	}

	public class_5819 method_8409() {
		return random;
	}

	public boolean method_8649(class_1297 entity) {
		return entities.add(entity);
	}

	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(new Shown(sound, x, y, z, 1));
	}

	/** A sound or particles shown at a place. */
	public record Shown(Object what, double x, double y, double z, int count) {
	}
}
