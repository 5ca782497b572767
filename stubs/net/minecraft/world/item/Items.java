// Stand-in for Minecraft 26.1.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
	/**
	 * Every item but SHEARS gets bare properties here, with no food and a stack size of 64, while
	 * in Minecraft these foods are edible and stews and buckets stack lower.
	 */
	public static final Item AIR = item("air"), APPLE = item("apple"), BAKED_POTATO = item("baked_potato"),
		BEEF = item("beef"), BEETROOT = item("beetroot"), BEETROOT_SOUP = item("beetroot_soup"), BREAD = item("bread"),
		BUCKET = item("bucket"), CARROT = item("carrot"), CHICKEN = item("chicken"), CHORUS_FRUIT = item("chorus_fruit"),
		COD = item("cod"), COOKED_BEEF = item("cooked_beef"), COOKED_CHICKEN = item("cooked_chicken"),
		COOKED_COD = item("cooked_cod"), COOKED_MUTTON = item("cooked_mutton"), COOKED_PORKCHOP = item("cooked_porkchop"),
		COOKED_RABBIT = item("cooked_rabbit"), COOKED_SALMON = item("cooked_salmon"), COOKIE = item("cookie"),
		DRIED_KELP = item("dried_kelp"), GLOW_BERRIES = item("glow_berries"), GOLDEN_APPLE = item("golden_apple"),
		GOLDEN_CARROT = item("golden_carrot"), MELON_SLICE = item("melon_slice"), MUSHROOM_STEW = item("mushroom_stew"),
		MUTTON = item("mutton"), PORKCHOP = item("porkchop"), PUMPKIN_PIE = item("pumpkin_pie"), RABBIT = item("rabbit"),
		RABBIT_STEW = item("rabbit_stew"), ROTTEN_FLESH = item("rotten_flesh"), SALMON = item("salmon"),
		SUSPICIOUS_STEW = item("suspicious_stew"), SWEET_BERRIES = item("sweet_berries"),
		TROPICAL_FISH = item("tropical_fish"), WATER_BUCKET = item("water_bucket");
	public static final Item SHEARS = item("shears", new Item.Properties().durability(238));
	private static Item item(String name) { return item(name, new Item.Properties()); }
	private static Item item(String name, Item.Properties properties) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.ITEM, key.identifier(), new Item(properties.setId(key)));
	}
}
