/*
 * Calls the static helpers and one sign object directly, without a running server.
 */
package net.Quavivan.FreeSignsV2;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import net.Quavivan.FreeSignsV2.Enums.From;
import net.Quavivan.FreeSignsV2.Executer.ItemSignExecuter;
import net.Quavivan.FreeSignsV2.Objects.CommandSign;
import net.Quavivan.FreeSignsV2.Utils.DelayManager;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/**
 * The arithmetic that delays and windows rest on.
 */
class RulesTest {

	@Test
	void delayUnitsInSeconds() {
		// Units multiply by their seconds: unit 1 by 1, 2 by 60, 3 by 3600 and 4 by 86400, e.g. 7
		// × 86400 = 604800; any other unit gives 0.
		assertEquals(7, DelayManager.getDelayinsec(7, 1));
		assertEquals(420, DelayManager.getDelayinsec(7, 2));
		assertEquals(25200, DelayManager.getDelayinsec(7, 3));
		assertEquals(604800, DelayManager.getDelayinsec(7, 4));
		assertEquals(0, DelayManager.getDelayinsec(7, 5));
	}

	@Test
	void itemWindowSizeRoundsUpToWholeRows() {
		// Sizes round up to whole rows of nine, so 55 becomes 63; 0 and 64 fall outside the range
		// and give -1.
		assertEquals(9, ItemSignExecuter.getInvSize(1));
		assertEquals(9, ItemSignExecuter.getInvSize(9));
		assertEquals(18, ItemSignExecuter.getInvSize(10));
		assertEquals(63, ItemSignExecuter.getInvSize(55));
		assertEquals(-1, ItemSignExecuter.getInvSize(0));
		assertEquals(-1, ItemSignExecuter.getInvSize(64));
	}

	@Test
	void delayMessageSplitsTheTimeLeft() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server server = new Server(new PrintStream(out, true, StandardCharsets.UTF_8));
		Player bob = new Player(server, "bob", null, false, Collections.emptySet());
		CommandSign sign = new CommandSign(null, "spawn", From.Player, 100);
		// 90061000 ms is 86400000 + 3600000 + 60000 + 1000, one of each unit; the extra 500 ms
		// keeps the seconds at 1 while time passes before the message is built.
		sign.getDelayed().put(bob.getUniqueId(), System.currentTimeMillis() + 90061000L + 500L);
		DelayManager.sendDelayMsg(bob, sign);
		assertEquals("[bob] FreeSigns ► To use the Sign you need to wait 1 days, 1 hours, 1 minutes and 1 seconds.\n",
				out.toString(StandardCharsets.UTF_8));
	}

}
