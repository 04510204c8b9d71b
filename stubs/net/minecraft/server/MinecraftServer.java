// Stand-in for Minecraft's MinecraftServer: the worlds it runs.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
	public final List<class_3218> worlds = new ArrayList<>();

	public class_3324 method_3760() {
		return new class_3324(this);
	}
}
