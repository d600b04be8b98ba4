/*
 * Drives the FreeForAll plug-in end to end: each test feeds console lines to Server.main through
 * System.in, which main reads until the stream ends, then checks the text captured from System.out
 * or the saved spawn file. The spawn file outlives a run, so it is deleted before every test.
 */
package main;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class FreeForAllTest {
	/** An op saves the spawn at a position with fractions, then K and V join there. */
	private static final String ARENA = "join Op\nop Op\ntp Op arena 10.7 65.2 -3.6 90.5 12.9\ncmd Op setSpawn\njoin K\njoin V\n";
	private final File spawn = new File("plugins/FreeForAll/Spawn.yml");

	@Before
	public void deleteSpawn() {
		spawn.delete();
	}

	/** Starts the stand-in server with its main, types the lines at its console and returns what it printed. */
	private static String run(String lines, String... plugins) throws Exception {
		// Restored in finally, so a run that throws still leaves JUnit the real console.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		// UTF-8 on both sides keeps § and ü intact when the bytes turn back into text.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			// Passing only FreeForAll shows what happens when BarAPI is absent.
			Server.main(plugins.length > 0 ? plugins : new String[] {"FreeForAll", "BarAPI"});
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	private static void contains(String out, String... expected) {
		for (String text : expected) {
			assertTrue(text, out.contains(text));
		}
	}

	@Test
	public void enablesWithBarAPI() throws Exception {
		contains(run(ARENA), "Das Plugin ist in der version: 1.0", "[to Op] " + FreeForAll.prefix + "§cDu hast den FreeForAll Spawn");
	}

	@Test
	public void refusesToRunWithoutBarAPI() throws Exception {
		// The refusal must be the very first output, and the drop goes ahead because nothing
		// cancels it.
		assertTrue(run("join Bob\ndrop Bob\n", "FreeForAll")
				.startsWith("Dieses Plugin braucht BarAPI!\n[broadcast] Bob joined the game\ndrop by Bob: went ahead"));
	}

	@Test
	public void setSpawnSavesThePosition() throws Exception {
		run(ARENA);
		// The pitch passes through a float, so 12.9 is saved as about 12.8999996 and only the
		// prefix 12.89 is checked.
		contains(Files.readString(spawn.toPath()), "World: arena\n  X: 10.7\n  Y: 65.2\n  Z: -3.6\n  Yaw: 90.5\n  Pitch: 12.89");
	}

	@Test
	public void setSpawnNeedsAPlayerWithPermission() throws Exception {
		contains(run("setSpawn\njoin Bob\ncmd Bob setSpawn\n"), "Du bist kein Spieler");
		assertFalse(spawn.exists());
	}

	@Test
	public void joinSendsToTheSpawnWithTheKit() throws Exception {
		// B joins before the spawn exists and stays at the world default 0 64 0, while K joins
		// after and lands on the saved spawn.
		contains(run("join B\ninfo B\n" + ARENA + "info K\nquit K\n"), "§aEin Spieler hat den Server betreten. Sein name ist: §7K",
				"B in world 0.0 64.0 0.0 0.0 0.0, health 20.0/30.0, level 0, items: §bB's",
				"§7K in arena 10.7 65.2 -3.6 90.5 12.9, health 20.0/30.0, level 0, items: §bK's Schwert; §bK's Angel;"
						+ " §bK's Rüstung;".repeat(4),
				"§cEin Spieler hat den Server verlassen. Sein name ist: §7K");
	}

	@Test
	public void killTellsTheKillersHealthRoundedToHalvesAndRespawnGivesTheKit() throws Exception {
		// kill V K makes K the killer of V; health is halved into hearts and rounded to halves:
		// 14.8 gives 7.4, shown as 7.5; 14.4 gives 7.2, shown as 7.0; 15.6 gives 7.8, shown as
		// 8.0.
		String out = run(ARENA + "health K 14.8\nkill V K\ninfo K\ninfo V\nhealth K 14.4\nkill V K\nhealth K 15.6\nkill V K\n");
		contains(out, "[bar] §cV§7<<§aK (3 s)", "[to V] " + FreeForAll.prefix + "§cK§7 hatte noch §f7.5§f Herzen.",
				"V dropped 0 items and 0 experience", "level 1", "items: §bV's Schwert; §bV's Angel; §bV's Rüstung;",
				"noch §f7.0", "noch §f8.0");
		assertFalse(out.contains("was slain"));
	}

	@Test
	public void killStreaksAreBroadcastAndEndAt26() throws Exception {
		// Three kills give the 3er broadcast before level 3 shows, and 26 kills reach the maximum
		// and put K back to level 0.
		String out = run(ARENA + "kill V K\n".repeat(3) + "info K\n" + "kill V K\n".repeat(23) + "info K\n");
		contains(out, "§aK§7 hat eine 3er Killstreak!", "[to K] " + FreeForAll.prefix + "§7Du hast das Maximum von KillStreaks",
				"level 0");
		assertTrue(out.indexOf("3er") < out.indexOf("level 3"));
	}

	@Test
	public void deathWithoutKiller() throws Exception {
		// K has level 1 from the first kill, which is worth 7 experience by the server's rule, so
		// a drop of 0 shows that the plug-in clears it.
		String out = run(ARENA + "kill V K\nkill K\n");
		contains(out, "[bar] §cK§7 ist gestorben. (3 s)", "K dropped 0 items and 0 experience");
		assertFalse(out.contains("K died"));
	}

	@Test
	public void arenaIsProtected() throws Exception {
		String out = run("drop K\npickup K\nweather K\nhunger K\nplace K\nbreak K\npaintingbreak K\npaintingplace K\nportal K\n");
		// The output ends with a newline, so the split pieces minus one count the nine
		// cancellations.
		assertEquals(9, out.split(": cancelled").length - 1);
	}
}
