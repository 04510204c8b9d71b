// Stand-in for Minecraft's class_10128 (ConsumableComponents).
package net.minecraft;

public final class class_10128 {
	public static class_10124.Builder method_62859() {
		return new class_10124.Builder();
	}
}
