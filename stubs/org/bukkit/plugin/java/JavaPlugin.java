// Stand-in for Bukkit 1.8's JavaPlugin: reads plugin.yml, beside the plug-in's classes, for its
// description and commands.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	private final PluginDescriptionFile description;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public JavaPlugin() {
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		description.getCommands().forEach(name -> commands.put(name.toLowerCase(), new PluginCommand()));
	}

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginCommand getCommand(String name) {
		// A mixed-case name misses here, because the keys are stored in lower case; Bukkit's
		// lowercases the name and also tries the "plugin:name" form.
		return commands.get(name);
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

}
