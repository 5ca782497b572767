/*
 * Tests the food rules: EatSpeeds tiers, effects from FoodEffects, which soups SoupStacks treats
 * as vanilla, and cooked hoglin meat eaten in bites, with the tooltip counting the bites left. The
 * bite test calls finishUsingItem on the same stack again and again and reads its damage and its
 * tooltip.
 */
package solneto;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.*;

class FoodTest {
	@BeforeAll
	static void start() {
		TestGame.start();
	}

	private static Item item(String path) {
		return BuiltInRegistries.ITEM.getValue(SolneTo.id(path));
	}

	@Test
	void eatSpeedsGiveTheTierOfMappedFoodsOnly() {
		assertEquals(EatSpeeds.FAST, EatSpeeds.ticksFor(Items.APPLE));
		assertEquals(EatSpeeds.VERY_SLOW, EatSpeeds.ticksFor(item("cooked_ravager_meat")));
		// -1 marks a food with no tier, such as bread.
		assertEquals(-1, EatSpeeds.ticksFor(Items.BREAD));
	}

	@Test
	void foodEffectsPoisonRawMeatAndGiveModFoodsTheirOwn() {
		Player player = new Player();
		FoodEffects.apply(player, new ItemStack(Items.BEEF));
		assertEquals(100, player.getEffect(MobEffects.POISON).getDuration());
		FoodEffects.apply(player, new ItemStack(item("tomato_soup")));
		assertEquals(100, player.getEffect(MobEffects.REGENERATION).getDuration());
		// A fresh player, since the first one still carries the poison from the beef.
		Player other = new Player();
		FoodEffects.apply(other, new ItemStack(ModItems.SALT));
		assertNull(other.getEffect(MobEffects.POISON));
	}

	@Test
	void onlyTheFourVanillaSoupsAndStewsStackHigher() {
		for (Item soup : List.of(Items.MUSHROOM_STEW, Items.RABBIT_STEW, Items.BEETROOT_SOUP, Items.SUSPICIOUS_STEW)) {
			assertTrue(SoupStacks.isVanillaSoup(new ItemStack(soup)));
		}
		assertFalse(SoupStacks.isVanillaSoup(new ItemStack(item("tomato_soup"))));
	}

	private static List<Component> tooltip(ItemStack stack) {
		List<Component> lines = new ArrayList<>();
		// The list starts empty, so any line in it came from a tooltip handler.
		ItemTooltipCallback.EVENT.invoker().getTooltip(stack, null, null, lines);
		return lines;
	}

	@Test
	void cookedHoglinMeatIsEatenInFourBitesThatItsTooltipCounts() {
		ServerLevel level = new ServerLevel(Level.OVERWORLD, 1);
		Player player = new Player();
		Item meat = item("cooked_hoglin_meat");
		// The first bite leaves the stack at damage 1. The tooltip then gives 3 bites left of 4.
		ItemStack stack = meat.finishUsingItem(new ItemStack(meat), level, player);
		Component line = tooltip(stack).get(0);
		assertEquals("tooltip.solneto.bites_remaining", line.key());
		assertArrayEquals(new Object[] {3, 4}, line.args());
		// Bites two and three raise the damage to 2 and 3, and the stack is still there.
		for (int damage = 2; damage <= 3; damage++) {
			stack = meat.finishUsingItem(stack, level, player);
			assertEquals(damage, stack.getDamageValue());
		}
		assertFalse(stack.isEmpty());
		// The fourth bite brings the damage to the maximum of 4, and the stack is used up.
		assertTrue(meat.finishUsingItem(stack, level, player).isEmpty());

		ItemStack fox = new ItemStack(item("cooked_fox_meat"));
		assertTrue(tooltip(fox).isEmpty());
		// Cooked fox meat has no bites, so it gets no tooltip line and eating it uses up the
		// single item.
		assertTrue(fox.getItem().finishUsingItem(fox, level, player).isEmpty());
	}
}
