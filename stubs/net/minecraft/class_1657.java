// Stand-in for Minecraft's class_1657 (PlayerEntity): game mode, item cooldowns, the messages it is sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;

public class class_1657 extends class_1309 {
	public boolean creative, spectator;
	public final List<String> messages = new ArrayList<>();
	private final class_1796 cooldowns = new class_1796();

	public class_1657(class_1937 world) {
		super(world);
	}

	public class_1796 method_7357() {
		return cooldowns;
	}

	public void method_7353(class_2561 message, boolean overlay) {
		messages.add(message.text());
	}

	public boolean method_68878() {
		return creative;
	}

	@Override
	public boolean method_7325() {
		return spectator;
	}

	@Override
	boolean canTakeDamage() {
		return !creative && !spectator && super.canTakeDamage();
	}

	/** The host's part: a right-click with what this hand holds. */
	public class_1269 use(class_1268 hand) {
		return method_5998(hand).item.method_7836(world, this, hand);
	}

	/** The host's part: a right-click on an entity. */
	public class_1269 interact(class_1297 entity, class_1268 hand) {
		return UseEntityCallback.EVENT.invoker().interact(this, world, hand, entity, new class_3966(entity));
	}
}
