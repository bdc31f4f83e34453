// Stand-in for Minecraft's GUI renderer: prints one line a draw call.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
	/**
	 * Pipeline, u and v are ignored; the game samples from u, v.
	 */
	public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		System.out.printf("blit %s:%s %d,%d %dx%d of %dx%d%n", texture.namespace(), texture.path(), x, y, width, height, textureWidth, textureHeight);
	}

	public void text(Font font, Component text, int x, int y, int colour, boolean shadow) {
		System.out.printf("text %s %d,%d %x%s%n", text.getString(), x, y, colour, shadow ? " shadow" : "");
	}
}
