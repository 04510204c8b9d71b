// Stand-in for Minecraft's class_1294 (StatusEffects).
package net.minecraft;

public final class class_1294 {
	public static final class_6880<?> field_5909 = class_6880.of("mob_effect", "slowness");
	public static final class_6880<?> field_5910 = class_6880.of("mob_effect", "strength");
	public static final class_6880<?> field_5907 = class_6880.of("mob_effect", "resistance");
}
