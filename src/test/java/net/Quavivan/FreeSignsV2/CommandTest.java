/*
 * Each test starts a fresh server and database through Hosts in try-with-resources, drives them
 * with console lines, and compares the exact chat text that run returns since its previous call.
 * Signs are placed by x coordinate at y 64, z 0.
 */
package net.Quavivan.FreeSignsV2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The /fs subcommands other than create, for players and the console.
 */
class CommandTest {

	private static final String USAGE = "[alice] FreeSigns ► /fs <show/help>\n[alice] FreeSigns ► /fs <create/info/break>\n"
			+ "[alice] FreeSigns ► /fs edit <line> <text>\n";
	private static final String NO_PERM = "[bob] FreeSigns ► You don't have enaugh permissions.\n";

	@Test
	void help() throws Exception {
		try (Hosts hosts = new Hosts()) {
			hosts.start().run("join alice freesigns.help");
			// A bare /fs, /fs help, an unknown subcommand and an edit missing its text each print
			// the whole three-line block, hence repeat(4).
			assertEquals(USAGE.repeat(4), hosts.run("alice /fs\nalice /fs help\nalice /fs what\nalice /fs edit 1"));
		}
	}

	@Test
	void everySubcommandNeedsItsPermission() throws Exception {
		try (Hosts hosts = new Hosts()) {
			// Joined without permissions, the player is refused all eight subcommands, with one
			// message each.
			hosts.start().run("join bob");
			assertEquals(NO_PERM.repeat(8), hosts.run("bob /fs help\nbob /fs create\nbob /fs info\nbob /fs show\n"
					+ "bob /fs break\nbob /fs cancel\nbob /fs toggle\nbob /fs edit 1 x"));
		}
	}

	@Test
	void info() throws Exception {
		try (Hosts hosts = new Hosts()) {
			hosts.start().run("join alice op", Hosts.teleportSign(1), "sign 2 64 0");
			// Three cases follow: no sign at 9 64 0, a plain sign at 2 64 0, and the teleport sign
			// at 1 64 0.
			assertEquals("[alice] FreeSigns ► You need to look on a Sign\n", hosts.run("alice look 9 64 0\nalice /fs info"));
			assertEquals("[alice] FreeSigns ► The sign you're looking at isn't a FreeSign.\n",
					hosts.run("alice look 2 64 0\nalice /fs info"));
			String info = hosts.run("alice look 1 64 0\nalice /fs info");
			// The UUID line must come first and be 36 hex digits and hyphens, then the world line,
			// then any number of further lines.
			assertTrue(info.matches("\\[alice\\] FreeSigns ► UUID » [0-9a-f-]{36}\n\\[alice\\] FreeSigns ► World » world\n(.*\n)*"));
			// X 1.0 is the sign's own position, and X 10.0 is the teleport target that
			// Hosts.teleportSign sets with its move to 10 70 10.
			assertTrue(info.contains("» X » 1.0\n") && info.contains("Delay » 10\n") && info.contains("Typ » Tp\n")
					&& info.contains("Toggled » false\n") && info.contains("Name » Spawn\n") && info.contains("» X » 10.0\n"));
		}
	}

	@Test
	void showPlaysFlamesAtEverySignForTenSeconds() throws Exception {
		try (Hosts hosts = new Hosts()) {
			hosts.start().run("join alice op", Hosts.itemSign(1, "43"), Hosts.itemSign(2, "43"));
			String out = hosts.run("alice /fs show\nwait 300");
			assertTrue(out.startsWith("[alice] FreeSigns ► Showing the sign...\n"));
			// split(...).length - 1 counts occurrences; this works because every match is followed
			// by its newline, so split never drops a trailing empty piece that would lower the
			// count.
			assertEquals(20, out.split("alice sees MOBSPAWNER_FLAMES at world 1.0 64.0 0.0").length - 1);
			assertEquals(20, out.split("alice sees MOBSPAWNER_FLAMES at world 2.0 64.0 0.0").length - 1);
		}
	}

