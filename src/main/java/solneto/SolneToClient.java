/*
 * Client entry point that binds the salt maker menu type to its screen. It also adds a gray
 * bites-remaining line to the tooltips of multi-bite items that can take damage.
 */
package solneto;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;

public class SolneToClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		MenuScreens.register(ModMenus.SALT_MAKER, SaltMakerScreen::new);

		ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
			if (!MultiBite.isMultiBite(stack.getItem())) return;
			if (!stack.isDamageableItem()) return;

			// Bites left are max damage minus damage taken, so max 4 with damage 1 shows 3 of 4.
			var remaining = stack.getMaxDamage() - stack.getDamageValue();
			var max = stack.getMaxDamage();

			lines.add(Component.translatable("tooltip.solneto.bites_remaining", remaining, max).withStyle(ChatFormatting.GRAY));
		});
	}
}
