/*
 * Tests apple trees in three ways: new chunks get fruiting trees on overworld grass and none in
 * the nether, the sapling grows when there is room and enough light, and fruiting leaves ripen
 * under random ticks and give one apple when used ripe. Each test builds its own ServerLevel from
 * a dimension key and a seed. Blocks are placed with setBlock and read back with getBlockState.
 */
package solneto;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.*;

class AppleTest {
	@BeforeAll
	static void start() {
		// Runs once for the class, before any test reads the mod's registered blocks.
		TestGame.start();
	}

	/**
	 * Generates 20 by 10 chunks of a flat world, grass at y 63 in the first half along z and oak
	 * leaves in the other, and counts trees (each asserted to stand on grass), leaves,
	 * flowering and ripe fruit.
	 */
	private static int[] generate(ResourceKey<Level> dimension) {
		ServerLevel level = new ServerLevel(dimension, 42);
		// Grass fills z 0 to 79 and oak leaves fill z 80 to 159. At 16 blocks a chunk, chunk rows
		// 0 to 4 lie on grass and rows 5 to 9 on leaves, so 100 of the 200 chunks are on grass.
		for (int x = 0; x < 320; x++) {
			for (int z = 0; z < 160; z++) {
				level.setBlock(new BlockPos(x, 63, z), (z < 80 ? Blocks.GRASS_BLOCK : Blocks.OAK_LEAVES).defaultBlockState(), Block.UPDATE_ALL);
			}
		}
		for (int x = 0; x < 20; x++) {
			for (int z = 0; z < 10; z++) {
				// Fires the chunk-generate event once for each of the 200 chunks, so every handler
				// hooked on it runs over this ground.
				ServerChunkEvents.CHUNK_GENERATE.invoker().onChunkGenerate(level, new LevelChunk(level, new ChunkPos(x, z)));
			}
		}
		// Slot 0 counts trees, 1 plain leaves plus bare fruiting leaves, 2 flowering leaves and 3
		// ripe ones.
		int[] counts = new int[4];
		for (int x = 0; x < 320; x++) {
			for (int z = 0; z < 160; z++) {
				// A log is looked for only at y 64, just above the ground layer, so each trunk
				// counts once however tall it grows.
				if (level.getBlockState(new BlockPos(x, 64, z)).is(ModItems.APPLE_LOG)) {
					assertTrue(z < 80, "a tree off grass");
					counts[0]++;
				}
				for (int y = 66; y < 72; y++) {
					BlockState state = level.getBlockState(new BlockPos(x, y, z));
					if (state.is(ModItems.APPLE_LEAVES)) counts[1]++;
					// The index is 1 plus the age: age 0 adds to slot 1 with the plain leaves, age
					// 1 to slot 2 and age 2 to slot 3.
					if (state.is(ModItems.FRUITING_APPLE_LEAVES)) counts[1 + state.getValue(AppleLeavesBlock.APPLE_AGE)]++;
				}
			}
		}
		return counts;
	}

