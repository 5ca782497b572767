package solneto;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Carves a melon with shears, as the game carves a pumpkin: the melon comes apart into its slices.
 */
public final class WatermelonCarving {

    /** A whole melon is nine slices, as many as craft one. */
    private static final int SLICES = 9;

    private WatermelonCarving() {}

    /**
     * Must be called once at startup. Each call registers another listener.
     */
    public static void init() {
        // The listener runs for every block use by any player, before the block's own handling.
        UseBlockCallback.EVENT.register(WatermelonCarving::onUseBlock);
    }

    private static InteractionResult onUseBlock(Player player, Level level, InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = player.getItemInHand(hand);
        BlockPos pos = hit.getBlockPos();
        // Anything but shears on a melon passes, so the game and other handlers go on.
        if (!stack.is(Items.SHEARS) || !level.getBlockState(pos).is(Blocks.MELON)) return InteractionResult.PASS;
        // The client reports success at once; the carving happens only on the server.
        if (level.isClientSide()) return InteractionResult.SUCCESS;

        // removeBlock drops nothing, so the slices below are the melon's only drop.
        level.removeBlock(pos, false);
        Block.popResource(level, pos, new ItemStack(Items.MELON_SLICE, SLICES));
        // Costs one durability, in creative mode too. The equipment slot lets the game break the
        // shears in the right hand.
        stack.hurtAndBreak(1, player, hand.asEquipmentSlot());
        return InteractionResult.SUCCESS;
    }
}
