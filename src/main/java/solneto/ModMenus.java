/*
 * Registers the salt maker menu type, whose factory builds a SaltMakerMenu from a window id and
 * the player inventory. The field stays null until init runs.
 */
package solneto;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;

public final class ModMenus {
	public static MenuType<SaltMakerMenu> SALT_MAKER;

	private ModMenus() {}

	public static void init() {
		SALT_MAKER = Registry.register(
			BuiltInRegistries.MENU,
			SolneTo.id("salt_maker"),
			new MenuType<>(SaltMakerMenu::new, FeatureFlags.DEFAULT_FLAGS)
		);
	}
}