	@Test
	void someNewOverworldChunksOnGrassGetAFruitingTree() {
		int[] counts = generate(Level.OVERWORLD);
		// About 8% of the 100 grass chunks.
		assertTrue(counts[0] >= 2 && counts[0] <= 20, "trees: " + counts[0]);
		// Each tree must bear exactly three flowering leaves and at least three ripe ones. With 8
		// trees, slot 2 must be 24 and slot 3 at least 24.
		assertTrue(counts[1] > 0 && counts[3] >= 3 * counts[0]);
		assertEquals(3 * counts[0], counts[2]);
		// The same grass and leaves under the nether key must give no trees and no leaves at all.
		assertArrayEquals(new int[4], generate(ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_nether"))));
	}

	@Test
	void theSaplingGrowsWhereThereIsRoomAndNothingWhereThereIsNone() {
		ServerLevel level = new ServerLevel(Level.OVERWORLD, 7);
		AppleSaplingBlock sapling = (AppleSaplingBlock) BuiltInRegistries.BLOCK.getValue(SolneTo.id("apple_sapling"));
		BlockState state = sapling.defaultBlockState();
		BlockPos pos = new BlockPos(0, 64, 0);
		level.setBlock(pos, state, Block.UPDATE_ALL);
		sapling.performBonemeal(level, level.getRandom(), pos, state);
		int logs = 0;
		while (level.getBlockState(pos.above(logs)).is(ModItems.APPLE_LOG)) logs++;
		assertTrue(logs >= 4 && logs <= 6, "logs: " + logs);
		// The first block above the trunk is not a log, and the block above that must not be air,
		// so the canopy reaches past the trunk's top.
		assertFalse(level.getBlockState(pos.above(logs + 1)).isAir());

		BlockPos blocked = new BlockPos(20, 64, 0);
		level.setBlock(blocked, state, Block.UPDATE_ALL);
		level.setBlock(blocked.above(3), Blocks.GRASS_BLOCK.defaultBlockState(), Block.UPDATE_ALL);
		// Grass three blocks up leaves no room. grow returns false, and the sapling must still
		// stand.
		assertFalse(sapling.grow(level, blocked, level.getRandom()));
		assertTrue(level.getBlockState(blocked).is(sapling));

		// Random ticks grow it only in light 9 or more.
		BlockPos dark = new BlockPos(40, 64, 0);
		level.setBlock(dark, state, Block.UPDATE_ALL);
		// The same sapling is ticked 200 times at light 8 and must stay a sapling. At light 9 it
		// must have become a tree.
		for (int light : new int[] {8, 9}) {
			level.light = light;
			for (int i = 0; i < 200; i++) {
				// Ticks stop once the sapling has grown, since the position then holds a log.
				if (level.getBlockState(dark).is(sapling)) sapling.randomTick(state, level, dark, level.getRandom());
			}
			assertEquals(light == 9, level.getBlockState(dark).is(ModItems.APPLE_LOG));
		}
	}

	@Test
	void fruitingLeavesRipenAndARipeOneGivesAnApple() {
		ServerLevel level = new ServerLevel(Level.OVERWORLD, 3);
		Player player = new Player();
		AppleLeavesBlock leaves = (AppleLeavesBlock) ModItems.FRUITING_APPLE_LEAVES;
		BlockPos pos = new BlockPos(0, 70, 0);
		BlockHitResult hit = new BlockHitResult(pos);
		BlockState bare = leaves.defaultBlockState();
		assertEquals(0, bare.getValue(AppleLeavesBlock.APPLE_AGE));
		BlockState flowering = bare.setValue(AppleLeavesBlock.APPLE_AGE, 1);
		level.setBlock(pos, flowering, Block.UPDATE_ALL);
		assertEquals(InteractionResult.PASS, leaves.useWithoutItem(flowering, level, pos, player, hit));
		// The state is read again on every tick, so each tick sees the age the last one set. At
		// one in seven a tick, the chance of no ripening in 300 ticks is (6/7)^300, vanishingly
		// small.
		for (int i = 0; i < 300; i++) leaves.randomTick(level.getBlockState(pos), level, pos, level.getRandom());
		BlockState ripe = level.getBlockState(pos);
		assertEquals(2, ripe.getValue(AppleLeavesBlock.APPLE_AGE));
		// Ripening must not pop an item.
		assertTrue(level.drops.isEmpty());

		assertEquals(InteractionResult.SUCCESS, leaves.useWithoutItem(ripe, level, pos, player, hit));
		assertEquals(0, level.getBlockState(pos).getValue(AppleLeavesBlock.APPLE_AGE));
		assertEquals(InteractionResult.PASS, leaves.useWithoutItem(bare, level, pos, player, hit));
		// The ripe use is the only one that drops anything, and it drops exactly one stack.
		assertEquals(1, level.drops.size());
		assertTrue(level.drops.get(0).is(Items.APPLE));
	}
}
