// Stand-in for Minecraft's class_5134 (EntityAttributes).
package net.minecraft;

public final class class_5134 {
	public static final class_6880<class_1320> field_23716 = class_6880.of("attribute", "max_health");
	public static final class_6880<class_1320> field_23719 = class_6880.of("attribute", "movement_speed");
	public static final class_6880<class_1320> field_23717 = class_6880.of("attribute", "follow_range");
}
