// Stand-in for Minecraft's class_1282 (DamageSource).
package net.minecraft;

public record class_1282(class_1297 source, class_1297 attacker) {
}
