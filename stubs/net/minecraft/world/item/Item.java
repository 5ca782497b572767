// Stand-in for Minecraft 26.1.
package net.minecraft.world.item;

import java.util.Objects;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.level.Level;

public class Item {
	final int maxStackSize;
	final int maxDamage;
	private final Consumable consumable;
	public Item(Properties properties) {
		Objects.requireNonNull(properties.id, "Item id not set");
		maxStackSize = properties.maxStackSize;
		maxDamage = properties.maxDamage;
		consumable = properties.food == null ? null : new Consumable();
	}
	/**
	 * This always gives PASS, even for food, while Minecraft's Item.use starts eating when the
	 * item has a consumable component.
	 */
	public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public void inventoryTick(ItemStack stack, ServerLevel level, Entity owner, EquipmentSlot slot) {}
	public void onCraftedPostProcess(ItemStack stack, Level level) {}
	public int getUseDuration(ItemStack stack, LivingEntity entity) { return consumable == null ? 0 : 32; }
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
		return consumable == null ? stack : consumable.onConsume(level, entity, stack);
	}
	public static class Properties {
		private ResourceKey<Item> id;
		private FoodProperties food;
		private int maxStackSize = 64;
		private int maxDamage;
		public Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}
		public Properties food(FoodProperties food) {
			this.food = food;
			return this;
		}
		public Properties durability(int maxDamage) {
			this.maxDamage = maxDamage;
			maxStackSize = 1;
			return this;
		}
	}
}
