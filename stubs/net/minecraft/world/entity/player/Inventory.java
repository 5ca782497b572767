// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** 36 slots, the first the selected one, then the off hand. */
public class Inventory implements Container {
	static final int OFF_HAND = 36;
	private final NonNullList<ItemStack> items = NonNullList.withSize(37, ItemStack.EMPTY);
	public int getContainerSize() { return items.size(); }
	public ItemStack getItem(int slot) { return items.get(slot); }
	public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
	public boolean stillValid(Player player) { return true; }
	/** Moves the whole stack into the first empty slot, leaving it empty; false when none is free. */
	public boolean add(ItemStack stack) {
		// Never merges into matching stacks; Minecraft fills those first.
		for (int i = 0; i < OFF_HAND; i++) {
			if (items.get(i).isEmpty()) {
				items.set(i, stack.copy());
				stack.setCount(0);
				return true;
			}
		}
		return false;
	}
}
