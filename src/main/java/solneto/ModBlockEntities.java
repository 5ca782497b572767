/*
 * Registers the salt maker block entity type and keeps it in a static field. The field is null
 * until init runs, so init must come before anything builds a SaltMakerBlockEntity.
 */
package solneto;

import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class ModBlockEntities {
	public static BlockEntityType<SaltMakerBlockEntity> SALT_MAKER;

	private ModBlockEntities() {}

	public static void init() {
		SALT_MAKER = Registry.register(
			BuiltInRegistries.BLOCK_ENTITY_TYPE,
			SolneTo.id("salt_maker"),
			new BlockEntityType<>(
				SaltMakerBlockEntity::new,
				Set.of(ModItems.SALT_MAKER)
			)
		);
	}
}
