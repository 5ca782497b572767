// Stand-in for Minecraft 26.1.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	private final MenuType<?> menuType;
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
	public MenuType<?> getType() { return menuType; }
	protected Slot addSlot(Slot slot) {
		slots.add(slot);
		return slot;
	}
	/** Syncing the data to a client is the game's part; nothing to keep here. */
	protected void addDataSlots(ContainerData data) {}
	public abstract ItemStack quickMoveStack(Player player, int index);
	public abstract boolean stillValid(Player player);
	/** Merges into slots of the same item and fills empty ones, from start to end (or back); true when any moved. */
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		// Single pass: an earlier empty slot beats a later matching stack; Minecraft merges first.
		for (int i = 0; i < end - start && !stack.isEmpty(); i++) {
			Slot slot = slots.get(reverse ? end - 1 - i : start + i);
			ItemStack there = slot.getItem();
			if (there.isEmpty()) {
				slot.set(stack.copy());
				stack.setCount(0);
				moved = true;
			} else if (there.is(stack.getItem()) && there.getCount() < there.getMaxStackSize()) {
				int n = Math.min(stack.getCount(), there.getMaxStackSize() - there.getCount());
				there.grow(n);
				stack.shrink(n);
				slot.setChanged();
				moved = true;
			}
		}
		return moved;
	}
}
