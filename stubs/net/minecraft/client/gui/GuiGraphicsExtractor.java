// Stand-in for Minecraft 26.1.
package net.minecraft.client.gui;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import net.minecraft.resources.Identifier;

/** Paints on an image; textures are read from the classpath at assets/NAMESPACE/PATH. */
public class GuiGraphicsExtractor {
	private final Graphics2D graphics;
	public GuiGraphicsExtractor(BufferedImage image) { graphics = image.createGraphics(); }
	public void fill(int x1, int y1, int x2, int y2, int color) {
		graphics.setColor(new Color(color, true));
		graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
	}
	/**
	 * Texture size arguments are ignored; Minecraft scales UVs by them.
	 */
	public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		try (InputStream in = getClass().getResourceAsStream("/assets/" + texture.getNamespace() + "/" + texture.getPath())) {
			graphics.drawImage(ImageIO.read(in), x, y, x + width, y + height, (int) u, (int) v, (int) u + width, (int) v + height, null);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
