/*
 * Holds five parallel columns, each with an input slot and an output slot, and turns a water
 * bucket in the input into one salt in the output. A column starts when its counter is zero and
 * its input holds a water bucket. The bucket is then swapped for an empty bucket and the counter
 * set to 1. The counter then advances once per server tick while the output has room, until it
 * reaches TOTAL_TIME. Progress is shared with the menu through a ContainerData view and saved per
 * column with the items.
 */
package solneto;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class SaltMakerBlockEntity extends BaseContainerBlockEntity {
	/**
	 * COLUMNS sets the slot count, the progress array size and the menu data size.
	 */
	public static final int COLUMNS = 5;
	/**
	 * Counter limit per salt. Starting at 1 and ending at 200 takes 199 advancing ticks, about ten
	 * seconds at 20 ticks per second.
	 */
	public static final int TOTAL_TIME = 200;

	/**
	 * Slots 0 to 4 are outputs and 5 to 9 are inputs, so column c uses slots c and c + 5.
	 */
	private static final int OUTPUT_START = 0;
	private static final int INPUT_START = COLUMNS;

	private NonNullList<ItemStack> items = NonNullList.withSize(COLUMNS * 2, ItemStack.EMPTY);
	/**
	 * A value of 0 means the column is idle; any positive value means water is being processed.
	 */
	private final int[] progress = new int[COLUMNS];

	public SaltMakerBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.SALT_MAKER, pos, state);
	}

	public static void serverTick(Level level, BlockPos pos, BlockState state, SaltMakerBlockEntity machine) {
		for (int column = 0; column < COLUMNS; column++) {
			ItemStack input = machine.items.get(INPUT_START + column);
			ItemStack output = machine.items.get(OUTPUT_START + column);

			// Starting and advancing happen in the same tick, so the counter already reads 2 after
			// the first tick.
			if (machine.progress[column] == 0 && input.is(Items.WATER_BUCKET)) {
				machine.items.set(INPUT_START + column, new ItemStack(Items.BUCKET));
				machine.progress[column] = 1;
				machine.setChanged();
			}

			// A column pauses and keeps its count while its output holds something other than
			// salt, or a full stack of salt.
			if (machine.progress[column] > 0 && (output.isEmpty() || (output.is(ModItems.SALT) && output.getCount() < output.getMaxStackSize()))) {
				machine.progress[column]++;
				// Finishing resets the counter to idle. The empty bucket left in the input keeps
				// tryInsert from using this column until the bucket is taken out.
				if (machine.progress[column] >= TOTAL_TIME) {
					machine.progress[column] = 0;
					machine.items.set(OUTPUT_START + column, addOne(output, ModItems.SALT));
				}
				machine.setChanged();
			}
		}
	}

	/**
	 * Loads one water bucket into the leftmost column that is idle and has an empty input, and
	 * shrinks the held stack by one. Returns false for any other item, or when every column is
	 * busy or occupied.
	 */
	public boolean tryInsert(ItemStack stack) {
		if (!stack.is(Items.WATER_BUCKET)) return false;

		for (int column = 0; column < COLUMNS; column++) {
			int inputIndex = INPUT_START + column;
			if (progress[column] == 0 && items.get(inputIndex).isEmpty()) {
				// copyWithCount(1) moves exactly one bucket even if the held stack has more.
				items.set(inputIndex, stack.copyWithCount(1));
				stack.shrink(1);
				setChanged();
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns a new single item for an empty slot. Otherwise it grows the given stack in place
	 * when it matches and has room, and returns a non-matching or full stack unchanged.
	 */
	private static ItemStack addOne(ItemStack stack, Item item) {
		if (stack.isEmpty()) {
			return new ItemStack(item);
		}
		if (stack.is(item) && stack.getCount() < stack.getMaxStackSize()) {
			stack.grow(1);
		}
		return stack;
	}

	public int getProgress(int column) {
		return progress[column];
	}

	@Override
	protected Component getDefaultName() {
		return Component.translatable("block.solneto.salt_maker");
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return items;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> items) {
		// Rebuilds a ten-slot list and copies at most the first ten entries, so an incoming list
		// of another size cannot change the container size.
		this.items = NonNullList.withSize(COLUMNS * 2, ItemStack.EMPTY);
		for (int i = 0; i < Math.min(items.size(), COLUMNS * 2); i++) {
			this.items.set(i, items.get(i));
		}
	}

	@Override
	public int getContainerSize() {
		return items.size();
	}

	@Override
	protected AbstractContainerMenu createMenu(int id, Inventory inventory) {
		// The anonymous ContainerData reads and writes the live progress array, with indices 0 to
		// COLUMNS - 1, so the menu can sync each column's counter.
		return new SaltMakerMenu(id, inventory, this, new ContainerData() {
			@Override
			public int get(int index) {
				return progress[index];
			}

			@Override
			public void set(int index, int value) {
				progress[index] = value;
			}

			@Override
			public int getCount() {
				return COLUMNS;
			}
		});
	}

	@Override
	protected void loadAdditional(ValueInput input) {
		super.loadAdditional(input);
		// A fresh list comes first, so slots absent from the saved data load as empty rather than
		// keeping old stacks.
		this.items = NonNullList.withSize(COLUMNS * 2, ItemStack.EMPTY);
		ContainerHelper.loadAllItems(input, this.items);
		for (int i = 0; i < COLUMNS; i++) {
			// A missing key defaults to 0, which is idle.
			progress[i] = input.getIntOr("progress_" + i, 0);
		}
	}

	@Override
	protected void saveAdditional(ValueOutput output) {
		super.saveAdditional(output);
		ContainerHelper.saveAllItems(output, this.items);
		for (int i = 0; i < COLUMNS; i++) {
			// Writes keys progress_0 through progress_4, matching what loadAdditional reads.
			output.putInt("progress_" + i, progress[i]);
		}
	}

	@Override
	public boolean stillValid(Player player) {
		return Container.stillValidBlockEntity(this, player);
	}
}
