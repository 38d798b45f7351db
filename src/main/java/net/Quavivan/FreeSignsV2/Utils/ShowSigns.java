/*
 * Marks the location of every `FreeSign` with flame particles that only the given player sees.
 * Each sign gets its own repeating task that starts at once and runs every 10 ticks, playing the
 * effect 20 times (200 ticks, about ten seconds) before it cancels itself.
 */
package net.Quavivan.FreeSignsV2.Utils;

import net.Quavivan.FreeSignsV2.FreeSignsV2;
import net.Quavivan.FreeSignsV2.Objects.FreeSign;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class ShowSigns {

	public static void show(Player p) {
		FreeSign.getFreeSigns().forEach((fs) -> {
			Location loc = fs.getLoc();
			new BukkitRunnable() {

				// Each runnable keeps its own counter. On its 21st run it cancels instead of
				// playing the effect.
				int round = 0;

				@Override
				public void run() {
					if (round < 20) {
						p.spigot().playEffect(loc, Effect.MOBSPAWNER_FLAMES, 1, 1, 0, 0, 0, 1, 1, 50);
						round++;
					} else
						cancel();
				}
			}.runTaskTimer(FreeSignsV2.getPlugin(), 0, 10);
		});
	}

}
