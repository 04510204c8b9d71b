// Stand-in for Minecraft's class_1408 (EntityNavigation): keeps where it was last sent.
package net.minecraft;

public class class_1408 {
	public class_1297 target;
	public double speed;

	public boolean method_6335(class_1297 entity, double speed) {
		this.target = entity;
		this.speed = speed;
		return true;
	}

	public void method_6340() {
		target = null;
	}
}
