/*
 * Client screen for the salt maker. It draws the 176×166 background from a 256×256 texture. Then,
 * for each column with synced progress above zero, it draws a small white marker that rises as the
 * counter grows. The empty extractLabels override suppresses the title and inventory labels.
 */
package solneto;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

public class SaltMakerScreen extends AbstractContainerScreen<SaltMakerMenu> {
	private static final Identifier TEXTURE = SolneTo.id("textures/gui/salt_maker.png");
	private static final int TEXTURE_WIDTH = 256;
	private static final int TEXTURE_HEIGHT = 256;
	private static final int GUI_WIDTH = 176;
	private static final int GUI_HEIGHT = 166;

	public SaltMakerScreen(SaltMakerMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title, GUI_WIDTH, GUI_HEIGHT);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor gui, int mouseX, int mouseY, float partialTick) {
		super.extractBackground(gui, mouseX, mouseY, partialTick);

		gui.blit(
			RenderPipelines.GUI_TEXTURED,
			TEXTURE,
			leftPos,
			topPos,
			0.0f,
			0.0f,
			GUI_WIDTH,
			GUI_HEIGHT,
			TEXTURE_WIDTH,
			TEXTURE_HEIGHT
		);

		for (int column = 0; column < SaltMakerBlockEntity.COLUMNS; column++) {
			int progress = menu.getProgress(column);
			if (progress > 0) {
				// Fraction of the run done, capped at 1. If the total were 200, progress 100 would
				// give 0.5.
				float ratio = Math.min(1.0f, (float) progress / SaltMakerMenu.getTotalProgress());
				// Columns sit 18 pixels apart starting 53 pixels in, so column 2 is centred at
				// leftPos + 89.
				int centerX = leftPos + 53 + column * 18;
				int bottomY = topPos + 53;
				int topY = topPos + 31;
				// The marker rises from 53 to 31 pixels below the top. A ratio of 0.5 gives 53 -
				// round(22 × 0.5) = topPos + 42.
				int y = bottomY - Math.round((bottomY - topY) * ratio);

				// Draws a 2-pixel-wide vertical bar from y - 5 to y + 2, then a 6-pixel-wide
				// crossbar from y - 3 to y - 1.
				gui.fill(centerX - 1, y - 5, centerX + 1, y + 2, 0xFFFFFFFF);
				gui.fill(centerX - 3, y - 3, centerX + 3, y - 1, 0xFFFFFFFF);
			}
		}
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor gui, int mouseX, int mouseY) {
	}
}
