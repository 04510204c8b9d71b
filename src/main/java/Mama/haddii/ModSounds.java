/*
 * Registers the bone staff firing sound under the id haddii:bone_staff_fire.
 */
package Mama.haddii;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class ModSounds {
	public static final class_2960 BONE_STAFF_FIRE_ID = class_2960.method_60655(Haddii.MOD_ID, "bone_staff_fire");
	public static final class_3414 BONE_STAFF_FIRE = class_2378.method_10230(class_7923.field_41172, BONE_STAFF_FIRE_ID, class_3414.method_47908(BONE_STAFF_FIRE_ID));

	private ModSounds() {
	}

	/**
	 * Only logs; the sound is registered by the static initializer, which the first call here
	 * triggers.
	 */
	public static void registerSounds() {
		Haddii.LOGGER.info("Registered mod sounds");
	}
}
