// Stand-in for Minecraft's class_2392 (ItemStackParticleEffect).
package net.minecraft;

public record class_2392(class_2960 type, class_1799 stack) {
}
