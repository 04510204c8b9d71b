// Stand-in for Minecraft's class_2561 (Text): plain text only.
package net.minecraft;

public record class_2561(String text) {
	public static class_2561 method_43470(String text) {
		return new class_2561(text);
	}
}
