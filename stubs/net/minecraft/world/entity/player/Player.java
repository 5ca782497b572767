// Stand-in for Minecraft 26.1.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

/** Keeps what it drops and the menu it last opened. */
public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	public final List<ItemStack> dropped = new ArrayList<>();
	public AbstractContainerMenu containerMenu;
	public Inventory getInventory() { return inventory; }
	public ItemStack getItemInHand(InteractionHand hand) { return inventory.getItem(hand == InteractionHand.MAIN_HAND ? 0 : Inventory.OFF_HAND); }
	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		inventory.setItem(hand == InteractionHand.MAIN_HAND ? 0 : Inventory.OFF_HAND, stack);
	}
	public boolean addItem(ItemStack stack) { return inventory.add(stack); }
	/**
	 * Only records it; Minecraft spawns an item entity.
	 */
	public void drop(ItemStack stack, boolean includeThrowerName) { dropped.add(stack); }
	public OptionalInt openMenu(MenuProvider provider) {
		containerMenu = provider.createMenu(1, inventory, this);
		// Id is always 1; Minecraft counts it up per menu.
		return OptionalInt.of(1);
	}
}
