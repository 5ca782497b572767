// Stand-in for Minecraft 26.1.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
	public BlockPos above(int n) { return new BlockPos(getX, getY + n, getZ); }
	public BlockPos above() { return above(1); }
	public BlockPos below() { return above(-1); }
	public BlockPos immutable() { return this; }
}