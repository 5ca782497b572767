// Stand-in for Minecraft 26.1.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** Block states and block entities in maps, air where nothing is set; stacks dropped into it are kept in drops. */
public abstract class Level implements LevelReader {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public final List<ItemStack> drops = new ArrayList<>();
	private final ResourceKey<Level> dimension;
	private final RandomSource random;
	public long gameTime;
	public int light = 15;
	protected Level(ResourceKey<Level> dimension, long seed) {
		this.dimension = dimension;
		this.random = RandomSource.create(seed);
	}
	public boolean isClientSide() { return false; }
	public ResourceKey<Level> dimension() { return dimension; }
	public RandomSource getRandom() { return random; }
	public long getGameTime() { return gameTime; }
	/**
	 * The light field is given for every position here, while Minecraft reads the light at pos.
	 */
	public int getMaxLocalRawBrightness(BlockPos pos) { return light; }
	public int getMinY() { return -64; }
	public int getMaxY() { return 319; }
	public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	/**
	 * This stores any position and gives true, even outside getMinY..getMaxY, while Minecraft
	 * refuses positions outside the build height and gives false.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		states.put(pos, state);
		return true;
	}
	public boolean removeBlock(BlockPos pos, boolean movedByPiston) {
		blockEntities.remove(pos);
		return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
	}
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntity.setLevel(this);
		blockEntities.put(blockEntity.getBlockPos(), blockEntity);
	}
}
