// The example host: loads the mod from fabric.mod.json as Fabric would, then plays a small scene in a stand-in world.
package example;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import Mama.haddii.BoneShardEntity;
import Mama.haddii.ModItems;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public final class HaddiiExample {
	private static boolean loaded;

	/** Reads fabric.mod.json and runs the main, then the client entrypoints it names; once a run. */
	public static synchronized void loadMod() throws Exception {
		if (loaded) {
			return;
		}
		loaded = true;
		JsonObject entrypoints;
		try (Reader reader = new InputStreamReader(HaddiiExample.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		// Each entry must be a plain class-name string. Fabric also accepts objects naming an
		// adapter and a value, which getAsString rejects here. A missing main or client array
		// throws here, where Fabric treats it as empty.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) create(name)).onInitialize();
		}
		// Client entrypoints run in the same process right after the main ones, whereas Fabric
		// runs them only on a physical client.
		for (JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(name)).onInitializeClient();
		}
	}

	private static Object create(JsonElement className) throws Exception {
		return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
	}

	/** Builds a creative tab: what its ModifyEntries listeners add. */
	public static List<class_1792> buildTab(class_5321<?> group) {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(group).invoker().modifyEntries(entries);
		return entries.items;
	}

	public static void main(String[] args) throws Exception {
		loadMod();
		System.out.println("Items: " + class_7923.field_41178.entries.keySet().stream().filter(id -> id.namespace().equals("haddii")).toList());
		System.out.println("Combat tab: " + buildTab(class_7706.field_40202));
		System.out.println("Food and drink tab: " + buildTab(class_7706.field_41061));
		System.out.println("Ingredients tab: " + buildTab(class_7706.field_41062));

		class_3218 world = new class_3218(7);
		class_3222 player = world.spawn(new class_3222(world), 0, 64, 0);
		player.mainHand = new class_1799(ModItems.BONE_STAFF);
		class_1613 skeleton = world.spawn(new class_1613(class_1299.field_6137, world), 0, 64, 10);
		skeleton.mainHand = new class_1799(class_1802.field_8102);
		for (int i = 0; i < 24; i++) {
			world.tick();
		}
		System.out.printf("Wild skeleton boosted: health %.0f of %.0f, hunting the player: %s, arrows shot: %d%n", skeleton.method_6032(), skeleton.method_6063(),
				skeleton.target == player, world.entities.stream().filter(class_1667.class::isInstance).count());

		player.use(class_1268.MAIN_HAND);
		BoneShardEntity shard = (BoneShardEntity) world.entities.get(world.entities.size() - 1);
		System.out.printf("Survival shot: a bone shard flying at speed %.1f%n", Math.sqrt(shard.velocity.field_1352 * shard.velocity.field_1352 + shard.velocity.field_1350 * shard.velocity.field_1350));
		float before = skeleton.method_6032();
		shard.hit(skeleton);
		System.out.printf("Hit: skeleton health %.1f -> %.1f, slowed for %d ticks%n", before, skeleton.method_6032(), skeleton.effects.get(0).duration());

		for (int i = 0; i < 40; i++) {
			world.tick();
		}
		player.creative = true;
		player.use(class_1268.MAIN_HAND);
		class_1613 guard = (class_1613) world.entities.get(world.entities.size() - 1);
		System.out.printf("Creative use: guard at %.1f %.1f %.1f, tags %s%n", guard.x, guard.y, guard.z, guard.method_5752());
		player.sneaking = true;
		System.out.println("Sneak-right-click on the guard: " + player.interact(guard, class_1268.MAIN_HAND).name() + ", " + player.messages.get(player.messages.size() - 1));

		skeleton.method_64397(world, skeleton.method_48923().method_48811(player, player), 100);
		System.out.println("Skeleton died and dropped: " + world.entities.stream().filter(class_1542.class::isInstance).map(e -> ((class_1542) e).stack).toList());

		world.raining = true;
		long arrowsBefore = world.entities.stream().filter(class_1667.class::isInstance).count();
		for (int i = 0; i < 200; i++) {
			world.tick();
		}
		System.out.println("Bone rain: " + (world.entities.stream().filter(class_1667.class::isInstance).count() - arrowsBefore) + " bone arrows fell in 200 rainy ticks");
	}
}
