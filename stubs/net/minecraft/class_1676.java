// Stand-in for Minecraft's class_1676 (ProjectileEntity): owner and velocity; the host hands it what it hits.
package net.minecraft;

public class class_1676 extends class_1297 {
	public class_1297 owner;

	public class_1676(class_1937 world) {
		super(world);
	}

	public void method_7485(double x, double y, double z, float speed, float divergence) {
		velocity = new class_243(x, y, z).method_1029().method_1021(speed);
	}

	public class_1297 method_24921() {
		return owner;
	}

	protected void method_7454(class_3966 entityHitResult) {
	}

	/** The host's part: this projectile strikes the entity and is gone. */
	public void hit(class_1297 target) {
		method_7454(new class_3966(target));
		method_31472();
	}
}
