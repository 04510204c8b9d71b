// Stand-in for Minecraft's class_1299 (EntityType).
package net.minecraft;

public final class class_1299 {
	public static final class_1299 field_6137 = new class_1299();
}
