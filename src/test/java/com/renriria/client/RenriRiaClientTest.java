/*
 * Launches the game once over three chest screens and checks the lines printed for each. A
 * zero-width space in the title marks a screen: the tests expect the marked ninety-slot chest to
 * get the ender background, new labels and moved slot rows, the plain one to stay vanilla, and the
 * marked sixty-three-slot one to get only the labels.
 */
package com.renriria.client;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.fabricmc.loader.Launcher;
import org.junit.BeforeClass;
import org.junit.Test;

public class RenriRiaClientTest {
	private static final String LABELS = "text Ender Chest 8,6 ff404040\ntext Ender Chest Shared 8,75 ff404040\ntext Inventory 8,141 ff404040\nslot rows";
	private static String[] screens;

	@BeforeClass
	public static void launch() throws Exception {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		// Logs go to the same buffer, so the mod's log line comes ahead of the first screen.
		System.setErr(System.out);
		Launcher.main(new String[] {"Ender Chest\u200B", "90", "Chest", "90", "\u200B", "63"});
		System.setOut(out);
		System.setErr(err);
		// Each screen's output ends with its slot-rows list, so splitting on the closing bracket
		// and newline gives one string per screen, without that bracket.
		screens = buffer.toString("UTF-8").split("]\n");
	}

	@Test
	public void clientEntrypointLogsOnceBeforeTheGame() {
		assertTrue(screens[0].startsWith("[main] INFO renriria-client - RenriRia Client chargé !\nblit"));
	}

	@Test
	public void enderBackgroundCoversVanillaOnlyWhenMarked() {
		String vanilla = "blit minecraft:textures/gui/container/generic_54.png 152,24 176x222 of 256x256\n";
		assertTrue(screens[0].contains(vanilla + "blit renriria_client:textures/gui/ender_bg.png 152,24 176x237 of 176x237\n"));
		assertTrue(screens[1].startsWith(vanilla + "text"));
	}

	@Test
	public void slotsMoveOnlyInMarkedNinetySlotChest() {
		assertTrue(screens[0].endsWith("[18, 36, 54, 87, 105, 123, 154, 172, 190, 212"));
		assertTrue(screens[1].endsWith("[18, 36, 54, 72, 90, 108, 126, 144, 162, 180"));
		assertTrue(screens[2].endsWith("[18, 36, 54, 72, 90, 108, 126"));
	}

	@Test
	public void labelsReplaceVanillaOnesWhenMarked() {
		assertTrue(screens[0].contains(LABELS));
		assertTrue(screens[2].contains(LABELS));
		assertTrue(screens[1].contains("\ntext Chest 8,6 ff404040\ntext Inventory 8,128 ff404040\nslot rows"));
	}
}
