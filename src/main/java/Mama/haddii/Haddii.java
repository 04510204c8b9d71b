/*
 * Mod entry point that sets up items, sounds and events in that order when the mod loads.
 */
package Mama.haddii;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Haddii implements ModInitializer {
	public static final String MOD_ID = "haddii";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModItems.registerModItems();
		ModSounds.registerSounds();
		ModEvents.registerEvents();
	}
}
