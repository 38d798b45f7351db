// Stand-in for Bukkit 1.8's PluginManager: enabled plug-ins, their commands, and the listeners each event
// is handed to (every @EventHandler method whose parameter takes it).
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Handler> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Bukkit also registers non-public @EventHandler methods; getMethods finds public ones
		// only.
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1)
				handlers.add(new Handler(plugin, listener, method));
	}

	/**
	 * A handler that throws has its stack trace printed, and the others still get the event.
	 */
	public void callEvent(Event event) {
		for (Handler h : new ArrayList<>(handlers)) {
			if (!h.method.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				h.method.invoke(h.listener, event);
			} catch (InvocationTargetException e) {
				e.getCause().printStackTrace();
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public void enablePlugin(JavaPlugin plugin) {
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void disablePlugin(JavaPlugin plugin) {
		if (!plugins.remove(plugin))
			return;
		plugin.onDisable();
		// Bukkit also cancels the plug-in's scheduled tasks.
		handlers.removeIf(h -> h.plugin == plugin);
	}

	public PluginCommand getCommand(String name) {
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(name.toLowerCase());
			if (command != null)
				return command;
		}
		return null;
	}

	private static class Handler {

		final JavaPlugin plugin;
		final Listener listener;
		final Method method;

		Handler(JavaPlugin plugin, Listener listener, Method method) {
			this.plugin = plugin;
			this.listener = listener;
			this.method = method;
		}

	}

}
