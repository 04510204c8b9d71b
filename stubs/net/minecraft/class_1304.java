// Stand-in for Minecraft's class_1304 (EquipmentSlot); only the main hand is modelled.
package net.minecraft;

public enum class_1304 {
	field_6173
}
