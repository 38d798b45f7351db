/*
 * The first start writes the default config.yml and lang.yml; after a stop, edits to both files
 * show up in the next start's output.
 */
package net.Quavivan.FreeSignsV2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void startWritesTheDefaultsAndLoadsAnEditedPrefixNextTime() throws Exception {
		try (Hosts hosts = new Hosts()) {
			String log = hosts.start().run("join alice\nalice /fs");
			String config = Files.readString(Path.of("plugins/FreeSignsV2/config.yml"));
			String lang = Files.readString(Path.of("plugins/FreeSignsV2/lang.yml"));
			assertTrue(config.startsWith("# Config File of FreeSignsV2"));
			assertTrue(config.contains("prefix: '&cFree&3Signs &f► &7'") && config.contains("userName: admin")
					&& config.contains("port: " + hosts.port) && config.contains("databaseName: freesignsv2"));
			assertTrue(lang.contains("noPerm: '&cYou don''t have enaugh permissions.'") && lang.contains("signUntoggled:"));
			// Counts the 42 keys indented by two spaces in lang.yml.
			assertEquals(42, lang.split("\n  \\w+: ").length - 1);
			// The log carries the version line, the banner and the nothing-to-load lines.
			assertTrue(log.contains("Bukkitversion") && log.contains("|_|  |_|"));
			assertTrue(log.contains("There were no ItemSign to load.") && log.contains("There were no KitSign to load."));
			assertTrue(log.contains("[alice] FreeSigns ► /fs <show/help>"));

			hosts.stop();
			// The files are edited while the server is stopped, so the next start must read them
			// again.
			Files.writeString(Path.of("plugins/FreeSignsV2/config.yml"), config.replace("&cFree&3Signs", "&aMy"));
			Files.writeString(Path.of("plugins/FreeSignsV2/lang.yml"), lang.replace("Showing the sign...", "Look!"));
			String next = hosts.start().run("join alice op\nalice /fs show");
			// The new prefix appears without its colour code, followed by the edited message.
			assertTrue(next.contains("[alice] My ► Look!"));
		}
	}

}
