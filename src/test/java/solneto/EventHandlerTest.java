/*
 * Tests the mod's event handlers by calling Fabric's event invokers, or by reading what was
 * registered, and checking what comes out. Loot handlers run on an empty table builder. Biome
 * additions are followed from their placed-feature JSON to the configured feature and on to the
 * block it places. The melon handler is driven through the use-block invoker with different held
 * items and target blocks.
 */
package solneto;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.*;

/** The handlers the mod gives Fabric's events: loot, wild crop patches and melon carving. */
class EventHandlerTest {
	@BeforeAll
	static void start() {
		// Sets up the game once, before any handler or registry is used.
		TestGame.start();
	}

	private static List<LootPool.Builder> poolsAdded(String table) {
		// The builder starts with no pools, so every pool in it after the event comes from a
		// handler.
		LootTable.Builder builder = new LootTable.Builder();
		ResourceKey<LootTable> key = ResourceKey.create(Registries.LOOT_TABLE, Identifier.withDefaultNamespace(table));
		// The last two arguments are null, so this works only for handlers that do not read them
		// for these tables.
		LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, null, null);
		return builder.pools;
	}

	@Test
	void grassGetsTomatoSeedsOneInEightAndEndermenAlwaysDropRottenFlesh() {
		for (String grass : List.of("blocks/short_grass", "blocks/tall_grass")) {
			List<LootPool.Builder> pools = poolsAdded(grass);
			assertEquals(1, pools.size());
			// 0.125 is one in eight.
			assertEquals(List.of(LootItemRandomChanceCondition.randomChance(0.125F)), pools.get(0).conditions);
			assertEquals(List.of(LootItem.lootTableItem(ModItems.TOMATO_SEEDS)), pools.get(0).entries);
		}
		List<LootPool.Builder> pools = poolsAdded("entities/enderman");
		assertEquals(1, pools.size());
		// No condition at all, so every enderman drops the flesh.
		assertTrue(pools.get(0).conditions.isEmpty());
		assertEquals(List.of(LootItem.lootTableItem(ModItems.ROTTEN_ENDERMEAT_FLESH)), pools.get(0).entries);
		// A table no handler touches gets no pools.
		assertTrue(poolsAdded("entities/zombie").isEmpty());
	}

	@Test
	void fourWildCropPatchesGoToOverworldBiomesAndPlaceModBlocks() throws Exception {
		// plains carries the overworld tag and nether carries none. The selector must accept the
		// first and refuse the second.
		Holder<Biome> plains = new Holder<>(new Biome(), Set.of(BiomeTags.IS_OVERWORLD));
		Holder<Biome> nether = new Holder<>(new Biome(), Set.of());
		// Four additions, matching the four wild crop blocks.
		assertEquals(4, BiomeModifications.ADDITIONS.size());
		for (BiomeModifications.Addition addition : BiomeModifications.ADDITIONS) {
			assertEquals(GenerationStep.Decoration.VEGETAL_DECORATION, addition.step());
			assertTrue(addition.selector().test(() -> plains));
			assertFalse(addition.selector().test(() -> nether));

			Identifier key = addition.key().identifier();
			JsonObject placed = TestGame.json("/data/" + key.getNamespace() + "/worldgen/placed_feature/" + key.getPath() + ".json");
			// The placed feature names its configured feature as "namespace:path", split here to
			// build the data file's path.
			String[] feature = placed.get("feature").getAsString().split(":");
			JsonObject patch = TestGame.json("/data/" + feature[0] + "/worldgen/configured_feature/" + feature[1] + ".json");
			// The patch's config wraps a placed feature, whose own feature is the block placer
			// read next.
			JsonObject placer = patch.getAsJsonObject("config").getAsJsonObject("feature").getAsJsonObject("feature");
			String[] block = placer.getAsJsonObject("config").getAsJsonObject("to_place").getAsJsonObject("state").get("Name").getAsString().split(":");
			// The block named in to_place must resolve in the registry to a WildCropBlock.
			assertInstanceOf(WildCropBlock.class, BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath(block[0], block[1])));
		}
	}

	@Test
	void shearsCarveAMelonIntoNineSlicesAndNothingElseIsTouched() {
		ServerLevel level = new ServerLevel(Level.OVERWORLD, 1);
		Player player = new Player();
		BlockPos melon = new BlockPos(0, 64, 0);
		BlockPos grass = new BlockPos(1, 64, 0);
		level.setBlock(melon, Blocks.MELON.defaultBlockState(), Block.UPDATE_ALL);
		level.setBlock(grass, Blocks.GRASS_BLOCK.defaultBlockState(), Block.UPDATE_ALL);
		UseBlockCallback use = UseBlockCallback.EVENT.invoker();

		// An empty hand on the melon passes.
		assertEquals(InteractionResult.PASS, use.interact(player, level, InteractionHand.MAIN_HAND, new BlockHitResult(melon)));
		ItemStack shears = new ItemStack(Items.SHEARS);
		player.setItemInHand(InteractionHand.MAIN_HAND, shears);
		// Shears on grass pass as well.
		assertEquals(InteractionResult.PASS, use.interact(player, level, InteractionHand.MAIN_HAND, new BlockHitResult(grass)));
		// After both passes, both blocks must be unchanged and nothing dropped.
		assertTrue(level.getBlockState(melon).is(Blocks.MELON) && level.getBlockState(grass).is(Blocks.GRASS_BLOCK));
		assertTrue(level.drops.isEmpty());

		assertEquals(InteractionResult.SUCCESS, use.interact(player, level, InteractionHand.MAIN_HAND, new BlockHitResult(melon)));
		assertTrue(level.getBlockState(melon).isAir());
		assertTrue(level.drops.get(0).is(Items.MELON_SLICE));
		// The melon comes out as a single stack of nine slices, and the shears take one point of
		// damage.
		assertEquals(9, level.drops.get(0).getCount());
		assertEquals(1, shears.getDamageValue());
	}
}
