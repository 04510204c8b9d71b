package Mama.haddii;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1613;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Fires bone shards, or spawns a guard skeleton for a player in creative mode. Either path starts
 * a cooldown.
 */
public class BoneStaffItem extends class_1792 {
	// 2.0s default cooldown, 5s charged cooldown.
	private static final int NORMAL_COOLDOWN_TICKS = 40;
	private static final int CHARGED_COOLDOWN_TICKS = 100;

	public BoneStaffItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);
		// While the cooldown runs, nothing fires and no new cooldown starts. The message is sent
		// only on the server.
		if (user.method_7357().method_7904(stack)) {
			if (!world.method_8608()) {
				user.method_7353(class_2561.method_43470("Bone Staff is recharging..."), true);
			}
			return class_1269.field_5811;
		}

		// Entities are created only on the server. The sound and cooldown below run on both sides.
		if (!world.method_8608()) {
			if (user.method_68878()) {
				spawnCreativeSkeleton((class_3218) world, user);
			} else {
				// A charged shot uses speed 4.2, damage 9, 50 slowness ticks and a 45% critical
				// chance, against 3.0, 6, 20 and 20% for a normal shot.
				boolean chargedShot = user.method_5715();
				float speed = chargedShot ? 4.2f : 3.0f;
				float damage = chargedShot ? 9.0f : 6.0f;
				int slowTicks = chargedShot ? 50 : 20;
				boolean critical = user.method_59922().method_43057() < (chargedShot ? 0.45f : 0.2f);

				BoneShardEntity projectile = new BoneShardEntity(world, user, damage, slowTicks, critical);
				var direction = user.method_5828(1.0f);
				projectile.method_7485(direction.field_1352, direction.field_1351, direction.field_1350, speed, 0.0f);
				world.method_8649(projectile);

				if (critical) {
					user.method_7353(class_2561.method_43470("Critical bone shot!"), true);
				}
			}
		}

		if (user.method_68878()) {
			world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_15200, class_3419.field_15248, 1.0F, 1.0F);
		} else {
			world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), ModSounds.BONE_STAFF_FIRE, class_3419.field_15248, 1.0f, user.method_5715() ? 0.85f : 1.0f);
		}
		// Sneaking is read again here, so the 100-tick cooldown also applies to the skeleton
		// branch.
		int cooldown = user.method_5715() ? CHARGED_COOLDOWN_TICKS : NORMAL_COOLDOWN_TICKS;
		user.method_7357().method_62835(stack, cooldown);
		user.method_23667(hand, true);
		return class_1269.field_5812;
	}

	private static void spawnCreativeSkeleton(class_3218 world, class_1657 user) {
		class_1613 skeleton = new class_1613(class_1299.field_6137, world);
		// The offset is two blocks along the look vector including pitch, so looking up or down
		// shortens the horizontal distance.
		var forward = user.method_5828(1.0f).method_1029().method_1021(2.0d);
		double spawnX = user.method_23317() + forward.field_1352;
		double spawnZ = user.method_23321() + forward.field_1350;
		int topY = world.method_8624(class_2902.class_2903.field_13197, (int) Math.floor(spawnX), (int) Math.floor(spawnZ));
		// The spawn height is never below the user's own y and at least one block above the column
		// top.
		double spawnY = Math.max(user.method_23318(), topY + 1.0d);
		skeleton.method_5808(spawnX, spawnY, spawnZ, user.method_36454(), 0.0f);
		skeleton.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8102));
		// The skeleton is configured before it is added to the world.
		SkeletonOverhaulFeature.configureFriendlyGuard(skeleton, user);
		world.method_8649(skeleton);
	}
}
