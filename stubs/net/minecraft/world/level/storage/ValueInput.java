// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.storage;

import java.util.Map;

public class ValueInput {
	public final Map<String, Object> values;
	public ValueInput(ValueOutput output) { values = Map.copyOf(output.values); }
	public int getIntOr(String key, int fallback) { return (Integer) values.getOrDefault(key, fallback); }
}