// Stand-in for Bukkit 1.8's ConsoleCommandSender: what it is sent is printed as "[console] <text>".
package org.bukkit.command;

import org.bukkit.Server;

public class ConsoleCommandSender implements CommandSender {

	private final Server server;

	public ConsoleCommandSender(Server server) {
		this.server = server;
	}

	@Override
	public void sendMessage(String message) {
		server.print("[console] " + message);
	}

	@Override
	public String getName() {
		return "console";
	}

}
