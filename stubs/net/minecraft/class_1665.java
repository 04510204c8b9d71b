// Stand-in for Minecraft's class_1665 (PersistentProjectileEntity): an arrow's damage, sound, pierce level and stack.
package net.minecraft;

public class class_1665 extends class_1676 {
	public double damage = 2.0;
	public class_3414 sound;
	public byte pierceLevel;
	public class_1799 stack;

	public class_1665(class_1937 world, double x, double y, double z, class_1799 stack) {
		super(world);
		method_5808(x, y, z, 0, 0);
		this.stack = stack;
	}

	public void method_7438(double damage) {
		this.damage = damage;
	}

	public void method_7444(class_3414 sound) {
		this.sound = sound;
	}

	protected void method_7451(byte pierceLevel) {
		this.pierceLevel = pierceLevel;
	}

	/**
	 * Unlike Minecraft, an empty stack is kept, not swapped for the default item.
	 */
	protected void method_57313(class_1799 stack) {
		this.stack = stack;
	}
}
