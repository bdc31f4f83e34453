// Stand-in for Minecraft's container screen: its size, menu, title and vanilla labels.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
	public int width, height;
	protected int inventoryLabelY;
	private final T menu;
	private final Component title;

	protected AbstractContainerScreen(T menu, Component title) {
		this.menu = menu;
		this.title = title;
	}

	public Component getTitle() { return title; }
	public T getMenu() { return menu; }

	public void init() {
		inventoryLabelY = 222 - 94; // vanilla: chest height less 94
	}

	/**
	 * Label x and title y are fixed at 8 and 6; the game keeps them in fields.
	 */
	public void extractLabels(GuiGraphicsExtractor graphics, int mouseX, int mouseY) {
		graphics.text(Minecraft.getInstance().font, title, 8, 6, 0xFF404040, false);
		graphics.text(Minecraft.getInstance().font, Component.literal("Inventory"), 8, inventoryLabelY, 0xFF404040, false);
	}
}
