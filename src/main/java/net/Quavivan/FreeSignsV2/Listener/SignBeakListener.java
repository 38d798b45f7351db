package net.Quavivan.FreeSignsV2.Listener;

import java.util.ArrayList;
import java.util.UUID;

import net.Quavivan.FreeSignsV2.Data.Data;
import net.Quavivan.FreeSignsV2.Database.DBDeleter;
import net.Quavivan.FreeSignsV2.Objects.FreeSign;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

/**
 * Guards free signs against breaking. Only players in break mode (toggled by /fs break) can break
 * one, which removes it from memory and from the database.
 */
public class SignBeakListener implements Listener {
	
	/**
	 * UUIDs of players in break mode. It is static, so every listener instance shares the same
	 * list.
	 */
	public static ArrayList<UUID> inBreak = new ArrayList<UUID>();
	
	@EventHandler
	public void onBreak(BlockBreakEvent e){
		Player p = e.getPlayer();
		Block b = e.getBlock();
		FreeSign fs = FreeSign.getFreesign(b.getLocation(), b.getWorld().getName());
		// Any block that isn't a free sign breaks normally.
		if(fs == null) return;
		if(!inBreak.contains(p.getUniqueId())){
			// Cancelling leaves the sign standing, in memory and in the database.
			e.setCancelled(true);
			Data.sendMessage(p, Data.needToToggleBreak);
			return;
		}
		FreeSign.removeSign(fs);
		new DBDeleter<>(fs);
	}
}
