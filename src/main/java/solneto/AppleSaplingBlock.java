/*
 * Sapling that grows a small apple tree in one of two ways: on a random tick, with a 1-in-7 roll
 * when the block above has light 9 or more, or from bonemeal, which succeeds 45% of the time. Both
 * routes call grow. grow first checks the column above the sapling, then writes a log trunk over
 * the sapling itself and a four-layer leaf canopy around the trunk top. Last, it turns a few
 * randomly picked canopy leaves into fruiting leaves. When the column is blocked, grow returns
 * false and changes nothing.
 */
package solneto;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** Bonemealable sapling that grows a small apple-log tree with fruiting leaves. */
public class AppleSaplingBlock extends BushBlock {
    public AppleSaplingBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        return true;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (level.getMaxLocalRawBrightness(pos.above()) >= 9 && random.nextInt(7) == 0) {
            grow(level, pos, random);
        }
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) {
        return true;
    }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return random.nextFloat() < 0.45F;
    }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        // The boolean from grow is not checked here, so a blocked column just leaves the sapling
        // in place.
        grow(level, pos, random);
    }

    /**
     * Trunk height is 4 to 6. The check covers base.above(1) through base.above(trunk + 1), which
     * is the trunk column up to the highest canopy layer. The base holds the sapling and is
     * overwritten by the log at y = 0. Only the centre column is checked, so canopy cells that are
     * not free are simply left out.
     */
    public boolean grow(ServerLevel level, BlockPos base, RandomSource random) {
        int trunk = 4 + random.nextInt(3);
        for (int y = 1; y < trunk + 2; y++) {
            if (!canGrowInto(level.getBlockState(base.above(y)))) return false;
        }

        BlockState log = ModItems.APPLE_LOG.defaultBlockState();
        for (int y = 0; y < trunk; y++) {
            level.setBlock(base.above(y), log, UPDATE_ALL);
        }

        // topY is the last log. For trunk 5 at base y 64, logs fill 64..68, the radius-2 layers
        // sit at 67 and 68, and the radius-1 layers at 69 and 70, the top cell the space check
        // covered.
        int topY = base.getY() + trunk - 1;
        List<BlockPos> canopy = new ArrayList<>();
        // Rounded canopy: wide lower layers, two tapering layers above.
        for (int dy = -1; dy <= 0; dy++) {
            placeLeafLayer(level, base.getX(), topY + dy, base.getZ(), 2, random, canopy);
        }
        for (int dy = 1; dy <= 2; dy++) {
            placeLeafLayer(level, base.getX(), topY + dy, base.getZ(), 1, random, canopy);
        }
        // Sparse fruit: a handful of ripe + flowering leaves in the crown.
        shuffle(canopy, random);
        // Fruit is taken from the front of the shuffled list: 3 or 4 ripe leaves at age 2, then up
        // to 3 flowering leaves at age 1. A canopy with fewer cells simply gets fewer.
        int idx = 0;
        int ripe = 3 + random.nextInt(2);
        for (int n = 0; n < ripe && idx < canopy.size(); n++, idx++) {
            setFruitLeaf(level, canopy.get(idx), 2);
        }
        int flowering = 3;
        for (int n = 0; n < flowering && idx < canopy.size(); n++, idx++) {
            setFruitLeaf(level, canopy.get(idx), 1);
        }
        return true;
    }

    /**
     * Radius 1 yields a plus of 5 cells, because its corners always drop. Radius 2 yields a 5x5
     * square with each corner dropped on a coin flip. Log cells are not in the replaceable set, so
     * the trunk stays intact inside the lower layers.
     */
    private void placeLeafLayer(ServerLevel level, int cx, int y, int cz, int radius, RandomSource random,
                                List<BlockPos> placed) {
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                // Corners are always skipped on narrow layers and randomly on wider ones.
                if (Math.abs(dx) == radius && Math.abs(dz) == radius
                        && (radius <= 1 || random.nextInt(2) == 0)) {
                    continue;
                }
                BlockPos p = new BlockPos(cx + dx, y, cz + dz);
                BlockState cur = level.getBlockState(p);
                if (cur.isAir() || cur.is(ModItems.APPLE_LEAVES) || cur.is(ModItems.FRUITING_APPLE_LEAVES)
                        || cur.is(Blocks.OAK_LEAVES)) {
                    level.setBlock(p, ModItems.APPLE_LEAVES.defaultBlockState(), UPDATE_ALL);
                    placed.add(p.immutable());
                }
            }
        }
    }

    private void setFruitLeaf(ServerLevel level, BlockPos p, int age) {
        level.setBlock(p, ModItems.FRUITING_APPLE_LEAVES.defaultBlockState()
                .setValue(AppleLeavesBlock.APPLE_AGE, age), UPDATE_ALL);
    }

    /**
     * In-place Fisher–Yates shuffle driven by the supplied random.
     */
    private static void shuffle(List<BlockPos> list, RandomSource random) {
        for (int i = list.size() - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            BlockPos tmp = list.get(i);
            list.set(i, list.get(j));
            list.set(j, tmp);
        }
    }

    private static boolean canGrowInto(BlockState s) {
        return s.isAir() || s.canBeReplaced() || s.is(ModItems.APPLE_LEAVES)
                || s.is(ModItems.FRUITING_APPLE_LEAVES) || s.is(Blocks.OAK_LEAVES);
    }
}
