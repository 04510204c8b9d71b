/*
 * Client entry point whose initializer does nothing.
 */
package Mama.haddii.client;

import net.fabricmc.api.ClientModInitializer;

public class HaddiiClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
