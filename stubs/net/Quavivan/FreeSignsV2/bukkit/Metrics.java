// Stand-in for bStats 1.x Metrics (not served by any registry), which the plug-in relocates into its own
// package. It answers getPluginData() with the plug-in's name and version and sends nothing.
package net.Quavivan.FreeSignsV2.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

	private final JavaPlugin plugin;

	/**
	 * Unlike bStats: no config, no timer.
	 */
	public Metrics(JavaPlugin plugin) {
		this.plugin = plugin;
	}

	public Map<String, Object> getPluginData() {
		Map<String, Object> data = new LinkedHashMap<>();
		data.put("pluginName", plugin.getDescription().getName());
		data.put("pluginVersion", plugin.getDescription().getVersion());
		return data;
	}

}
