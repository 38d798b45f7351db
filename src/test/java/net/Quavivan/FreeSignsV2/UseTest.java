/*
 * Each test builds signs as the op player through Hosts and raw creation lines, then right-clicks
 * them as other players and checks the chat, inventory and effect lines the server prints.
 */
package net.Quavivan.FreeSignsV2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * Right-clicking free signs: what each type gives, and what refuses or delays it.
 */
class UseTest {

	@Test
	void eachTypeGivesWhatItHolds() throws Exception {
		try (Hosts hosts = new Hosts()) {
			// The second player holds kits.starter; the signs are item at 1, effect at 2, kit at
			// 3, command at 4 and teleport at 5.
			hosts.start().run("join alice op\njoin bob kits.starter", Hosts.itemSign(1, "43"), Hosts.kitSign(3),
					Hosts.teleportSign(5), "sign 2 64 0\nalice /fs create\nalice rightclick 2 64 0\nalice click 21\n"
							+ "alice click 20\nalice click 44\nalice click 43",
					"sign 4 64 0\nalice /fs create\nalice rightclick 4 64 0\nalice click 23\nalice chat say hi %player%\n"
							+ "alice click 44\nalice click 43\nwait 2");
			String item = hosts.run("bob rightclick 1 64 0\nbob inv\nbob click 1\nbob click 0\nbob inv\nbob close");
			assertTrue(item.startsWith("bob opened FreeSigns ► Diamondsword\ninventory FreeSigns ► Diamondsword\n"
					+ "0 DIAMOND_SWORD x1 \n1 STAINED_GLASS_PANE x1  \n"));
			// After the clicks on the pane and then the sword, the dump starts at slot 1: the
			// sword left slot 0 and the pane stayed.
			assertTrue(item.contains("inventory FreeSigns ► Diamondsword\n1 STAINED_GLASS_PANE x1  \n"));
			// 200 ticks at 20 per second are the 10 seconds the message names.
			assertEquals("bob got effect JUMP for 200 ticks, amplifier 1\n"
					+ "[bob] FreeSigns ► You just received the effect Jump for 10 seconds.\n", hosts.run("bob rightclick 2 64 0"));
			String kit = hosts.run("bob rightclick 3 64 0\nbob inv");
			assertTrue(kit.endsWith("inventory FreeSigns ► Kit » Starter\n0 DIAMOND_SWORD x1 \n8 GOLDEN_APPLE x5 \n"));
			// %player% is replaced with the user's name, and the command is issued in that
			// player's name.
			assertEquals("bob issued server command: /say hi bob\n[bob] FreeSigns ► You have successfully executed"
					+ " the Command: say hi bob\n", hosts.run("bob rightclick 4 64 0"));
			assertEquals("bob teleported to world 10.0 70.0 10.0\n[bob] FreeSigns ► You were successfully teleported to Spawn.\n",
					hosts.run("bob rightclick 5 64 0"));
		}
	}

	@Test
	void refusals() throws Exception {
		try (Hosts hosts = new Hosts()) {
			hosts.start().run("join alice op\njoin bob", Hosts.kitSign(3), Hosts.itemSign(1, "43"));
			// Without kits.starter the kit sign refuses the user.
			assertEquals("[bob] FreeSigns ► You don't have enaugh permissions.\n", hosts.run("bob rightclick 3 64 0"));
			hosts.run("alice look 1 64 0\nalice /fs toggle");
			assertEquals("[bob] FreeSigns ► The FreeSign is currently toggled.\n", hosts.run("bob rightclick 1 64 0"));
			hosts.run("sign 2 64 0\nalice /fs create\nalice rightclick 2 64 0\nalice click 20\n"
					+ "alice put 20 DIAMOND_SWORD\nwait 6\nalice click 44");
			// A sign still in its setup cannot be used.
			assertEquals("[bob] FreeSigns ► The sign is currently in work and cant be used.\n", hosts.run("bob rightclick 2 64 0"));
		}
	}

	@Test
	void aDelayedSignWaitsUnlessNodelayAndTheTimerDropsAndSavesIt() throws Exception {
		try (Hosts hosts = new Hosts()) {
			hosts.start().run("join alice op\njoin bob\njoin carol freesigns.nodelay", Hosts.itemSign(1, "31" + "\nalice click 31".repeat(8) + "\nalice click 44"),
					"bob rightclick 1 64 0\nbob close\ncarol rightclick 1 64 0\ncarol close");
			// Depending on timing, 0 or 1 second of the one-second delay is left.
			assertTrue(hosts.run("bob rightclick 1 64 0").matches(
					"\\[bob\\] FreeSigns ► To use the Sign you need to wait 0 days, 0 hours, 0 minutes and [01] seconds.\n"));
			// freesigns.nodelay lets the third player skip the wait.
			assertTrue(hosts.run("carol rightclick 1 64 0\nwait 2").startsWith("carol opened"));
			Map<?, ?> delayed = (Map<?, ?>) hosts.stored().get(0).get("delayed");
			assertEquals(1, delayed.size());
			// Only the delayed player is stored, keyed by the UUID derived from "OfflinePlayer:"
			// and the name.
			assertTrue(delayed.containsKey(UUID.nameUUIDFromBytes("OfflinePlayer:bob".getBytes()).toString()));

			// once the one-second delay is over, the timer drops it, and it saves every sign on its 11th run,
			// at tick 6001, and writes in the background over the next two; the ticks so far: 2 at the start,
			// 8 in itemSign, 2 above
			hosts.run("alice look 1 64 0\nalice /fs toggle");
			// Delays are kept in wall-clock milliseconds, so a real second must pass before the
			// timer can drop the entry.
			Thread.sleep(1000);
			// The 12 ticks so far plus 5985 reach tick 5997, before the save at 6001, so the store
			// still holds false.
			hosts.run("wait 5985");
			assertFalse((Boolean) hosts.stored().get(0).get("toggled"));
			// Ten more ticks reach 6007, past the save and its two writing ticks.
			hosts.run("wait 10");
			assertTrue((Boolean) hosts.stored().get(0).get("toggled"));
			assertFalse(hosts.stored().get(0).containsKey("delayed"));
		}
	}

}
