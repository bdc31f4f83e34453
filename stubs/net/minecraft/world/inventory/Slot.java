// Stand-in for Minecraft's inventory slot: its y on the screen.
package net.minecraft.world.inventory;

public class Slot {
	public final int y;

	public Slot(int y) {
		this.y = y;
	}
}
