// Stand-in for Minecraft's class_2398 (ParticleTypes), by id.
package net.minecraft;

public final class class_2398 {
	public static final class_2960 field_11218 = class_2960.method_60655("minecraft", "item");
}
