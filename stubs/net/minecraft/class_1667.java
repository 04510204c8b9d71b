// Stand-in for Minecraft's class_1667 (ArrowEntity).
package net.minecraft;

public class class_1667 extends class_1665 {
	public class_1667(class_1937 world, double x, double y, double z, class_1799 stack, class_1799 shotFrom) {
		super(world, x, y, z, stack);
	}
}
