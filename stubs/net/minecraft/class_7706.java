// Stand-in for Minecraft's class_7706 (ItemGroups), as keys.
package net.minecraft;

public final class class_7706 {
	public static final class_5321<?> field_40202 = class_5321.of("item_group", "combat");
	public static final class_5321<?> field_41061 = class_5321.of("item_group", "food_and_drinks");
	public static final class_5321<?> field_41062 = class_5321.of("item_group", "ingredients");
}