	@Test
	void edit() throws Exception {
		try (Hosts hosts = new Hosts()) {
			hosts.start().run("join alice op\nsign 1 64 0");
			// Lines are numbered from 1: edit 2 writes the second line, while 0 and the non-number
			// five both give the error.
			String out = hosts.run("alice look 1 64 0\nalice /fs edit 2 &aHello world\n"
					+ "alice /fs edit 0 oops\nalice /fs edit five oops\nlines 1 64 0");
			assertEquals("[alice] FreeSigns ► You have successfully edited the sign.\n"
					+ "[alice] FreeSigns ► Error while editing the Sign.\n".repeat(2) + "sign 1 64 0:  | Hello world |  | \n", out);
		}
	}

	@Test
	void toggleSwitchesTheSignOffAndOn() throws Exception {
		try (Hosts hosts = new Hosts()) {
			hosts.start().run("join alice op\nsign 2 64 0", Hosts.itemSign(1, "43"));
			assertEquals("[alice] FreeSigns ► You have successfully toggled the Sign.\n"
					+ "[alice] FreeSigns ► The FreeSign is currently toggled.\n",
					hosts.run("alice look 1 64 0\nalice /fs toggle\nalice rightclick 1 64 0"));
			// The second toggle untoggles, and the same right-click now opens the sign's window.
			assertTrue(hosts.run("alice /fs toggle\nalice rightclick 1 64 0")
					.startsWith("[alice] FreeSigns ► You have successfully untoggled the Sign.\nalice opened"));
			assertEquals("[alice] FreeSigns ► The sign you're looking at isn't a FreeSign.\n",
					hosts.run("alice look 2 64 0\nalice /fs toggle"));
		}
	}

	@Test
	void breakNeedsBreakModeAndRemovesTheSign() throws Exception {
		try (Hosts hosts = new Hosts()) {
			hosts.start().run("join alice op", Hosts.itemSign(1, "43"));
			// Without break mode the break is cancelled and the sign keeps all four lines.
			assertEquals("[alice] FreeSigns ► To break the sign you need to activate the breakmode.\n"
					+ "sign 1 64 0: ------------ | ItemSign | Diamondsword | ------------\n",
					hosts.run("alice break 1 64 0\nlines 1 64 0"));
			// In break mode the block goes, and wait 2 gives the database removal two ticks before
			// stored() reads an empty collection.
			assertEquals("[alice] FreeSigns ► Breakmode was activated.\nsign 1 64 0:  |  |  | \n",
					hosts.run("alice /fs break\nalice break 1 64 0\nlines 1 64 0\nwait 2"));
			assertEquals(0, hosts.stored().size());
			// A new plain sign at the same spot is not a FreeSign, so the old one was also dropped
			// from memory.
			assertEquals("[alice] FreeSigns ► Breakmode was deactivated.\n[alice] FreeSigns ► The sign you're looking at isn't a FreeSign.\n",
					hosts.run("alice /fs break\nsign 1 64 0\nalice look 1 64 0\nalice /fs info"));
		}
	}

	@Test
	void theConsoleMayOnlySave() throws Exception {
		try (Hosts hosts = new Hosts()) {
			hosts.start().run("join alice op", Hosts.itemSign(1, "43"), "alice look 1 64 0\nalice /fs toggle");
			String refused = "[console] FreeSigns ► The only command you can execute from the console is /fs save\n";
			// Extra words after save are refused too, so only the exact /fs save passes.
			assertEquals(refused.repeat(3), hosts.run("/fs\n/fs help\n/fs save now"));
			assertEquals("[console] FreeSigns ► Saving the signs.\n", hosts.run("/fs save\nwait 2"));
			// The toggle lived only in memory until the console save wrote it.
			assertEquals(true, hosts.stored().get(0).get("toggled"));
		}
	}

}
