// Stand-in for Minecraft 26.1.
package net.minecraft.world.item;

public interface ItemInstance {
	Item getItem();
	default boolean is(Item item) { return getItem() == item; }
	default int getMaxStackSize() { return getItem().maxStackSize; }
}