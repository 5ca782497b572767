/*
 * Furnace-shaped block that hosts the salt maker. It creates the block entity and attaches a tick
 * loop on the server only. A right-click first tries to load a held water bucket into a free
 * column, and if that fails it opens the block entity's menu. FACING and LIT come from the furnace
 * base class.
 */
package solneto;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class SaltMakerBlock extends AbstractFurnaceBlock {
	public static final MapCodec<SaltMakerBlock> CODEC = simpleCodec(SaltMakerBlock::new);

	public SaltMakerBlock(BlockBehaviour.Properties properties) {
		super(properties);

		this.registerDefaultState(
			this.stateDefinition.any()
				.setValue(FACING, Direction.NORTH)
				.setValue(LIT, false)
		);
	}

	@Override
	protected MapCodec<? extends AbstractFurnaceBlock> codec() {
		return CODEC;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new SaltMakerBlockEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// Clients get no ticker, so progress advances only on the server. createTickerHelper
		// returns null when the requested type is not the salt maker type.
		return level.isClientSide() ? null : createTickerHelper(
			type,
			ModBlockEntities.SALT_MAKER,
			(lvl, pos, st, be) -> SaltMakerBlockEntity.serverTick(lvl, pos, st, be)
		);
	}

	@Override
	protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		BlockEntity be = level.getBlockEntity(pos);
		// With no salt maker entity at this position, the click falls through to other handlers.
		if (!(be instanceof SaltMakerBlockEntity machine)) return InteractionResult.PASS;

		// The client reports success without acting; insertion and opening the menu happen on the
		// server.
		if (level.isClientSide()) return InteractionResult.SUCCESS;

		// Any held item other than a water bucket, or a machine with no free column, falls through
		// to opening the menu.
		if (machine.tryInsert(stack)) {
			return InteractionResult.SUCCESS;
		}

		openContainer(level, pos, player);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void openContainer(Level level, BlockPos pos, Player player) {
		BlockEntity be = level.getBlockEntity(pos);
		// Side and entity type are checked again because this override can be reached without
		// going through useItemOn.
		if (!level.isClientSide() && be instanceof SaltMakerBlockEntity machine) {
			player.openMenu(machine);
		}
	}
}
