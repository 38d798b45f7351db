/*
 * Guards the sign creation pages, which are recognised by their titles in the noshift list.
 * Shift-clicks are cancelled while one of those pages is the top inventory, whichever inventory
 * was clicked, so items can't be moved into or out of a page in bulk. Closing one of those pages
 * cancels the player's creation a second later, unless the close came right after finishing or the
 * player has moved on to another listed page.
 */
package net.Quavivan.FreeSignsV2.Listener;

import java.util.ArrayList;

import net.Quavivan.FreeSignsV2.FreeSignsV2;
import net.Quavivan.FreeSignsV2.Utils.CreationManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitRunnable;

public class ShiftIntoListener implements Listener {
	/**
	 * Filled anew by each constructor call; lookups are exact and case-sensitive, unlike the
	 * equalsIgnoreCase title checks in the GUI listeners.
	 */
	private static ArrayList<String> noshift;

	public ShiftIntoListener(){
		noshift = new ArrayList<>();
		noshift.add("§cFree§3Signs §b» §6Select");
		noshift.add("§cFree§3Signs §b» §2Item§3Sign §b» §21");
		noshift.add("§cFree§3Signs §b» §2Item§3Sign §b» §22");
		noshift.add("§cFree§3Signs §b» §5Effect§3Sign §b» §21");
		noshift.add("§cFree§3Signs §b» §5Effect§3Sign §b» §22");
		noshift.add("§cFree§3Signs §b» §5Effect§3Sign §b» §23");
		noshift.add("§cFree§3Signs §b» §4Command§3Sign §b» §21");
		noshift.add("§cFree§3Signs §b» §4Command§3Sign §b» §22");
		noshift.add("§cFree§3Signs §b» §bKit§3Sign §b» §21");
		noshift.add("§cFree§3Signs §b» §bKit§3Sign §b» §22");
		noshift.add("§cFree§3Signs §b» §bKit§3Sign §b» §23");
		noshift.add("§cFree§3Signs §b» §2Teleport§3Sign §b» §21");
	}

	@EventHandler
	public void onShift(InventoryClickEvent e){
		if(e.isShiftClick()){
			Player p = (Player) e.getWhoClicked();
			Inventory iv = p.getOpenInventory().getTopInventory();
			// Any exception while reading the top inventory's name is ignored, and the click goes
			// ahead.
			try{
			if(iv != null) {
				String name = iv.getName();
				if (noshift.contains(name)) {
					e.setCancelled(true);
				}
			}
		}catch(Exception ex) {

		}
		}
		}
	@EventHandler
	public void onClose(InventoryCloseEvent e){
		Player p = (Player) e.getPlayer();
		// A player in justfinished is removed from it, so only this one close skips the cancel.
		if(CreationManager.justfinished.contains(p.getUniqueId())){
			CreationManager.justfinished.remove(p.getUniqueId());
			return;
		}
		if(noshift.contains(e.getInventory().getName())){
			// After a second, cancel the creation unless another creation GUI has been opened
			new BukkitRunnable(){
				@Override
				public void run() {
					if(noshift.contains(p.getOpenInventory().getTopInventory().getName())) return;
					// The title of whatever page is now open is logged before the creation is
					// cancelled.
					FreeSignsV2.log(p.getOpenInventory().getTopInventory().getName());
					CreationManager.cancel(p);
				}
			}.runTaskLater(FreeSignsV2.getPlugin(), 20);
		}
	}
}
