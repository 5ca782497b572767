package solneto;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Menu over the salt maker's 10 slots (outputs 0 to 4, inputs 5 to 9) and the player's inventory.
 * Progress is read from the data slots, which follow the block entity.
 */
public class SaltMakerMenu extends AbstractContainerMenu {
	/**
	 * One output and one input per column, and one progress value per column in the data.
	 */
	private static final int COLUMNS = SaltMakerBlockEntity.COLUMNS;
	private static final int MACHINE_SLOTS = COLUMNS * 2;

	private final Container container;
	private final ContainerData data;

	/** The client's side, filled as the server syncs it. */
	public SaltMakerMenu(int id, Inventory inventory) {
		// These sizes must match the server's container and data, or slots and progress will not
		// line up.
		this(id, inventory, new SimpleContainer(MACHINE_SLOTS), new SimpleContainerData(COLUMNS));
	}

	public SaltMakerMenu(int id, Inventory inventory, Container container, ContainerData data) {
		super(ModMenus.SALT_MAKER, id);
		this.container = container;
		this.data = data;

		// Each column is centred on SaltMakerScreen's marker (x = 53 + 18 * column): the output
		// above the marker's track, which runs from y 53 up to 31, the input below it.
		for (int slot = 0; slot < MACHINE_SLOTS; slot++) {
			// Slots 0 to 4 are outputs at y 8 and slots 5 to 9 are inputs at y 58. Example: slot 7
			// sits at x 45 + 18 * 2 = 81.
			addSlot(new Slot(container, slot, 45 + 18 * (slot % COLUMNS), slot < COLUMNS ? 8 : 58));
		}
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				// Main inventory indices 9 to 35 become menu slots 10 to 36. Example: inventory 20
				// is menu slot 10 + 11 = 21.
				addSlot(new Slot(inventory, 9 + row * 9 + column, 8 + column * 18, 84 + row * 18));
			}
		}
		for (int column = 0; column < 9; column++) {
			// The hotbar comes last: inventory 0 to 8 are menu slots 37 to 45.
			addSlot(new Slot(inventory, column, 8 + column * 18, 142));
		}

		// Registers the progress values so they sync to the client.
		addDataSlots(data);
	}

	public int getProgress(int column) {
		return data.get(column);
	}

	public static int getTotalProgress() {
		return SaltMakerBlockEntity.TOTAL_TIME;
	}

	/** Machine slots empty into the player's inventory; the player's stacks go to the inputs. */
	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		Slot slot = slots.get(index);
		if (!slot.hasItem()) return ItemStack.EMPTY;

		ItemStack stack = slot.getItem();
		ItemStack original = stack.copy();
		// Machine stacks fill the player's slots from the end backwards, so hotbar slot 8 comes
		// first. Player stacks go only to inputs 5 to 9, never to outputs.
		boolean moved = index < MACHINE_SLOTS
			? moveItemStackTo(stack, MACHINE_SLOTS, slots.size(), true)
			: moveItemStackTo(stack, COLUMNS, MACHINE_SLOTS, false);
		// Returning EMPTY ends the shift-click loop.
		if (!moved) return ItemStack.EMPTY;

		if (stack.isEmpty()) {
			slot.set(ItemStack.EMPTY);
		} else {
			slot.setChanged();
		}
		return original;
	}

	@Override
	public boolean stillValid(Player player) {
		return container.stillValid(player);
	}
}
