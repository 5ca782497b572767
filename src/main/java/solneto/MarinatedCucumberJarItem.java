package solneto;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Marinated cucumber jar. Using it gives back an empty marinating jar plus a marinated cucumber,
 * which is dropped if the inventory is full.
 */
public class MarinatedCucumberJarItem extends Item {

    public MarinatedCucumberJarItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide()) {
            // Replaces the whole held stack with a single empty jar, so a stack of more than one
            // jar becomes one.
            player.setItemInHand(hand, new ItemStack(ModItems.MARINATING_JAR));
            ItemStack pickle = new ItemStack(ModItems.MARINATED_CUCUMBER);
            // If addItem fails, whatever it could not insert is dropped at the player.
            if (!player.addItem(pickle)) {
                player.drop(pickle, false);
            }
        }
        return InteractionResult.SUCCESS;
    }
}
