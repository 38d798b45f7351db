// Stand-in for Bukkit 1.8's BukkitRunnable: a task that can schedule and cancel itself.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	private BukkitTask task;

	public synchronized void cancel() {
		// Unscheduled, this gives NullPointerException; Bukkit throws IllegalStateException.
		task.cancel();
	}

	public synchronized BukkitTask runTaskTimer(JavaPlugin plugin, long delay, long period) {
		return task = Bukkit.getScheduler().schedule(this, delay, period, false);
	}

	public synchronized BukkitTask runTaskLater(JavaPlugin plugin, long delay) {
		return task = Bukkit.getScheduler().schedule(this, delay, 0, false);
	}

}
