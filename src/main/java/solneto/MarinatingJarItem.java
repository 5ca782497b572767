/*
 * Turns a marinating jar into a cucumber jar when the off hand holds a cucumber. The new jar is
 * stamped with the world's game time, so later code can measure how long it has been pickling.
 */
package solneto;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MarinatingJarItem extends Item {
	public MarinatingJarItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		ItemStack offhand = player.getItemInHand(InteractionHand.OFF_HAND);
		if (!offhand.is(ModItems.CUCUMBER)) return InteractionResult.PASS;

		// Only the server uses up the cucumber and swaps the stack. The client still returns
		// SUCCESS, so both sides agree the use was handled.
		if (!level.isClientSide()) {
			offhand.shrink(1);
			ItemStack jar = new ItemStack(ModItems.CUCUMBER_JAR);
			jar.set(ModComponents.PICKLING_START_TICK, level.getGameTime());
			player.setItemInHand(hand, jar);
		}

		return InteractionResult.SUCCESS;
	}
}
