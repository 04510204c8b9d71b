// Stand-in for Minecraft's class_3324 (PlayerManager): finds online players by uuid.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public record class_3324(MinecraftServer server) {
	public class_3222 method_14602(UUID uuid) {
		return server.worlds.stream().flatMap(world -> world.method_18456().stream())
				.filter(player -> player.method_5667().equals(uuid)).findFirst().orElse(null);
	}
}
