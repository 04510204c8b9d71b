// Stand-in for Minecraft's class_1613 (SkeletonEntity): a hostile mob that shoots arrows.
package net.minecraft;

public class class_1613 extends class_1588 {
	public class_1613(class_1299 type, class_1937 world) {
		super(world);
	}

	/**
	 * Unlike Minecraft, ignores pullProgress; no aim arc, spread or shot sound.
	 */
	public void method_7105(class_1309 target, float pullProgress) {
		class_1667 arrow = new class_1667(world, x, method_23323(0.9), z, new class_1799(class_1802.field_8107), method_6047());
		arrow.owner = this;
		class_243 aim = target.method_33571().method_1020(new class_243(arrow.x, arrow.y, arrow.z));
		arrow.method_7485(aim.field_1352, aim.field_1351, aim.field_1350, 1.6f, 0.0f);
		world.method_8649(arrow);
	}
}
