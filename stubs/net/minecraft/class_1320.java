// Stand-in for Minecraft's class_1320 (EntityAttribute), a type only.
package net.minecraft;

public final class class_1320 {
}
