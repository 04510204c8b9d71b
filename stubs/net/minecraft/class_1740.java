// Stand-in for Minecraft's class_1740 (ArmorMaterials); the body slot is not modelled.
package net.minecraft;

import java.util.Map;

public final class class_1740 {
	public static Map<class_8051, Integer> method_66345(int boots, int leggings, int chestplate, int helmet, int body) {
		return Map.of(class_8051.field_41937, boots, class_8051.field_41936, leggings, class_8051.field_41935, chestplate, class_8051.field_41934, helmet);
	}
}
