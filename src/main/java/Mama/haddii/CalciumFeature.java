/*
 * Builds the calcium item by adding to the caller's settings a food component (6 and 0.8) and a
 * consumable that applies two effects, then method_7889(69).
 */
package Mama.haddii;

import net.minecraft.class_10124;
import net.minecraft.class_10128;
import net.minecraft.class_10132;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_4174;

public final class CalciumFeature {
	private CalciumFeature() {
	}

	public static class_1792 createCalciumItem(class_1792.class_1793 baseSettings) {
		return new class_1792(
			baseSettings
				.method_62833(createFood(), createConsumable())
				.method_7889(69)
		);
	}

	private static class_4174 createFood() {
		return new class_4174.class_4175()
			.method_19238(6)
			.method_19237(0.8F)
			.method_19242();
	}

	/**
	 * Each effect lasts 1200 ticks; the first has amplifier 1, the second 0.
	 */
	private static class_10124 createConsumable() {
		return class_10128.method_62859()
			.method_62854(new class_10132(new class_1293(class_1294.field_5910, 1200, 1)))
			.method_62854(new class_10132(new class_1293(class_1294.field_5907, 1200, 0)))
			.method_62851();
	}
}
