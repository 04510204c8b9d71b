// Stand-in for Minecraft's class_1799 (ItemStack).
package net.minecraft;

public class class_1799 {
	/**
	 * Holds a null item, unlike Minecraft's empty stack, which is air.
	 */
	public static final class_1799 EMPTY = new class_1799(null, 0);
	public final class_1792 item;
	public final int count;

	public class_1799(class_1792 item) {
		this(item, 1);
	}

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean method_31574(class_1792 item) {
		return this.item == item;
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
