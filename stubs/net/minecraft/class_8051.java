// Stand-in for Minecraft's class_8051 (EquipmentType): helmet, chestplate, leggings, boots.
package net.minecraft;

public enum class_8051 {
	field_41934(11), field_41935(16), field_41936(15), field_41937(13);

	public final int durabilityMultiplier;

	class_8051(int durabilityMultiplier) {
		this.durabilityMultiplier = durabilityMultiplier;
	}
}
