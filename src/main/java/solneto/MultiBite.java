/*
 * Keeps a set of mod items that are eaten in several bites, filled by id path at init and queried
 * by the tooltip code. The items must already be registered when init runs.
 */
package solneto;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class MultiBite {
	private MultiBite() {}

	/**
	 * Compared by identity, since each registered Item is a single instance.
	 */
	private static final Set<Item> ITEMS = Collections.newSetFromMap(new IdentityHashMap<>());

	public static boolean isMultiBite(Item item) {
		return ITEMS.contains(item);
	}

	public static void init() {
		add("cooked_hoglin_meat");
	}

	private static void add(String path) {
		Item item = BuiltInRegistries.ITEM.getValue(SolneTo.id(path));
		// A missing id resolves to air, so an unknown path is logged and skipped instead of
		// marking air as multi-bite.
		if (item == null || item == Items.AIR) {
			SolneTo.LOGGER.warn("[SolneTo] MultiBite: unknown item '{}'", path);
			return;
		}
		ITEMS.add(item);
	}

	public static final int HOGLIN_BITES = 4;
}
