// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public abstract class LeavesBlock extends Block {
	/**
	 * No distance or persistent property is defined here, unlike in Minecraft.
	 */
	public LeavesBlock(float leafParticleChance, Properties properties) { super(properties); }
	public abstract MapCodec<? extends LeavesBlock> codec();
	protected abstract void spawnFallingLeavesParticle(Level level, BlockPos pos, RandomSource random);
}
