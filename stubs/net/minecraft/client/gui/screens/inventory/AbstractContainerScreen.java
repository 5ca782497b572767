// Stand-in for Minecraft 26.1.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
	protected final T menu;
	protected final int imageWidth;
	protected final int imageHeight;
	protected int leftPos;
	protected int topPos;
	public AbstractContainerScreen(T menu, Inventory inventory, Component title, int imageWidth, int imageHeight) {
		this.menu = menu;
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
	}
	public void init(int width, int height) {
		leftPos = (width - imageWidth) / 2;
		topPos = (height - imageHeight) / 2;
	}
	public void extractBackground(GuiGraphicsExtractor gui, int mouseX, int mouseY, float partialTick) {}
	protected abstract void extractLabels(GuiGraphicsExtractor gui, int mouseX, int mouseY);
}