/*
 * Leaf block that behaves like ordinary leaves but never shows falling-leaf particles; its codec
 * rebuilds it from block properties with a fixed particle chance of 0.01.
 */
package solneto;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AppleLeavesPlainBlock extends LeavesBlock {
    public static final MapCodec<AppleLeavesPlainBlock> CODEC = simpleCodec(props -> new AppleLeavesPlainBlock(0.01F,
            props));

    public AppleLeavesPlainBlock(float particleChance, BlockBehaviour.Properties props) {
        super(particleChance, props);
    }

    @Override
    public MapCodec<? extends LeavesBlock> codec() {
        return CODEC;
    }

    /**
     * The empty body means no falling-leaf particle is spawned, whatever particle chance the
     * constructor received.
     */
    @Override
    protected void spawnFallingLeavesParticle(Level level, BlockPos pos, RandomSource random) {}
}
