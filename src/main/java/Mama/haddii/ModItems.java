/*
 * Registers the bone tools, armor, staff and calcium item under the haddii namespace and lists
 * them in creative item groups. Each static field registers its item while the class initialises,
 * so the first call to registerModItems completes all item registration before the group listeners
 * are added.
 */
package Mama.haddii;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8051;

public class ModItems {
	public static final class_1792 BONE_SWORD = register("bone_sword", settings -> new class_1792(settings.method_66333(ModToolMaterials.BONE, 4.0f, -2.4f)));
	public static final class_1792 BONE_AXE = register("bone_axe", settings -> new class_1792(settings.method_67190(ModToolMaterials.BONE, 7.0f, -3.0f)));
	public static final class_1792 BONE_HELMET = register("bone_helmet", settings -> new class_1792(settings.method_66332(ModArmorMaterials.BONE, class_8051.field_41934)));
	public static final class_1792 BONE_CHESTPLATE = register("bone_chestplate", settings -> new class_1792(settings.method_66332(ModArmorMaterials.BONE, class_8051.field_41935)));
	public static final class_1792 BONE_LEGGINGS = register("bone_leggings", settings -> new class_1792(settings.method_66332(ModArmorMaterials.BONE, class_8051.field_41936)));
	public static final class_1792 BONE_BOOTS = register("bone_boots", settings -> new class_1792(settings.method_66332(ModArmorMaterials.BONE, class_8051.field_41937)));
	public static final class_1792 BONE_STAFF = register("bone_staff", settings -> new BoneStaffItem(settings.method_7889(1).method_7895(350)));
	public static final class_1792 CALCIUM = register("calcium", CalciumFeature::createCalciumItem);

	/**
	 * For "bone_staff" this builds id haddii:bone_staff and its item registry key, sets that key
	 * on fresh settings before the factory runs, and returns the item the registry call gives
	 * back.
	 */
	private static class_1792 register(String path, Function<class_1792.class_1793, class_1792> factory) {
		class_2960 id = class_2960.method_60655(Haddii.MOD_ID, path);
		class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, id);
		class_1792 item = factory.apply(new class_1792.class_1793().method_63686(key));
		return class_2378.method_10230(class_7923.field_41178, id, item);
	}

	private static void registerItemGroups() {
		// Entries appear in the listed order; calling registerModItems again would register each
		// listener again.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			entries.method_45421(BONE_SWORD);
			entries.method_45421(BONE_AXE);
			entries.method_45421(BONE_STAFF);
			entries.method_45421(BONE_HELMET);
			entries.method_45421(BONE_CHESTPLATE);
			entries.method_45421(BONE_LEGGINGS);
			entries.method_45421(BONE_BOOTS);
		});
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(entries -> entries.method_45421(CALCIUM));
		// Adds the vanilla bone, not a mod item, to the ingredients group.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> entries.method_45421(class_1802.field_8606));
	}

	public static void registerModItems() {
		registerItemGroups();
		Haddii.LOGGER.info("Registered mod items");
	}
}
