// Stand-in for Minecraft's class_5321 (RegistryKey): the registry's id and the value's id.
package net.minecraft;

public record class_5321<T>(class_2960 registry, class_2960 method_29177) {
	public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registryRef, class_2960 id) {
		return new class_5321<>(registryRef.method_29177(), id);
	}

	static <T> class_5321<T> of(String registry, String path) {
		return new class_5321<>(class_2960.method_60655("minecraft", registry), class_2960.method_60655("minecraft", path));
	}

	@Override
	public String toString() {
		return method_29177.toString();
	}
}
