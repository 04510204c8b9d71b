/*
 * Hooks the mod into server events: after each world tick the skeleton logic runs and then bone
 * rain, and further handlers run after living entity deaths and on entity use.
 */
package Mama.haddii;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;

public final class ModEvents {
	private ModEvents() {
	}

	public static void registerEvents() {
		ServerTickEvents.END_WORLD_TICK.register(world -> {
			SkeletonOverhaulFeature.tick(world);
			BoneRainFeature.tick(world);
		});

		ServerLivingEntityEvents.AFTER_DEATH.register(SkeletonOverhaulFeature::afterDeath);
		UseEntityCallback.EVENT.register(SkeletonOverhaulFeature::handleGuardCommand);

		Haddii.LOGGER.info("Registered gameplay events");
	}
}
