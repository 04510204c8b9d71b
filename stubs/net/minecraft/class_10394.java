// Stand-in for Minecraft's class_10394 (EquipmentAsset), a type only.
package net.minecraft;

public final class class_10394 {
}
