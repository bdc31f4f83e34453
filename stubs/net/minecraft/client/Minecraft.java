// Stand-in for the game: main opens and draws a chest screen for each pair of arguments (title, slot count).
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.*;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font font = new Font();

	public static Minecraft getInstance() { return INSTANCE; }

	public static void main(String[] args) {
		for (int i = 0; i + 1 < args.length; i += 2) {
			AbstractContainerMenu menu = new AbstractContainerMenu() {};
			for (int slot = 0; slot < Integer.parseInt(args[i + 1]); slot++) menu.slots.add(new Slot(18 + slot / 9 * 18));
			ContainerScreen screen = new ContainerScreen(menu, Component.literal(args[i]));
			// Size is fixed at 480 by 270 here; in the game it comes from the scaled window.
			screen.width = 480;
			screen.height = 270;
			screen.init();
			GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
			screen.extractBackground(graphics, 0, 0, 0);
			screen.extractLabels(graphics, 0, 0);
			System.out.println("slot rows " + menu.slots.stream().map(slot -> slot.y).distinct().toList());
		}
	}
}
