/*
 * Each test walks one creation through the player's clicks, chat lines and window slots, then
 * reads the sign's four lines and the document stored in MongoDB. In the type menu, slot 20 picks
 * item, 21 effect, 22 kit, 23 command and 24 teleport, and a two-tick wait comes before the store
 * is read.
 */
package net.Quavivan.FreeSignsV2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bson.Document;
import org.junit.jupiter.api.Test;

/**
 * The five creations, from /fs create to the written sign and the stored document, and the rules
 * of their steps.
 */
class CreationTest {

	@Test
	void selectingASign() throws Exception {
		try (Hosts hosts = new Hosts()) {
			hosts.start().run("join alice op\nsign 1 64 0", Hosts.itemSign(2, "43"));
			// The select prompt comes first and the refusal after it, so a setup that is already
			// running turns a second create away.
			String out = hosts.run("alice /fs c\nalice /fs create\nalice rightclick 2 64 0\nalice rightclick 1 64 0");
			assertTrue(out.contains("[alice] FreeSigns ► Please now select a Sign (right click it).\n"
					+ "[alice] FreeSigns ► You are already in a SetUp. Cancel it with /fs cancel"));
			// Right-clicking the sign that is already a FreeSign is refused, and the setup stays
			// open until the plain sign is picked.
			assertTrue(out.contains("This Sign is already a FreeSign, please select another one.\n"));
			assertTrue(out.endsWith("[alice] FreeSigns ► You have selected a Sign.\nalice opened FreeSigns » Select\n"));
		}
	}

	@Test
	void itemSign() throws Exception {
		try (Hosts hosts = new Hosts()) {
			String out = hosts.start().run("join alice op\nsign 1 64 0\nalice /fs create\nalice rightclick 1 64 0\n"
					+ "alice click 20\nalice click 44\nalice put 20 DIAMOND_SWORD\nalice click 14\nalice click 14\n"
					+ "alice click 32\nwait 6\nalice click 44\nalice click 44\nwait 2\nlines 1 64 0");
			// The window title ends in the size that is later stored as invsize, 2.
			assertTrue(out.contains("alice opened FreeSigns » ItemSign » 2\n[alice] FreeSigns ► The creation of the Sign was successful."));
			assertTrue(out.endsWith("sign 1 64 0: ------------ | ItemSign | Diamondsword | ------------\n"));
			Document stored = hosts.stored().get(0);
			assertEquals("Item", stored.get("typ"));
			assertEquals(2, stored.get("invsize"));
			assertEquals(10, stored.get("delay"));
			// The location is stored as six strings: x, y and z, then two zero values, then the
			// world name.
			assertEquals(List.of("1.0", "64.0", "0.0", "0.0", "0.0", "world"), stored.get("stringLoc"));
		}
	}

	@Test
	void effectSign() throws Exception {
		try (Hosts hosts = new Hosts()) {
			String out = hosts.start().run("join alice op\nsign 1 64 0\nalice /fs create\nalice rightclick 1 64 0\n"
					+ "alice click 21\nalice click 0\nalice click 10\nalice click 11\nalice click 16\nalice click 44\n"
					+ "alice click 43\nwait 2\nlines 1 64 0");
			assertTrue(out.contains("alice opened FreeSigns » EffectSign » 3\n[alice] FreeSigns ► The creation"));
			assertTrue(out.endsWith("sign 1 64 0: ------------ | EffectSign | Speed | ------------\n"));
			Document stored = hosts.stored().get(0);
			assertEquals("SPEED", stored.get("effectname"));
			assertEquals(2, stored.get("amplifier"));
			// Duration is in ticks: 10 minutes × 60 seconds × 20 ticks gives 12000.
			assertEquals(10 * 20 * 60, stored.get("duration"));
		}
	}

	@Test
	void commandSign() throws Exception {
		try (Hosts hosts = new Hosts()) {
			String out = hosts.start().run("join alice op\nsign 1 64 0\nalice /fs create\nalice rightclick 1 64 0\n"
					+ "alice click 23\nalice chat\nalice chat give %player% diamond\nalice click 24\nalice click 44\n"
					+ "alice click 43\nwait 2\nlines 1 64 0");
			// The first chat line is empty and is refused; the next one is taken as the command.
			assertTrue(out.contains("[alice] FreeSigns ► Please enter a Valid Command for the Sign.\n"
					+ "[alice] FreeSigns ► Command was successfully set you can now continue.\n"));
			// The third sign line shows the command's first word capitalized, here Give.
			assertTrue(out.endsWith("sign 1 64 0: ------------ | CommandSign | Give | ------------\n"));
			Document stored = hosts.stored().get(0);
			assertEquals("give %player% diamond", stored.get("cmd"));
			assertEquals("Server", stored.get("from"));
		}
	}

