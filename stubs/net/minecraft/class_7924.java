// Stand-in for Minecraft's class_7924 (RegistryKeys).
package net.minecraft;

public final class class_7924 {
	public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.of("root", "item");
}
