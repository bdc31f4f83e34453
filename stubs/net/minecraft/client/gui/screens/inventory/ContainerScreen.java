// Stand-in for Minecraft's chest screen: draws the vanilla background.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ContainerScreen extends AbstractContainerScreen<AbstractContainerMenu> {
	public ContainerScreen(AbstractContainerMenu menu, Component title) {
		super(menu, title);
	}

	public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
		// One 176x222 blit for any slot count; the game sizes it by rows.
		graphics.blit(RenderPipelines.GUI_TEXTURED, Identifier.fromNamespaceAndPath("minecraft", "textures/gui/container/generic_54.png"),
				(width - 176) / 2, (height - 222) / 2, 0, 0, 176, 222, 256, 256);
	}
}
