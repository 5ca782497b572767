/*
 * Hooks loot table modification to add extra pools without touching existing drops. Both grass
 * tables gain a chance of tomato seeds. The enderman table gains rotten endermeat flesh each time
 * it rolls.
 */
package solneto;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public final class ModLoot {
	private ModLoot() {}

	private static final Identifier SHORT_GRASS = Identifier.fromNamespaceAndPath("minecraft", "blocks/short_grass");
	private static final Identifier TALL_GRASS = Identifier.fromNamespaceAndPath("minecraft", "blocks/tall_grass");
	private static final Identifier ENDERMAN = Identifier.fromNamespaceAndPath("minecraft", "entities/enderman");

	/**
	 * Chance for the grass pool: 0.125 gives on average one seed per eight grass drops rolled.
	 */
	private static final float SEED_CHANCE = 0.125f;

	public static void register() {
		LootTableEvents.MODIFY.register((key, builder, source, registries) -> {
			Identifier id = key.identifier();
			if (id.equals(SHORT_GRASS) || id.equals(TALL_GRASS)) {
				// One roll gated by the random chance condition, so a grass block yields at most
				// one extra seed.
				builder.withPool(LootPool.lootPool()
					.setRolls(ConstantValue.exactly(1.0f))
					.when(LootItemRandomChanceCondition.randomChance(SEED_CHANCE))
					.add(LootItem.lootTableItem(ModItems.TOMATO_SEEDS))
				);
			}
			// This is a separate check rather than an else, but the ids differ, so at most one
			// pool is added per table.
			if (id.equals(ENDERMAN)) {
				builder.withPool(LootPool.lootPool()
					.setRolls(ConstantValue.exactly(1.0f))
					.add(LootItem.lootTableItem(ModItems.ROTTEN_ENDERMEAT_FLESH))
				);
			}
		});
	}
}
