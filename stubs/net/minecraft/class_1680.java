// Stand-in for Minecraft's class_1680 (SnowballEntity): a thrown item, launched from its owner's eyes.
package net.minecraft;

public class class_1680 extends class_1676 {
	public class_1680(class_1937 world, class_1309 owner, class_1799 stack) {
		super(world);
		this.owner = owner;
		method_5808(owner.x, owner.method_33571().field_1351 - 0.1, owner.z, 0, 0);
	}
}
