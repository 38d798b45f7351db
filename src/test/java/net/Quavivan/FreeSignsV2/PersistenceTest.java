/*
 * Each test stops the server with signs in memory, then inspects MongoDB or starts the server
 * again on the same folder and database.
 */
package net.Quavivan.FreeSignsV2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Stopping saves the signs, and a new start loads them from MongoDB.
 */
class PersistenceTest {

	@Test
	void stopSavesEverySignAtOnce() throws Exception {
		try (Hosts hosts = new Hosts()) {
			hosts.start().run("join alice op", Hosts.itemSign(1, "43"), "alice look 1 64 0\nalice /fs toggle");
			// The toggle has not reached the store yet.
			assertEquals(false, hosts.stored().get(0).get("toggled"));
			// Stop prints the banner and writes every sign, so toggled is now true.
			assertTrue(hosts.stop().contains("|_|  |_|"));
			assertEquals(true, hosts.stored().get(0).get("toggled"));
		}
	}

	@Test
	void signsLoadAndWorkAfterARestart() throws Exception {
		try (Hosts hosts = new Hosts()) {
			// Before the restart, the second player uses the item sign and is therefore delayed,
			// and the kit sign is toggled.
			hosts.start().run("join alice op\njoin bob", Hosts.itemSign(1, "44"), Hosts.kitSign(2), Hosts.teleportSign(3),
					"bob rightclick 1 64 0\nbob close\nwait 2\nalice look 2 64 0\nalice /fs toggle");
			hosts.stop();
			String log = hosts.start().run("join alice op\njoin bob");
			assertTrue(log.contains("One ItemSign has been loaded.") && log.contains("One KitSign has been loaded.")
					&& log.contains("One TeleportSign has been loaded."));
			// The delay survived the restart.
			assertTrue(hosts.run("bob rightclick 1 64 0").startsWith("[bob] FreeSigns ► To use the Sign you need to wait"));
			// The op's window shows the stored sword in slot 0 and panes in slots 1 to 8.
			assertTrue(hosts.run("alice rightclick 1 64 0\nalice inv").endsWith("0 DIAMOND_SWORD x1 \n1 STAINED_GLASS_PANE x1  \n"
					+ "2 STAINED_GLASS_PANE x1  \n3 STAINED_GLASS_PANE x1  \n4 STAINED_GLASS_PANE x1  \n5 STAINED_GLASS_PANE x1  \n"
					+ "6 STAINED_GLASS_PANE x1  \n7 STAINED_GLASS_PANE x1  \n8 STAINED_GLASS_PANE x1  \n"));
			assertEquals("[alice] FreeSigns ► The FreeSign is currently toggled.\n",
					hosts.run("alice close\nalice rightclick 2 64 0"));
			// The toggle survived too; once the sign is untoggled, the kit gives the sword and
			// five golden apples in their slots.
			assertTrue(hosts.run("alice look 2 64 0\nalice /fs toggle\nalice rightclick 2 64 0\nalice inv")
					.endsWith("0 DIAMOND_SWORD x1 \n8 GOLDEN_APPLE x5 \n"));
			assertEquals("bob teleported to world 10.0 70.0 10.0\n[bob] FreeSigns ► You were successfully teleported to Spawn.\n",
					hosts.run("bob rightclick 3 64 0"));
			assertEquals("sign 3 64 0: ------------ | TeleportSign | Spawn | ------------\n", hosts.run("lines 3 64 0"));
		}
	}

}
