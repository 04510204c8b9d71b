// Stand-in for Minecraft's class_1802 (Items): the vanilla items the mod and the host use.
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8606 = register("bone");
	public static final class_1792 field_8102 = register("bow");
	public static final class_1792 field_8107 = register("arrow");

	private static class_1792 register(String path) {
		class_5321<class_1792> key = class_5321.of("item", path);
		return class_2378.method_10230(class_7923.field_41178, key.method_29177(), new class_1792(new class_1792.class_1793().method_63686(key)));
	}
}
