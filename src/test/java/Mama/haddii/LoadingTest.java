/*
 * Loads the mod from fabric.mod.json and checks three things. The haddii namespace of the item
 * registry must hold exactly the eight ModItems, the bone_staff_fire sound must be registered, and
 * every mixin named in haddii.mixins.json must exist as a class.
 */
package Mama.haddii;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.util.Map;
import java.util.stream.Collectors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import example.HaddiiExample;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class LoadingTest {
	@Test
	void entrypointsRegisterTheItemsAndTheSound() throws Exception {
		HaddiiExample.loadMod();
		// loadMod returns early if another test class already ran it, so these entries come from
		// the first load in this JVM; toMap would throw on a duplicate path.
		Map<String, Object> items = class_7923.field_41178.entries.entrySet().stream().filter(e -> e.getKey().namespace().equals("haddii"))
				.collect(Collectors.toMap(e -> e.getKey().path(), Map.Entry::getValue));
		assertEquals(Map.of("bone_sword", ModItems.BONE_SWORD, "bone_axe", ModItems.BONE_AXE, "bone_helmet", ModItems.BONE_HELMET,
				"bone_chestplate", ModItems.BONE_CHESTPLATE, "bone_leggings", ModItems.BONE_LEGGINGS, "bone_boots", ModItems.BONE_BOOTS,
				"bone_staff", ModItems.BONE_STAFF, "calcium", ModItems.CALCIUM), items);
		assertTrue(class_7923.field_41172.entries.containsKey(class_2960.method_60655("haddii", "bone_staff_fire")));

		JsonObject mixins = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/haddii.mixins.json"))).getAsJsonObject();
		for (JsonElement mixin : mixins.getAsJsonArray("mixins")) {
			Class.forName(mixins.get("package").getAsString() + "." + mixin.getAsString());
		}
	}
}
