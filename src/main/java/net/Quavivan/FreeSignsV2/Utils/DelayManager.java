/*
 * Tracks per-player cooldowns on signs: setdelay stores an expiry time on the sign, sendDelayMsg
 * formats the time left until it, and getDelayinsec turns a value and unit code into the seconds
 * that delays are measured in.
 */
package net.Quavivan.FreeSignsV2.Utils;

import java.util.Calendar;
import java.util.Date;

import net.Quavivan.FreeSignsV2.Data.Data;
import net.Quavivan.FreeSignsV2.FreeSignsV2;
import net.Quavivan.FreeSignsV2.Objects.FreeSign;

import org.bukkit.entity.Player;

public class DelayManager {

	public static void setdelay(Player p, FreeSign fs) {
		// Skipped for zero or negative delays and for holders of FreeSigns.nodelay. Expiry is
		// epoch milliseconds, e.g. delay 90 at time T stores T+90000.
		if (fs.getDelay() > 0 && !p.hasPermission("FreeSigns.nodelay")) {
			int del = fs.getDelay();
			Date d = new Date();
			Calendar c = Calendar.getInstance();
			c.setTime(d);
			c.add(Calendar.SECOND, del);
			long time = c.getTime().getTime();
			fs.getDelayed().put(p.getUniqueId(), time);
			fs.cleanDelays();
			fs.save();
			if(Data.debug)FreeSignsV2.log(fs.getDelayed().toString());
		}
	}

	public static void sendDelayMsg(Player p, FreeSign fs) {
		// Requires a stored expiry for the player, since a missing entry cannot unbox to long.
		// Example: 90061000 ms left is 90061 s, giving 1 day, 1 hour, 1 min and 1 sec.
		long time = fs.getDelayed().get(p.getUniqueId());
		long diffInMillis = time - new Date().getTime();
		long diffInDays = (diffInMillis / 1000) / 86400;
		long diffInHours = ((diffInMillis / 1000) - (diffInDays * 86400)) / 3600;
		long diffInMins = ((diffInMillis / 1000) - (diffInDays * 86400) - (diffInHours * 3600)) / 60;
		long diffInSecs = (diffInMillis / 1000) - (diffInDays * 86400) - (diffInHours * 3600) - (diffInMins * 60);
		String msg = Data.delayMsg;
		msg = msg.replaceAll("%days%", String.valueOf(diffInDays)).replaceAll("%hours%", String.valueOf(diffInHours))
				.replaceAll("%mins%", String.valueOf(diffInMins)).replaceAll("%secs%", String.valueOf(diffInSecs));
		Data.sendMessage(p, msg);
	}

	/**
	 * Unit 1 is seconds, 2 minutes, 3 hours, 4 days; any other code yields 0. Example: value 2
	 * with unit 3 gives 7200.
	 */
	public static int getDelayinsec(int value, int unit) {
		int del = 0;
		switch (unit) {
		case 1:
			del = value;
			break;
		case 2:
			del = value * 60;
			break;
		case 3:
			del = value * 60 * 60;
			break;
		case 4:
			del = value * 24 * 60 * 60;
			break;
		}
		return del;
	}

}
