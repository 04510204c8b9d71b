// Stand-in for Minecraft's class_3417 (SoundEvents).
package net.minecraft;

public final class class_3417 {
	public static final class_3414 field_21874 = of("block.bone_block.hit");
	public static final class_3414 field_15016 = of("entity.player.attack.crit");
	public static final class_3414 field_15200 = of("entity.skeleton.ambient");
	public static final class_6880<class_3414> field_14862 = class_6880.of("sound_event", "item.armor.equip_generic");

	/**
	 * Unlike Minecraft, puts nothing into the sound registry.
	 */
	private static class_3414 of(String path) {
		return class_3414.method_47908(class_2960.method_60655("minecraft", path));
	}
}
