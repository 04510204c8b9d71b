// Stand-in for Minecraft's class_1309 (LivingEntity): health, attributes, effects and hands; at 0 health it dies.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 extends class_1297 {
	public final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>(Map.of(
			class_5134.field_23716, new class_1324(20), class_5134.field_23719, new class_1324(0.25), class_5134.field_23717, new class_1324(16)));
	public final List<class_1293> effects = new ArrayList<>();
	public class_1799 mainHand = class_1799.EMPTY, offHand = class_1799.EMPTY;
	private float health = 20;

	public class_1309(class_1937 world) {
		super(world);
	}

	public float method_6032() {
		return health;
	}

	public void method_6033(float health) {
		this.health = Math.max(0, Math.min(health, method_6063()));
	}

	public float method_6063() {
		return (float) attributes.get(class_5134.field_23716).value;
	}

	public class_1324 method_5996(class_6880<class_1320> attribute) {
		return attributes.get(attribute);
	}

	/**
	 * Always appends, unlike Minecraft, which merges with an existing effect of the same type.
	 */
	public boolean method_37222(class_1293 effect, class_1297 source) {
		return effects.add(effect);
	}

	public class_1799 method_5998(class_1268 hand) {
		return hand == class_1268.MAIN_HAND ? mainHand : offHand;
	}

	public class_1799 method_6047() {
		return mainHand;
	}

	/**
	 * Ignores the slot and always sets the main hand.
	 */
	public void method_5673(class_1304 slot, class_1799 stack) {
		mainHand = stack;
	}

	public void method_23667(class_1268 hand, boolean fromServer) {
	}

	// The stand-in world is open ground: everything is in sight.
	public boolean method_6057(class_1297 entity) {
		return true;
	}

	public boolean method_18395(class_1309 target) {
		return target.canTakeDamage();
	}

	boolean canTakeDamage() {
		return method_5805();
	}

	@Override
	public boolean method_5805() {
		return super.method_5805() && health > 0;
	}

	@Override
	public boolean method_64397(class_3218 world, class_1282 source, float amount) {
		if (!canTakeDamage()) {
			return false;
		}
		method_6033(health - amount);
		if (health <= 0) {
			method_31472();
			ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
		}
		return true;
	}
}
