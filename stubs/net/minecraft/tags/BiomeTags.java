// Stand-in for Minecraft 26.1.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.biome.Biome;

public final class BiomeTags {
	public static final TagKey<Biome> IS_OVERWORLD = new TagKey<>(Identifier.withDefaultNamespace("is_overworld"));
}