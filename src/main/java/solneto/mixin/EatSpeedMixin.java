package solneto.mixin;

import solneto.EatSpeeds;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Overrides the use duration of items that have a custom eating speed; a negative tick count keeps vanilla's. */
@Mixin(value = Item.class)
public class EatSpeedMixin {
	/**
	 * Injects at HEAD so a custom duration replaces vanilla's before it is computed; cancellable
	 * is required for setReturnValue to end the method early.
	 */
	@Inject(at = @At("HEAD"), method = "getUseDuration", cancellable = true)
	private void solneto$eatSpeed(ItemStack stack, LivingEntity user, CallbackInfoReturnable<Integer> info) {
		int ticks = EatSpeeds.ticksFor((Item)(Object)this);
		// Zero counts as a custom duration; only negative values fall through to vanilla.
		if(ticks >= 0) info.setReturnValue(ticks);
	}
}
