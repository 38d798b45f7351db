/*
 * Runs a command sign's command for the clicking player, replacing %player% with the player's
 * name. It then tells the player which command ran.
 */
package net.Quavivan.FreeSignsV2.Executer;

import net.Quavivan.FreeSignsV2.Data.Data;
import net.Quavivan.FreeSignsV2.Objects.CommandSign;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class CommandSignExecuter {
	
	public static void execute(Player p, CommandSign cs) {
		switch (cs.getFrom()) {
		// Player runs the command as the clicking player with their permissions; Server dispatches
		// it from the console sender.
		case Player:
			p.performCommand(cs.getCmd().replaceAll("%player%", p.getName()));
			Data.sendMessage(p, Data.cmdExecutedByPlayer.replace("%cmd%", cs.getCmd().replaceAll("%player%", p.getName())));
			break;
		case Server:
			Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), cs.getCmd().replaceAll("%player%", p.getName()));
			Data.sendMessage(p, Data.cmdExecutedByServer.replace("%cmd%", cs.getCmd().replaceAll("%player%", p.getName())));
			break;
		default:
			break;
		}
	}
	
}
