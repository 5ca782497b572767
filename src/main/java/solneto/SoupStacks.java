/*
 * Tests whether an item instance is one of four vanilla soups or stews, and holds a MAX_STACK
 * constant of 16 for use elsewhere.
 */
package solneto;

import net.minecraft.world.item.ItemInstance;
import net.minecraft.world.item.Items;

public final class SoupStacks {
	private SoupStacks() {}

	public static final int MAX_STACK = 16;

	public static boolean isVanillaSoup(ItemInstance inst) {
		return inst.is(Items.MUSHROOM_STEW)
			|| inst.is(Items.RABBIT_STEW)
			|| inst.is(Items.BEETROOT_SOUP)
			|| inst.is(Items.SUSPICIOUS_STEW);
	}
}
