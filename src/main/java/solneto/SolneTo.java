/*
 * Common entry point that registers components, items, block entities and menus, then installs
 * world generation, food, loot and other hooks. Also provides id for building identifiers in the
 * mod namespace.
 */
package solneto;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SolneTo implements ModInitializer {
	public static final String MOD_ID = "solneto";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");

		// Order matters: the block entity type uses ModItems.SALT_MAKER, and MultiBite looks items
		// up by id, so items must be registered before both.
		ModComponents.init();
		ModItems.init();
		ModBlockEntities.init();
		ModMenus.init();

		WildCropGeneration.init();
		EatSpeeds.init();
		FoodEffects.init();
		MultiBite.init();
		ModLoot.register();
		AppleTreeGen.init();
		WatermelonCarving.init();
	}

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
