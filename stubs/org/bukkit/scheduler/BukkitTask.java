// Stand-in for Bukkit 1.8's BukkitTask.
package org.bukkit.scheduler;

public interface BukkitTask {

	/**
	 * Bukkit's BukkitTask also has getTaskId, getOwner and isSync.
	 */
	void cancel();

}
