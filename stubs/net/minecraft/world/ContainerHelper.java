// Stand-in for Minecraft 26.1.
package net.minecraft.world;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.*;

/** Saves copies of the stacks under "Items", so a load gives stacks of its own. */
public final class ContainerHelper {
	public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> items) {
		// Empty stacks are saved too, unlike Minecraft.
		output.values.put("Items", items.stream().map(ItemStack::copy).toList());
	}
	@SuppressWarnings("unchecked")
	public static void loadAllItems(ValueInput input, NonNullList<ItemStack> items) {
		List<ItemStack> saved = (List<ItemStack>) input.values.getOrDefault("Items", List.of());
		for (int i = 0; i < Math.min(saved.size(), items.size()); i++) { items.set(i, saved.get(i).copy()); }
	}
}
