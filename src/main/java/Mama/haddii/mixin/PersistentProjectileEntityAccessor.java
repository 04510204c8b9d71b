/*
 * Mixin invokers that let other code call two projectile methods by name, setting an arrow's
 * pierce level and its item stack.
 */
package Mama.haddii.mixin;

import net.minecraft.class_1665;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1665.class)
public interface PersistentProjectileEntityAccessor {
	@Invoker("method_7451")
	void haddii$invokeSetPierceLevel(byte pierceLevel);

	@Invoker("method_57313")
	void haddii$invokeSetStack(class_1799 stack);
}
