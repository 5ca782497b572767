package solneto;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.food.Foods;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Blocks and items the mod registers. Every field is null until init has run.
 */
public final class ModItems {
	public static Block SALT_MAKER;
	public static Block APPLE_LOG;
	public static Block APPLE_LEAVES;
	public static Block FRUITING_APPLE_LEAVES;

	public static Item CUCUMBER;
	public static Item MARINATING_JAR;
	public static Item CUCUMBER_JAR;
	public static Item MARINATED_CUCUMBER_JAR;
	public static Item MARINATED_CUCUMBER;
	public static Item SALT;
	public static Item TOMATO_SEEDS;
	public static Item ROTTEN_ENDERMEAT_FLESH;

	/**
	 * Raw meats, each registered with a cooked form named "cooked_" + its name. Hoglin meat is
	 * registered apart, since its cooked form is eaten in bites.
	 */
	private static final String[] MEATS = {
		"fox_meat", "wolf_meat", "ocelot_meat", "turtle_meat", "goat_meat", "panda_meat", "llama_meat",
		"donkey_meat", "mule_meat", "horse_meat", "camel_meat", "bear_meat", "piglin_meat", "frog_leg",
		"dolphin_meat", "parrot_meat", "bat_wing", "axolotl_meat", "ancient_meat", "armadillo_meat",
		"warden_meat", "insect_meat", "hell_meat", "tentacle", "ravager_meat"
	};
	/**
	 * Cooked foods with no raw form in this list; each eats like cooked beef.
	 */
	private static final String[] COOKED = {"slab_mooshroom_cooked", "bacon", "crispy_bacon", "bacon_and_egg", "fried_egg"};
	private static final String[] SNACKS = {
		"cactus_fruit", "roasted_seed", "lollipop", "caramel", "tomato", "honey_apple", "green_jelly", "chocolate",
		"caramelapple", "pumpkin_slice"
	};

	private ModItems() {}

	public static void init() {
		// Each block is registered before its block item, so the item wraps the registered block.
		SALT_MAKER = block("salt_maker", SaltMakerBlock::new, true);
		APPLE_LOG = block("apple_log", RotatedPillarBlock::new, true);
		APPLE_LEAVES = block("apple_leaves", props -> new AppleLeavesPlainBlock(0.01F, props), true);
		// This block has no block item, so it is never placed from an inventory.
		FRUITING_APPLE_LEAVES = block("fruiting_apple_leaves", props -> new AppleLeavesBlock(0.01F, props), false);
		// The sapling is kept in no field; callers look it up by its id.
		block("apple_sapling", AppleSaplingBlock::new, true);
		// Placed by WildCropGeneration's patches only, so they have no item.
		for (String crop : new String[] {"wild_beetroots", "wild_carrots", "wild_potatoes", "wild_tomato"}) {
			block(crop, WildCropBlock::new, false);
		}

		CUCUMBER = item("cucumber", Item::new, new Item.Properties());
		MARINATING_JAR = item("marinating_jar", MarinatingJarItem::new, new Item.Properties());
		CUCUMBER_JAR = item("cucumber_jar", CucumberJarItem::new, new Item.Properties());
		MARINATED_CUCUMBER_JAR = item("marinated_cucumber_jar", MarinatedCucumberJarItem::new, new Item.Properties());
		MARINATED_CUCUMBER = food("marinated_cucumber", Foods.APPLE);
		SALT = item("salt", Item::new, new Item.Properties());
		TOMATO_SEEDS = item("tomato_seeds", Item::new, new Item.Properties());
		ROTTEN_ENDERMEAT_FLESH = food("rotten_endermeat_flesh", Foods.ROTTEN_FLESH);

		for (String meat : MEATS) {
			food(meat, Foods.BEEF);
			food("cooked_" + meat, Foods.COOKED_BEEF);
		}
		// Raw hoglin meat is an ordinary one-bite food. Only its cooked form is multi-bite.
		food("hoglin_meat", Foods.BEEF);
		// One durability a bite: MultiBite.HOGLIN_BITES bites, and the last one uses it up.
		item("cooked_hoglin_meat", FoodItem::new, new Item.Properties().food(Foods.COOKED_BEEF).durability(MultiBite.HOGLIN_BITES));
		food("slab_mooshroom_raw", Foods.BEEF);
		for (String cooked : COOKED) food(cooked, Foods.COOKED_BEEF);
		for (String snack : SNACKS) food(snack, Foods.APPLE);
		food("tomato_soup", Foods.MUSHROOM_STEW);
	}

	/** Registers the block, and a block item of the same name when withItem is set. */
	private static <B extends Block> B block(String name, Function<BlockBehaviour.Properties, B> factory, boolean withItem) {
		ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, SolneTo.id(name));
		// The key is set on the properties before the factory builds the block from them.
		B block = Registry.register(BuiltInRegistries.BLOCK, key.identifier(), factory.apply(BlockBehaviour.Properties.of().setId(key)));
		if (withItem) item(name, props -> new BlockItem(block, props), new Item.Properties());
		return block;
	}

	private static <I extends Item> I item(String name, Function<Item.Properties, I> factory, Item.Properties props) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, SolneTo.id(name));
		// The key goes on the passed properties, so each call needs a fresh Properties.
		return Registry.register(BuiltInRegistries.ITEM, key.identifier(), factory.apply(props.setId(key)));
	}

	private static Item food(String name, FoodProperties food) {
		// Every food goes through FoodItem, so MultiBite can mark any of them.
		return item(name, FoodItem::new, new Item.Properties().food(food));
	}

	/**
	 * A food that MultiBite may mark: such a food is eaten a bite at a time, each bite feeding and
	 * giving effects as the whole item would, and costing one durability instead of the item.
	 */
	private static class FoodItem extends Item {
		FoodItem(Properties properties) {
			super(properties);
		}

		@Override
		public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
			// Foods MultiBite does not mark are eaten whole, as with any item.
			if (!MultiBite.isMultiBite(this)) return super.finishUsingItem(stack, level, entity);
			// The bite is eaten from a copy, so the held stack is only damaged.
			super.finishUsingItem(stack.copyWithCount(1), level, entity);
			// The return value of the super call is ignored. The held stack changes only by this
			// damage and the shrink below.
			stack.setDamageValue(stack.getDamageValue() + 1);
			// Uses >=, so the bite that reaches the maximum damage removes one item.
			if (stack.getDamageValue() >= stack.getMaxDamage()) stack.shrink(1);
			return stack;
		}
	}
}
