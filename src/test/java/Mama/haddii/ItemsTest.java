/*
 * Checks the settings the loaded mod gives its items. These are durability and repair materials of
 * the bone tools and armor, the defense of each armor piece, the staff's stack size and
 * durability, the calcium food and its two effects, and the items each creative tab lists.
 */
package Mama.haddii;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import example.HaddiiExample;
import net.minecraft.class_10132;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_7706;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsTest {
	@BeforeAll
	static void load() throws Exception {
		HaddiiExample.loadMod();
	}

	@Test
	void boneGearUsesTheBoneMaterials() throws Exception {
		for (class_1792 tool : List.of(ModItems.BONE_SWORD, ModItems.BONE_AXE)) {
			assertEquals(220, tool.settings.maxDamage);
			assertEquals("haddii:bone_repair_materials", tool.settings.toolMaterial.repairItems().id().toString());
		}
		// Each piece's defense is looked up in the shared material by that piece's own equipment
		// type. Map.of gives no iteration order, but each entry is checked on its own.
		Map.of(ModItems.BONE_HELMET, 2, ModItems.BONE_CHESTPLATE, 5, ModItems.BONE_LEGGINGS, 4, ModItems.BONE_BOOTS, 1).forEach((piece, defense) -> {
			class_1741 material = piece.settings.armorMaterial;
			assertEquals(defense, material.defense().get(piece.settings.equipmentType));
			assertEquals("haddii:bone", material.assetId().toString());
			assertEquals("haddii:bone_repair_materials", material.repairIngredient().id().toString());
		});
		assertEquals(1, ModItems.BONE_STAFF.settings.maxCount);
		assertEquals(350, ModItems.BONE_STAFF.settings.maxDamage);
		// Reads the data pack tag from the classpath. A missing file gives a null stream, and the
		// read then fails with a NullPointerException.
		String tag = new String(getClass().getResourceAsStream("/data/haddii/tags/item/bone_repair_materials.json").readAllBytes());
		assertTrue(tag.contains("\"minecraft:bone\""));
	}

	@Test
	void calciumIsAFoodWithTwoEffects() {
		assertEquals(69, ModItems.CALCIUM.settings.maxCount);
		assertEquals(6, ModItems.CALCIUM.settings.food.nutrition());
		assertEquals(0.8f, ModItems.CALCIUM.settings.food.saturationModifier());
		// List equality makes order count: the 1200-tick effect at amplifier 1 must come before
		// the one at amplifier 0.
		assertEquals(List.of(new class_10132(new class_1293(class_1294.field_5910, 1200, 1)), new class_10132(new class_1293(class_1294.field_5907, 1200, 0))),
				ModItems.CALCIUM.settings.consumable.effects());
	}

	@Test
	void creativeTabsListTheItems() {
		// The lists must match exactly, because buildTab returns only what the listeners add, in
		// the order they add it.
		assertEquals(List.of(ModItems.BONE_SWORD, ModItems.BONE_AXE, ModItems.BONE_STAFF, ModItems.BONE_HELMET, ModItems.BONE_CHESTPLATE,
				ModItems.BONE_LEGGINGS, ModItems.BONE_BOOTS), HaddiiExample.buildTab(class_7706.field_40202));
		assertEquals(List.of(ModItems.CALCIUM), HaddiiExample.buildTab(class_7706.field_41061));
		assertEquals(List.of(class_1802.field_8606), HaddiiExample.buildTab(class_7706.field_41062));
	}
}
