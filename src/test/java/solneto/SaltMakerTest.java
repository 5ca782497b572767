/*
 * Tests the salt maker through the block's own entry points. useItemOn feeds water buckets into a
 * free column, or opens the menu when no column is free, and the block's ticker advances each
 * column's progress. One test saves and loads the block entity. Others check the menu's slots, its
 * progress readings and shift-clicks, and the screen's markers. Before each test a fresh block and
 * block entity are placed at the same position, and the block entity is read back from the level.
 */
package solneto;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.*;

class SaltMakerTest {
	private final ServerLevel level = new ServerLevel(Level.OVERWORLD, 1);
	private final BlockPos pos = new BlockPos(0, 64, 0);
	private final Player player = new Player();
	private SaltMakerBlock block;
	private BlockState state;
	private SaltMakerBlockEntity machine;

	@BeforeEach
	void place() {
		TestGame.start();
		block = (SaltMakerBlock) ModItems.SALT_MAKER;
		state = block.defaultBlockState();
		level.setBlock(pos, state, Block.UPDATE_ALL);
		level.setBlockEntity(block.newBlockEntity(pos, state));
		machine = (SaltMakerBlockEntity) level.getBlockEntity(pos);
	}

	private InteractionResult use(ItemStack stack) {
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		return block.useItemOn(stack, state, level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
	}

	private void tick(int times) {
		// The ticker comes from the block for this block entity type and is run directly, one call
		// per tick.
		var ticker = block.getTicker(level, state, ModBlockEntities.SALT_MAKER);
		for (int i = 0; i < times; i++) ticker.tick(level, pos, state, machine);
	}

	@Test
	void aWaterBucketBecomesOneSaltAndAnEmptyBucketAndSavingKeepsTheWayThere() {
		ItemStack water = new ItemStack(Items.WATER_BUCKET, 2);
		assertEquals(InteractionResult.SUCCESS, use(water));
		// One bucket of the two is taken, and it goes to slot 5, column 0's input.
		assertEquals(1, water.getCount());
		assertTrue(machine.getItem(5).is(Items.WATER_BUCKET));
		tick(198);
		// After 198 ticks the input already holds the empty bucket, but the output is still empty.
		assertTrue(machine.getItem(5).is(Items.BUCKET));
		assertTrue(machine.getItem(0).isEmpty());

		// Saving and loading keep the slots and the progress.
		ValueOutput output = new ValueOutput();
		machine.saveAdditional(output);
		SaltMakerBlockEntity loaded = (SaltMakerBlockEntity) block.newBlockEntity(pos, state);
		loaded.loadAdditional(new ValueInput(output));
		// The loaded copy has progress 199 after 198 ticks. The two ticks below run on the
		// original machine, not on the copy.
		assertEquals(199, loaded.getProgress(0));
		assertTrue(loaded.getItem(5).is(Items.BUCKET));

		tick(2);
		assertTrue(machine.getItem(0).is(ModItems.SALT));
		assertEquals(1, machine.getItem(0).getCount());
	}

	@Test
	void aFullOrForeignOutputStallsItsColumnAndABusyMachineOpensTheMenu() {
		machine.setItem(0, new ItemStack(ModItems.SALT, 64));
		machine.setItem(1, new ItemStack(Items.APPLE));
		for (int i = 0; i < 5; i++) use(new ItemStack(Items.WATER_BUCKET));
		tick(300);
		assertEquals(64, machine.getItem(0).getCount());
		// Column 0's output is full and column 1's holds an apple, so after 300 ticks both still
		// have progress and unchanged outputs. Column 2 finishes and makes salt.
		assertTrue(machine.getItem(1).is(Items.APPLE));
		assertTrue(machine.getProgress(0) > 0 && machine.getProgress(1) > 0);
		assertTrue(machine.getItem(2).is(ModItems.SALT));
		// While a column is free, using a bucket fills it and opens no menu.
		assertNull(player.containerMenu);

		// Two columns are stalled and three hold their empty buckets: none is free.
		ItemStack water = new ItemStack(Items.WATER_BUCKET);
		use(water);
		// The bucket is not taken, and the menu opens instead.
		assertEquals(1, water.getCount());
		assertInstanceOf(SaltMakerMenu.class, player.containerMenu);
	}

	/** Column 0 runs at progress 151, column 1 at 51, the others idle; then the menu opens. */
	private SaltMakerMenu runTwoColumnsAndOpen() {
		use(new ItemStack(Items.WATER_BUCKET));
		tick(100);
		use(new ItemStack(Items.WATER_BUCKET));
		tick(50);
		block.openContainer(level, pos, player);
		return (SaltMakerMenu) player.containerMenu;
	}

	@Test
	void theMenuFollowsProgressAndShiftClickMovesStacks() {
		SaltMakerMenu menu = runTwoColumnsAndOpen();
		// Ten machine slots plus 36 player slots, on both the server menu and the one the menu
		// type builds for the client.
		assertEquals(10 + 36, menu.slots.size());
		assertEquals(10 + 36, ModMenus.SALT_MAKER.create(2, player.getInventory()).slots.size());
		tick(1);
		// One tick after opening, the menu reads 152, so its data slots follow the block entity.
		assertEquals(152, menu.getProgress(0));
		assertEquals(0, menu.getProgress(2));

		machine.setItem(2, new ItemStack(ModItems.SALT, 3));
		menu.quickMoveStack(player, 2);
		assertTrue(machine.getItem(2).isEmpty());
		// Shift-clicking an output fills the player's slots in reverse order. The last menu slot
		// is hotbar slot 8, so the three salt land there.
		assertEquals(3, player.getInventory().getItem(8).getCount());
		// Inventory slot 20 is menu slot 21; the first free input is column 2's, slot 7.
		player.getInventory().setItem(20, new ItemStack(Items.WATER_BUCKET));
		menu.quickMoveStack(player, 21);
		assertTrue(player.getInventory().getItem(20).isEmpty());
		// Inputs fill from slot 5 upward. Columns 0 and 1 are busy, so the bucket lands in slot 7.
		assertTrue(machine.getItem(7).is(Items.WATER_BUCKET));
	}

	@Test
	void theScreenDrawsItsTextureAndAMarkerPerRunningColumnHigherWithProgress() {
		var screen = MenuScreens.create(runTwoColumnsAndOpen(), player.getInventory(), Component.translatable("block.solneto.salt_maker"));
		screen.init(176, 166);
		BufferedImage image = new BufferedImage(176, 166, BufferedImage.TYPE_INT_ARGB);
		screen.extractBackground(new GuiGraphicsExtractor(image), 0, 0, 0);
		// Pixel (1, 1) shows the texture's grey.
		assertEquals(0xFFC6C6C6, image.getRGB(1, 1));
		int[] top = {-1, -1, -1, -1, -1};
		for (int column = 0; column < 5; column++) {
			// Scanning from the bottom up, each white pixel overwrites top, so top ends at the
			// highest white pixel in the column. It stays -1 when the column has none.
			for (int y = 165; y >= 0; y--) {
				if (image.getRGB(53 + 18 * column, y) == 0xFFFFFFFF) top[column] = y;
			}
		}
		// Column 0, at progress 151, draws its marker at 31, the top of the track. Column 1, at
		// 51, draws it at 42. The idle columns draw none.
		assertArrayEquals(new int[] {31, 42, -1, -1, -1}, top);
	}
}
