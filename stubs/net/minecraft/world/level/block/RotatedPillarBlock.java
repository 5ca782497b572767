// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block;

public class RotatedPillarBlock extends Block {
	/**
	 * No axis property is defined here, unlike in Minecraft.
	 */
	public RotatedPillarBlock(Properties properties) { super(properties); }
}
