// Stand-in for Minecraft 26.1.
package net.minecraft.world.food;

public final class Foods {
	public static final FoodProperties APPLE = new FoodProperties(4, 2.4F, false);
	public static final FoodProperties BEEF = new FoodProperties(3, 1.8F, false);
	public static final FoodProperties COOKED_BEEF = new FoodProperties(8, 12.8F, false);
	public static final FoodProperties MUSHROOM_STEW = new FoodProperties(6, 7.2F, false);
	public static final FoodProperties ROTTEN_FLESH = new FoodProperties(4, 0.8F, false);
}