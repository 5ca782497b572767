package solneto;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Fruiting apple leaves: bare (0), flowering (1) or ripe (2). Random ticks ripen them, and using a
 * ripe one picks its apple. Like the plain leaves, they drop no falling-leaf particles.
 */
public class AppleLeavesBlock extends AppleLeavesPlainBlock {
    /**
     * Stored in the block state under the name "age". 0 is bare, 1 flowering and 2 ripe; the
     * checks below treat 2 as the top.
     */
    public static final IntegerProperty APPLE_AGE = IntegerProperty.create("age", 0, 2);

    /**
     * A codec-built block always gets a particle chance of 0.01, the same value ModItems registers
     * it with.
     */
    public static final MapCodec<AppleLeavesBlock> CODEC = simpleCodec(props -> new AppleLeavesBlock(0.01F, props));

    public AppleLeavesBlock(float particleChance, BlockBehaviour.Properties props) {
        super(particleChance, props);
        // New fruiting leaves start bare unless a caller sets the age itself.
        registerDefaultState(defaultBlockState().setValue(APPLE_AGE, 0));
    }

    @Override
    public MapCodec<? extends LeavesBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // The leaves' own properties are added first, and the age goes alongside them.
        builder.add(APPLE_AGE);
    }

    /** Unripe fruit keeps the block ticking, where plain leaves would tick only to decay. */
    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        return state.getValue(APPLE_AGE) < 2 || super.isRandomlyTicking(state);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int age = state.getValue(APPLE_AGE);
        // Ripens one age on about one random tick in seven, the sapling's odds.
        if (age < 2 && random.nextInt(7) == 0) {
            // UPDATE_CLIENTS sends the new age to clients without updating neighbours. Age stops
            // at 2 because of the check above.
            level.setBlock(pos, state.setValue(APPLE_AGE, age + 1), UPDATE_CLIENTS);
        }
        // The leaves' own tick still runs, so leaves far from a log decay.
        super.randomTick(state, level, pos, random);
    }

    /** A ripe leaf drops one apple and goes back to bare; any other passes. */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (state.getValue(APPLE_AGE) < 2) return InteractionResult.PASS;
        // Only the server drops the apple and resets the age. The client still returns SUCCESS so
        // the use registers there.
        if (!level.isClientSide()) {
            popResource(level, pos, new ItemStack(Items.APPLE));
            // Back to 0, so the leaf has to flower and ripen again before it gives another apple.
            level.setBlock(pos, state.setValue(APPLE_AGE, 0), UPDATE_CLIENTS);
        }
        return InteractionResult.SUCCESS;
    }
}
