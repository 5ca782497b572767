// Stand-in for Minecraft 26.1.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.Identifier;

/** A map from id to value; an unknown id gives the registry's air, where it has one. */
public class Registry<T> {
	private final Map<Identifier, T> values = new HashMap<>();
	public static <T> T register(Registry<? super T> registry, Identifier id, T value) {
		// Duplicates overwrite; Minecraft throws.
		registry.values.put(id, value);
		return value;
	}
	public T getValue(Identifier id) { return values.getOrDefault(id, values.get(Identifier.withDefaultNamespace("air"))); }
}
