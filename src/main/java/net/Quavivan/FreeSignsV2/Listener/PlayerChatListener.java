/*
 * Reads chat from players who are in one of CreationManager's text-input steps and stores the
 * message as the value that step asks for, cancelling the message so it isn't broadcast, except in
 * the teleport location step. The checks run in a fixed order, and only the first set holding the
 * player's id is handled. Each accepted answer removes the player from that step's set and moves
 * creation on, either by messages or by opening the next GUI page.
 */
package net.Quavivan.FreeSignsV2.Listener;

import java.util.UUID;

import net.Quavivan.FreeSignsV2.Data.Data;
import net.Quavivan.FreeSignsV2.GUI.CommandSignCreationGUI;
import net.Quavivan.FreeSignsV2.GUI.KitSignCreationGUI;
import net.Quavivan.FreeSignsV2.GUI.TeleportSignCreationGUI;
import net.Quavivan.FreeSignsV2.Objects.FreeSign;
import net.Quavivan.FreeSignsV2.Objects.TeleportSign;
import net.Quavivan.FreeSignsV2.Utils.CreationManager;
import net.Quavivan.FreeSignsV2.Utils.StringUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChatListener implements Listener {
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		Player p = e.getPlayer();
		UUID id = p.getUniqueId();
		String msg = e.getMessage();
		if(CreationManager.incmdsetup.contains(id)){
			e.setCancelled(true);
			// An empty message is rejected and the player stays in the command step.
			if(msg.length()>0){
				CreationManager.setcmd.put(id, msg);
				Data.sendMessage(p, Data.cmdSet);
				CreationManager.incmdsetup.remove(id);
				CommandSignCreationGUI.phase1(p);
			}else{
				Data.sendMessage(p, Data.cmdNotValid);
			}
		}else if(CreationManager.innamesetup.contains(id)){
			e.setCancelled(true);
			// Names longer than 20 characters are refused; the player stays in the step and can
			// try again.
			if(msg.length()>20){
				Data.sendMessage(p, Data.nameTooLong);
			}else{
				// A fresh three-entry array replaces any earlier kit info: index 0 holds the name,
				// index 1 the permission, and index 2 the size set later by
				// KitSignCreationGUIListener.
				String[] info = new String[3];
				info[0] = StringUtils.capitalize(msg);
				CreationManager.kitinfo.put(id, info);
				CreationManager.innamesetup.remove(id);
				Data.sendMessage(p, Data.nameSet.replace("%name%", info[0]));
				Data.sendMessage(p, Data.startPermSetupI);
				Data.sendMessage(p, Data.startPermSetupII);
			}
		}else if(CreationManager.inpermsetup.contains(id)){
			e.setCancelled(true);
			if(msg.contains(" ")){
				Data.sendMessage(p, Data.permCantContainSpaces);
			}else{
				// This relies on the array put in place by the name step; the permission is stored
				// in lower case.
				CreationManager.kitinfo.get(id)[1] = msg.toLowerCase();
				CreationManager.inpermsetup.remove(id);
				Data.sendMessage(p, Data.permSet.replaceAll("&", "§").replace("%perm%", msg.toLowerCase()));
				KitSignCreationGUI.phase1(p);
			}
		}else if(CreationManager.intpsetup.contains(id)){
			// Only the word setloc is hidden from chat; any other message goes through while the
			// player stays in this step.
			if(msg.equalsIgnoreCase("setloc")){
				e.setCancelled(true);
			}
			FreeSign fs = CreationManager.inwork.get(p.getUniqueId());
			if(fs.getWorld() == null) CreationManager.setWorld(p);
			String world = p.getWorld().getName().toLowerCase();
			if(msg.equalsIgnoreCase("setloc")){
				// The location is accepted only in the world the sign is in, compared ignoring
				// case.
				if(fs.getWorld().equalsIgnoreCase(world)){
					TeleportSign ts = (TeleportSign) fs;
					ts.setTploc(p.getLocation());
					Data.sendMessage(p, Data.locationSet);
					Data.sendMessage(p, Data.setNameForTeleportLocation);
					CreationManager.intpsetup.remove(id);
				}else{
					Data.sendMessage(p, Data.wrongWorld);
				}
			}
		}
	    else if(CreationManager.intpnamesetup.contains(id)){
			e.setCancelled(true);
			if(msg.length()>20){
				Data.sendMessage(p, Data.nameTooLong);
			}else{
				String name = StringUtils.capitalize(msg);
				// The cast requires the in-work sign to be a TeleportSign at this step.
				TeleportSign ts = (TeleportSign) CreationManager.inwork.get(p.getUniqueId());
				ts.setName(name);
				Data.sendMessage(p, Data.locationNameSet.replace("%name%", ts.getName()));
				CreationManager.intpnamesetup.remove(id);
				TeleportSignCreationGUI.phase1(p);
			}
		}
	}
}
