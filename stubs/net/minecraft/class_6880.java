// Stand-in for Minecraft's class_6880 (RegistryEntry): a value's entry, with its key.
package net.minecraft;

import java.util.Optional;

public record class_6880<T>(class_5321<T> key) {
	public Optional<class_5321<T>> method_40230() {
		return Optional.ofNullable(key);
	}

	static <T> class_6880<T> of(String registry, String path) {
		return new class_6880<>(class_5321.of(registry, path));
	}
}
