// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;

public class BushBlock extends Block implements BonemealableBlock {
	public BushBlock(Properties properties) { super(properties); }
	public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) { return false; }
	public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) { return false; }
	/**
	 * Bone meal never acts here, while Minecraft's bush spreads when bonemealed.
	 */
	public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {}
}
