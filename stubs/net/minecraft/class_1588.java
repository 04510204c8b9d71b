// Stand-in for Minecraft's class_1588 (HostileEntity), with the mob parts the mod uses: target, navigation, persistence.
package net.minecraft;

public class class_1588 extends class_1309 {
	public class_1309 target;
	public boolean persistent;
	private final class_1408 navigation = new class_1408();

	public class_1588(class_1937 world) {
		super(world);
	}

	public void method_5980(class_1309 target) {
		this.target = target;
	}

	public class_1408 method_5942() {
		return navigation;
	}

	public void method_5971() {
		persistent = true;
	}
}
