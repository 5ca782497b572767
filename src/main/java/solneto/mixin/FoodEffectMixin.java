/*
 * Injects at the head of Consumable.onConsume to run FoodEffects.apply with the consumer and stack
 * before the vanilla logic; since it is not cancellable, the returned stack is left unchanged.
 */
package solneto.mixin;

import solneto.FoodEffects;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Consumable.class)
public class FoodEffectMixin {
	/** Adds bonus effects to meals consumed, on the server side only. */
	@Inject(at = @At("HEAD"), method = "onConsume")
	private void solneto$bonusEffects(Level world, LivingEntity user, ItemStack stack, CallbackInfoReturnable<ItemStack> info) {
		// Client-side levels are skipped, so only the server-side call reaches apply.
		if(!world.isClientSide()) FoodEffects.apply(user, stack);
	}
}
