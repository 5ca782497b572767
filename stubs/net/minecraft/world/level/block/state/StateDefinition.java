// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
	private final S any;
	public StateDefinition(S any) { this.any = any; }
	/** The state with each property at its first value. */
	public S any() { return any; }
	public static class Builder<O, S> {
		public final Map<Property<?>, Object> values = new HashMap<>();
		public Builder<O, S> add(Property<?>... properties) {
			for (Property<?> property : properties) values.put(property, property.first);
			return this;
		}
	}
}