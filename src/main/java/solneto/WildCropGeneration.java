package solneto;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.levelgen.GenerationStep;

public final class WildCropGeneration {
	private WildCropGeneration() {}

	/**
	 * Keys point to placed features in the solneto namespace, so matching worldgen data files
	 * must exist.
	 */
	private static net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.placement.PlacedFeature> placed(String path) {
		return net.minecraft.resources.ResourceKey.create(
			net.minecraft.core.registries.Registries.PLACED_FEATURE,
			Identifier.fromNamespaceAndPath("solneto", path)
		);
	}

	public static final net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.placement.PlacedFeature> PATCH_WILD_BEETROOTS = placed("patch_wild_beetroots");
	public static final net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.placement.PlacedFeature> PATCH_WILD_CARROTS = placed("patch_wild_carrots");
	public static final net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.placement.PlacedFeature> PATCH_WILD_POTATOES = placed("patch_wild_potatoes");
	public static final net.minecraft.resources.ResourceKey<net.minecraft.world.level.levelgen.placement.PlacedFeature> PATCH_WILD_TOMATO = placed("patch_wild_tomato");

	public static void init() {
		// Each patch is added to every overworld biome at the vegetation step, alongside vanilla
		// plants.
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
