// Stand-in for Minecraft 26.1.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
	/**
	 * GRASS_BLOCK and OAK_LEAVES are plain Blocks here, unlike in Minecraft.
	 */
	public static final Block AIR = block("air"), GRASS_BLOCK = block("grass_block"), MELON = block("melon"),
		OAK_LEAVES = block("oak_leaves");
	private static Block block(String name) {
		ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.BLOCK, key.identifier(), new Block(BlockBehaviour.Properties.of().setId(key)));
	}
}
