/*
 * Holds the bone tool material used by the bone sword and axe, repaired with items from the
 * haddii:bone_repair_materials tag.
 */
package Mama.haddii;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_9886;

public final class ModToolMaterials {
	public static final class_6862<class_1792> BONE_REPAIR_ITEMS = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655(Haddii.MOD_ID, "bone_repair_materials"));
	/**
	 * Declared after BONE_REPAIR_ITEMS because static fields initialise top to bottom.
	 */
	public static final class_9886 BONE = new class_9886(class_3481.field_49927, 220, 6.0F, 2.1F, 14, BONE_REPAIR_ITEMS);

	private ModToolMaterials() {
	}
}
