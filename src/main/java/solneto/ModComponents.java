/*
 * Registers a persistent item data component that holds a long game tick. Registration runs during
 * static initialisation, and calling the empty init forces the class to load.
 */
package solneto;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;

public final class ModComponents {
	private ModComponents() {}

	public static void init() {
	}

	/**
	 * Persistent with Codec.LONG, so the tick value is saved with the item stack.
	 */
	public static final DataComponentType<Long> PICKLING_START_TICK = Registry.register(
		BuiltInRegistries.DATA_COMPONENT_TYPE,
		SolneTo.id("pickling_start_tick"),
		DataComponentType.<Long>builder()
			.persistent(Codec.LONG)
			.build()
	);
}
