// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public class LevelChunk {
	private final Level level;
	private final ChunkPos pos;
	public LevelChunk(Level level, ChunkPos pos) {
		this.level = level;
		this.pos = pos;
	}
	public ChunkPos getPos() { return pos; }
	public BlockState getBlockState(BlockPos pos) { return level.getBlockState(pos); }
	public void setBlockState(BlockPos pos, BlockState state, int flags) { level.setBlock(pos, state, flags); }
	/** The y of the highest block of the column, one below the first free y. */
	public int getHeight(Heightmap.Types type, int x, int z) {
		int y = level.getMaxY() + 1;
		while (y > level.getMinY() && level.getBlockState(new BlockPos(x, y - 1, z)).isAir()) y--;
		return y - 1;
	}
}