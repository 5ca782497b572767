/*
 * Adds a small apple tree to about 8% of newly generated overworld chunks. A chunk-generate
 * callback picks a column near the chunk centre. It rejects the column unless the block under the
 * surface is grass and the trunk base is free. It then writes trunk, canopy and fruit straight
 * into the chunk with the flags below. The layout matches the sapling tree: 4 to 6 logs, two
 * radius-2 leaf layers, two radius-1 layers, then 3 or 4 ripe and up to 3 flowering fruit leaves.
 */
package solneto;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Worldgen: occasionally places tiny apple-log trees on grass in freshly generated overworld chunks.
 */
public final class AppleTreeGen {

    /** Chance that a freshly generated overworld chunk hosts an apple tree. */
    private static final float CHUNK_CHANCE = 0.08F;

    /** Block flags: client sync (2) without neighbour reactions (16). */
    private static final int FLAGS = Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE;

    private AppleTreeGen() {}

    /**
     * Registers onChunkGenerate with the server chunk-generate event; no trees are generated until
     * this runs.
     */
    public static void init() {
        ServerChunkEvents.CHUNK_GENERATE.register(AppleTreeGen::onChunkGenerate);
    }

    private static void onChunkGenerate(ServerLevel level, LevelChunk chunk) {
        if (!level.dimension().equals(Level.OVERWORLD)) return;
        RandomSource random = level.getRandom();
        // nextFloat lies in [0, 1), so only rolls below 0.08 continue.
        if (random.nextFloat() >= CHUNK_CHANCE) return;

        // Offsets 2..13 keep the radius-2 canopy inside this chunk, since the extremes reach local
        // x or z 0 and 15.
        int x = chunk.getPos().getMinBlockX() + 2 + random.nextInt(12);
        int z = chunk.getPos().getMinBlockZ() + 2 + random.nextInt(12);
        // The chunk's WORLD_SURFACE_WG height is the top block of the surface; the free block
        // above it becomes the trunk base.
        int y = chunk.getHeight(Heightmap.Types.WORLD_SURFACE_WG, x, z) + 1;
        int trunk = 4 + random.nextInt(3);
        // The highest leaf layer sits at y + trunk + 1, so this keeps the whole tree below
        // getMaxY. It also rejects bases at the two lowest levels.
        if (y <= level.getMinY() + 1 || y + trunk + 2 >= level.getMaxY()) return;

        BlockPos base = new BlockPos(x, y, z);
        if (!chunk.getBlockState(base.below()).is(Blocks.GRASS_BLOCK)) return;
        BlockState at = chunk.getBlockState(base);
        if (!at.isAir() && !at.canBeReplaced()) return;

        placeTree(chunk, base, trunk, random);
    }

    private static void placeTree(LevelChunk chunk, BlockPos base, int trunk, RandomSource random) {
        BlockState log = ModItems.APPLE_LOG.defaultBlockState();
        for (int dy = 0; dy < trunk; dy++) {
            chunk.setBlockState(base.above(dy), log, FLAGS);
        }

        int topY = base.getY() + trunk - 1;
        List<BlockPos> canopy = new ArrayList<>();
        for (int dy = -1; dy <= 0; dy++) {
            leafLayer(chunk, base.getX(), topY + dy, base.getZ(), 2, random, canopy);
        }
        for (int dy = 1; dy <= 2; dy++) {
            leafLayer(chunk, base.getX(), topY + dy, base.getZ(), 1, random, canopy);
        }
        // Shuffling before taking from the front spreads the fruit randomly through the canopy.
        shuffle(canopy, random);

        int idx = 0;
        // ripe is rolled once, when the loop starts, to 3 or 4.
        for (int n = 0, ripe = 3 + random.nextInt(2); n < ripe && idx < canopy.size(); n++, idx++) {
            setFruitLeaf(chunk, canopy.get(idx), 2);
        }
        for (int n = 0; n < 3 && idx < canopy.size(); n++, idx++) {
            setFruitLeaf(chunk, canopy.get(idx), 1);
        }
    }

    private static void leafLayer(LevelChunk chunk, int cx, int y, int cz, int radius,
                                  RandomSource random, List<BlockPos> placed) {
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                if (Math.abs(dx) == radius && Math.abs(dz) == radius
                        && (radius <= 1 || random.nextInt(2) == 0)) continue;
                BlockPos p = new BlockPos(cx + dx, y, cz + dz);
                // Only air cells get leaves here, so existing leaves or other blocks are never
                // overwritten.
                if (chunk.getBlockState(p).isAir()) {
                    chunk.setBlockState(p, ModItems.APPLE_LEAVES.defaultBlockState(), FLAGS);
                    placed.add(p.immutable());
                }
            }
        }
    }

    private static void setFruitLeaf(LevelChunk chunk, BlockPos p, int age) {
        chunk.setBlockState(p, ModItems.FRUITING_APPLE_LEAVES.defaultBlockState()
                .setValue(AppleLeavesBlock.APPLE_AGE, age), FLAGS);
    }

    private static void shuffle(List<BlockPos> list, RandomSource random) {
        for (int i = list.size() - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            BlockPos tmp = list.get(i);
            list.set(i, list.get(j));
            list.set(j, tmp);
        }
    }
}
