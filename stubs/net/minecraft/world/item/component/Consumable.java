// Stand-in for Minecraft 26.1.
package net.minecraft.world.item.component;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Consumable {
	public ItemStack onConsume(Level level, LivingEntity entity, ItemStack stack) {
		// This only shrinks the stack, while Minecraft's version also feeds the entity and applies
		// effects.
		stack.shrink(1);
		return stack;
	}
}