	@Test
	void kitSign() throws Exception {
		try (Hosts hosts = new Hosts()) {
			String out = hosts.start().run("join alice op\nsign 1 64 0\nalice /fs create\nalice rightclick 1 64 0\n"
					+ "alice click 22\nalice chat a kit name of 21 chars\nalice chat starter\nalice chat kits starter\n"
					+ "alice chat kits.Starter\nalice click 23\nalice click 44\nalice put 0 DIAMOND_SWORD\n"
					+ "alice put 17 GOLDEN_APPLE 5\nalice click 26\nalice click 43\nwait 2\nlines 1 64 0");
			// The 22-character name is refused, and starter is accepted as Starter.
			assertTrue(out.contains("[alice] FreeSigns ► The Name is to long.\n[alice] FreeSigns ► The Kitname \"Starter\""));
			// A permission with a space is refused, and kits.Starter is stored lower-cased as
			// kits.starter.
			assertTrue(out.contains("[alice] FreeSigns ► The permission can't contain spaces.\n"
					+ "[alice] FreeSigns ► The permission \"kits.starter\" was successfully set."));
			assertTrue(out.endsWith("sign 1 64 0: ------------ | KitSign | Starter | ------------\n"));
			Document stored = hosts.stored().get(0);
			assertEquals("kits.starter", stored.get("perm"));
			assertEquals(18, stored.get("invsize"));
			List<?> kit = (List<?>) stored.get("serkit");
			assertEquals(18, kit.size());
			// serkit keeps one entry per slot, with null for empty ones, so the sword in slot 0
			// and the apples in slot 17 keep their places.
			assertTrue(kit.get(0) != null && kit.get(17) != null && kit.get(1) == null);
		}
	}

	@Test
	void teleportSign() throws Exception {
		try (Hosts hosts = new Hosts()) {
			String out = hosts.start().run("world nether\njoin alice op\nsign 1 64 0\nalice /fs create\n"
					+ "alice rightclick 1 64 0\nalice click 24\nalice move nether 5 70 5\nalice chat setloc\n"
					+ "alice move world 5 70 5\nalice chat setloc\nalice chat home\nalice click 43\nwait 2\nlines 1 64 0");
			// A target in the nether, a different world from the sign's, is refused; the one in
			// world is accepted.
			assertTrue(out.contains("[alice] FreeSigns ► The location currently ha to be in the same world as the Sign.\n"
					+ "[alice] FreeSigns ► The location has successfully been set."));
			// The setloc chat line is taken as input and is not echoed as chat.
			assertFalse(out.contains("alice setloc"));
			assertTrue(out.endsWith("sign 1 64 0: ------------ | TeleportSign | Home | ------------\n"));
			// Only the second setloc counts: 5 70 5 in world.
			assertEquals(List.of("5.0", "70.0", "5.0", "0.0", "0.0", "world"), hosts.stored().get(0).get("stringTploc"));
		}
	}

	@Test
	void cancelDropsTheHalfMadeSignButAWindowChangeDoesNot() throws Exception {
		try (Hosts hosts = new Hosts()) {
			String out = hosts.start().run("join alice op\nsign 1 64 0\nalice /fs create\nalice rightclick 1 64 0\n"
					+ "alice click 20\nalice put 20 DIAMOND_SWORD\nwait 6\nalice click 44\nwait 25\nalice look 1 64 0\n"
					+ "alice /fs info\nalice /fs cancel\nalice /fs info");
			// No cancel comes between the window change after click 44 and the first info, even 25
			// ticks later.
			assertFalse(out.contains("canceled\n[alice] FreeSigns ► UUID"));
			// During setup the half-made sign already answers info, with type Item.
			assertTrue(out.contains("[alice] FreeSigns ► Typ » Item\n"));
			assertTrue(out.endsWith("[alice] FreeSigns ► Your Sign creation was canceled.\n"
					+ "[alice] FreeSigns ► The sign you're looking at isn't a FreeSign.\n"));

			out = hosts.run("alice /fs create\nalice rightclick 1 64 0\nalice click 21\nalice close\nwait 19");
			// After closing the window, 19 ticks pass without a cancel.
			assertFalse(out.contains("canceled"));
			// The cancel comes on the 20th tick after the close, right after the console line.
			assertTrue(hosts.run("wait 1").startsWith("[console] FreeSigns ► container.crafting\n"
					+ "[alice] FreeSigns ► Your Sign creation was canceled.\n"));
			// Once the setup is cancelled, the same sign can be selected again.
			assertTrue(hosts.run("alice /fs create\nalice rightclick 1 64 0").contains("You have selected a Sign."));
		}
	}

}
