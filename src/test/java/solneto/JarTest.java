/*
 * Tests the cucumber jar cycle. A marinating jar with a cucumber in the off hand becomes a
 * cucumber jar stamped with the game time. That jar turns into a marinated jar 600 ticks after its
 * stamp. Using the marinated jar gives back the empty jar and a marinated cucumber. Each test gets
 * its own level and player, and sets gameTime itself where the stamp matters.
 */
package solneto;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.*;

class JarTest {
	private final ServerLevel level = new ServerLevel(Level.OVERWORLD, 1);
	private final Player player = new Player();

	@BeforeAll
	static void start() {
		TestGame.start();
	}

	private InteractionResult use(ItemStack held) {
		player.setItemInHand(InteractionHand.MAIN_HAND, held);
		// The stack is put in the main hand first, since the item's use acts on what the player
		// holds there.
		return held.getItem().use(level, player, InteractionHand.MAIN_HAND);
	}

	@Test
	void aMarinatingJarTakesOneCucumberFromTheOffHand() {
		// This game time becomes the jar's stamp.
		level.gameTime = 1234;
		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.APPLE));
		assertEquals(InteractionResult.PASS, use(new ItemStack(ModItems.MARINATING_JAR)));
		assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).is(ModItems.MARINATING_JAR));
		// With an apple in the off hand, the jar stays as it is and the apple is not taken.
		assertEquals(1, player.getItemInHand(InteractionHand.OFF_HAND).getCount());

		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModItems.CUCUMBER, 2));
		assertEquals(InteractionResult.SUCCESS, use(new ItemStack(ModItems.MARINATING_JAR)));
		ItemStack jar = player.getItemInHand(InteractionHand.MAIN_HAND);
		assertTrue(jar.is(ModItems.CUCUMBER_JAR));
		assertEquals(1234L, jar.get(ModComponents.PICKLING_START_TICK));
		// One cucumber of the two is used up.
		assertEquals(1, player.getItemInHand(InteractionHand.OFF_HAND).getCount());
	}

	@Test
	void aCucumberJarIsStampedAndMarinates600TicksLater() {
		ItemStack crafted = new ItemStack(ModItems.CUCUMBER_JAR);
		level.gameTime = 50;
		// Crafting stamps the jar with the current time, here 50.
		ModItems.CUCUMBER_JAR.onCraftedPostProcess(crafted, level);
		assertEquals(50L, crafted.get(ModComponents.PICKLING_START_TICK));

		ItemStack jar = new ItemStack(ModItems.CUCUMBER_JAR);
		player.getInventory().setItem(3, jar);
		// The jar in slot 3 starts with no stamp, so the tick at time 100 stamps 100. At 699, 599
		// ticks later, the same jar must still sit in its slot with that stamp.
		for (long time : new long[] {100, 699}) {
			level.gameTime = time;
			ModItems.CUCUMBER_JAR.inventoryTick(jar, level, player, null);
			assertSame(jar, player.getInventory().getItem(3));
			assertEquals(100L, jar.get(ModComponents.PICKLING_START_TICK));
		}
		// At 700, 600 ticks after the stamp, the slot holds a marinated jar.
		level.gameTime = 700;
		ModItems.CUCUMBER_JAR.inventoryTick(jar, level, player, null);
		assertTrue(player.getInventory().getItem(3).is(ModItems.MARINATED_CUCUMBER_JAR));
	}

	@Test
	void aMarinatedJarGivesBackTheJarAndACucumberDroppedWhenTheInventoryIsFull() {
		assertEquals(InteractionResult.SUCCESS, use(new ItemStack(ModItems.MARINATED_CUCUMBER_JAR)));
		assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).is(ModItems.MARINATING_JAR));
		// The cucumber goes to inventory slot 1, and the empty jar stays in the hand.
		assertTrue(player.getInventory().getItem(1).is(ModItems.MARINATED_CUCUMBER));

		// Apples in slots 1 to 35 leave no room for the cucumber, so it must be dropped instead.
		for (int slot = 1; slot < 36; slot++) player.getInventory().setItem(slot, new ItemStack(Items.APPLE));
		use(new ItemStack(ModItems.MARINATED_CUCUMBER_JAR));
		assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).is(ModItems.MARINATING_JAR));
		assertTrue(player.dropped.get(0).is(ModItems.MARINATED_CUCUMBER));
	}
}
