/*
 * Replaces ItemInstance's max stack size with SoupStacks.MAX_STACK whenever
 * SoupStacks.isVanillaSoup accepts the instance; other instances fall through to the vanilla
 * value.
 */
package solneto.mixin;

import solneto.SoupStacks;

import net.minecraft.world.item.ItemInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemInstance.class)
public interface SoupStackMixin {
	@Inject(at = @At("HEAD"), method = "getMaxStackSize", cancellable = true)
	private void solneto$soupStack(CallbackInfoReturnable<Integer> info) {
		// Setting the return value cancels the call, so the vanilla body never runs for soups.
		if(SoupStacks.isVanillaSoup((ItemInstance)this))
			info.setReturnValue(SoupStacks.MAX_STACK);
	}
}
