/*
 * Turns a cucumber jar into a marinated one once 600 game ticks (30 s) have passed since its start
 * tick. The start tick is stored on the stack as a component. It is set at crafting on the server,
 * or on the first player-inventory tick if missing.
 */
package solneto;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * On craft, stamps the pickling start tick. Once enough time has passed while held by a player,
 * the stack turns into a marinated cucumber jar.
 */
public class CucumberJarItem extends Item {

    private static final long TOTAL_TIME = 20L * 30;

    public CucumberJarItem(Properties properties) {
        super(properties);
    }

    @Override
    public void onCraftedPostProcess(ItemStack stack, Level level) {
        if (!level.isClientSide()) {
            stack.set(ModComponents.PICKLING_START_TICK, level.getGameTime());
        }
    }

    @Override
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity owner, EquipmentSlot slot) {
        if (!(owner instanceof Player player)) return;

        Long start = stack.get(ModComponents.PICKLING_START_TICK);
        // Jars obtained without crafting start their timer on their first tick in a player's
        // inventory.
        if (start == null) {
            stack.set(ModComponents.PICKLING_START_TICK, level.getGameTime());
            return;
        }

        long elapsed = level.getGameTime() - start;
        if (elapsed < TOTAL_TIME) return;

        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            // The stack is matched by reference, so only the exact ticked stack is replaced, with
            // a fresh one-item marinated jar. If it is not found, the check repeats next tick.
            if (player.getInventory().getItem(i) == stack) {
                player.getInventory().setItem(i, new ItemStack(ModItems.MARINATED_CUCUMBER_JAR));
                return;
            }
        }
    }
}
