/*
 * Defines the bone armor material, tied to the equipment asset key haddii:bone and the repair tag
 * haddii:bone_repair_materials.
 */
package Mama.haddii;

import net.minecraft.class_10191;
import net.minecraft.class_10394;
import net.minecraft.class_1740;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class ModArmorMaterials {
	public static final class_5321<class_10394> BONE_EQUIPMENT_ASSET = class_5321.method_29179(class_10191.field_55214, class_2960.method_60655(Haddii.MOD_ID, "bone"));
	/**
	 * Same tag id as ModToolMaterials.BONE_REPAIR_ITEMS, so armor and tools repair with the same
	 * items.
	 */
	public static final class_6862<class_1792> BONE_REPAIR_ITEMS = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655(Haddii.MOD_ID, "bone_repair_materials"));
	/**
	 * Declared after the two keys it uses, since static fields initialise top to bottom and an
	 * earlier position would pass null.
	 */
	public static final class_1741 BONE = new class_1741(14, class_1740.method_66345(1, 4, 5, 2, 4), 12, class_3417.field_14862, 1.0F, 0.1F, BONE_REPAIR_ITEMS, BONE_EQUIPMENT_ASSET);

	private ModArmorMaterials() {
	}
}
