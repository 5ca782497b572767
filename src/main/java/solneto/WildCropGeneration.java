/*
 * Adds four wild crop patches (beetroots, carrots, potatoes and tomato) to the vegetal decoration
 * step of overworld biomes. Each key only names a placed feature, and the selector lambda is
 * evaluated per biome when Fabric applies the modifications.
 */
package solneto;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class WildCropGeneration {
	private WildCropGeneration() {}

	/**
	 * Keys point to placed features in the solneto namespace, so matching worldgen data files
	 * must exist.
	 */
	private static ResourceKey<PlacedFeature> placed(String path) {
		return ResourceKey.create(
			Registries.PLACED_FEATURE,
			SolneTo.id(path)
		);
	}

	/**
	 * These keys are built during static initialisation, before init uses them.
	 */
	public static final ResourceKey<PlacedFeature> PATCH_WILD_BEETROOTS = placed("patch_wild_beetroots");
	public static final ResourceKey<PlacedFeature> PATCH_WILD_CARROTS = placed("patch_wild_carrots");
	public static final ResourceKey<PlacedFeature> PATCH_WILD_POTATOES = placed("patch_wild_potatoes");
	public static final ResourceKey<PlacedFeature> PATCH_WILD_TOMATO = placed("patch_wild_tomato");

	public static void init() {
		// The selector matches biomes tagged IS_OVERWORLD, so other dimensions get no patches.
		BiomeModifications.addFeature(
			context -> context.getBiomeHolder().is(BiomeTags.IS_OVERWORLD),
			GenerationStep.Decoration.VEGETAL_DECORATION,
			PATCH_WILD_BEETROOTS
		);

		BiomeModifications.addFeature(
			context -> context.getBiomeHolder().is(BiomeTags.IS_OVERWORLD),
			GenerationStep.Decoration.VEGETAL_DECORATION,
			PATCH_WILD_CARROTS
		);

		BiomeModifications.addFeature(
			context -> context.getBiomeHolder().is(BiomeTags.IS_OVERWORLD),
			GenerationStep.Decoration.VEGETAL_DECORATION,
			PATCH_WILD_POTATOES
		);

		BiomeModifications.addFeature(
			context -> context.getBiomeHolder().is(BiomeTags.IS_OVERWORLD),
			GenerationStep.Decoration.VEGETAL_DECORATION,
			PATCH_WILD_TOMATO
		);
	}
}
