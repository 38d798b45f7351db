/*
 * Teleports the player to the sign's stored location, then sends the success message with the
 * sign's name.
 */
package net.Quavivan.FreeSignsV2.Executer;

import net.Quavivan.FreeSignsV2.Data.Data;
import net.Quavivan.FreeSignsV2.Objects.TeleportSign;

import org.bukkit.entity.Player;

public class TeleportSignExecuter {
	
	public static void execute(Player p, TeleportSign ts) {
		p.teleport(ts.getTploc());
		Data.sendMessage(p, Data.successTeleported.replace("%name%", ts.getName()));
	}
	
}
