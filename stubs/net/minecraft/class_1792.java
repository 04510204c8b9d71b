// Stand-in for Minecraft's class_1792 (Item): its settings, and a use that passes.
package net.minecraft;

public class class_1792 {
	public final class_1793 settings;

	public class_1792(class_1793 settings) {
		this.settings = settings;
	}

	/**
	 * Always passes, even for consumable items, which Minecraft starts consuming here.
	 */
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1269.field_5811;
	}

	@Override
	public String toString() {
		return settings.key.toString();
	}

	/** Item.Settings: keeps what the item is built with. */
	public static class class_1793 {
		public class_5321<class_1792> key;
		public int maxCount = 64;
		public int maxDamage;
		public class_9886 toolMaterial;
		public class_1741 armorMaterial;
		public class_8051 equipmentType;
		public class_4174 food;
		public class_10124 consumable;

		public class_1793 method_63686(class_5321<class_1792> key) {
			this.key = key;
			return this;
		}

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_7895(int maxDamage) {
			this.maxDamage = maxDamage;
			return method_7889(1);
		}

		/**
		 * attackDamage and attackSpeed are ignored; Minecraft turns them into attribute modifiers.
		 */
		public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) {
			toolMaterial = material;
			return method_7895(material.durability());
		}

		public class_1793 method_67190(class_9886 material, float attackDamage, float attackSpeed) {
			return method_66333(material, attackDamage, attackSpeed);
		}

		public class_1793 method_66332(class_1741 material, class_8051 type) {
			armorMaterial = material;
			equipmentType = type;
			return method_7895(material.durability() * type.durabilityMultiplier);
		}

		public class_1793 method_62833(class_4174 food, class_10124 consumable) {
			this.food = food;
			this.consumable = consumable;
			return this;
		}
	}
}
