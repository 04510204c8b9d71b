/*
 * Thrown bone projectile that, on the server, deals its own damage to the entity it hits, may slow
 * it, and plays particles and a sound. A critical shard deals 1.5 times damage, with more
 * particles and a higher pitch.
 */
package Mama.haddii;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1680;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2392;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;

public class BoneShardEntity extends class_1680 {
	private final float damage;
	private final int slownessTicks;
	private final boolean critical;

	/**
	 * Defaults: 6 damage, 20 slowness ticks, not critical.
	 */
	public BoneShardEntity(class_1937 world, class_1309 owner) {
		this(world, owner, 6.0f, 20, false);
	}

	public BoneShardEntity(class_1937 world, class_1309 owner, float damage, int slownessTicks, boolean critical) {
		super(world, owner, new class_1799(class_1802.field_8606));
		this.damage = damage;
		this.slownessTicks = slownessTicks;
		this.critical = critical;
	}

	@Override
	protected void method_7454(class_3966 entityHitResult) {
		super.method_7454(entityHitResult);
		// Extra effects apply only on the server; otherwise only the super handling runs.
		if (!(this.method_73183() instanceof class_3218 serverWorld)) {
			return;
		}

		class_1297 target = entityHitResult.method_17782();
		// With no owner the shard itself is the attacker; hitting the attacker does nothing
		// further.
		class_1297 attacker = this.method_24921() == null ? this : this.method_24921();
		if (target == attacker) {
			return;
		}

		// Example: a critical 9.0 shard deals 13.5.
		float finalDamage = this.critical ? this.damage * 1.5f : this.damage;
		boolean damaged = target.method_64397(serverWorld, this.method_48923().method_48811(this, attacker), finalDamage);
		// If the damage is rejected, no effect, particles or sound follow.
		if (!damaged) {
			return;
		}

		// Only living targets get the effect, at amplifier 0, and a slownessTicks of 0 or less
		// skips it.
		if (target instanceof class_1309 living && this.slownessTicks > 0) {
			living.method_37222(new class_1293(class_1294.field_5909, this.slownessTicks, 0), attacker);
		}

		serverWorld.method_65096(
			new class_2392(class_2398.field_11218, new class_1799(class_1802.field_8606)),
			target.method_23317(),
			target.method_23323(0.5d),
			target.method_23321(),
			this.critical ? 16 : 8,
			0.35d,
			0.25d,
			0.35d,
			0.04d
		);
		serverWorld.method_8396(
			null,
			target.method_24515(),
			this.critical ? class_3417.field_15016 : class_3417.field_21874,
			class_3419.field_15248,
			0.9f,
			this.critical ? 1.25f : 1.0f
		);
	}
}
