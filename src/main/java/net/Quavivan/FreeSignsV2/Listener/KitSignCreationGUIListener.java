/*
 * Drives the three inventory pages that build a kit sign, each handler acting only on clicks in
 * the page whose title it matches. Page 1 picks a kit size in rows and writes it as a slot count
 * into the player's CreationManager.kitinfo array, whose name and permission entries
 * PlayerChatListener filled earlier. Page 2 lets the player lay out the kit, then builds the
 * KitSign from that array and the sign block that CreationManager.cursign recorded, registers it
 * and marks it as in work. Page 3 sets an optional use delay on the in-work sign and finishes
 * creation.
 */
package net.Quavivan.FreeSignsV2.Listener;

import net.Quavivan.FreeSignsV2.Data.Data;
import net.Quavivan.FreeSignsV2.Executer.ItemSignExecuter;
import net.Quavivan.FreeSignsV2.GUI.GUIItems;
import net.Quavivan.FreeSignsV2.GUI.KitSignCreationGUI;
import net.Quavivan.FreeSignsV2.Objects.FreeSign;
import net.Quavivan.FreeSignsV2.Objects.KitSign;
import net.Quavivan.FreeSignsV2.Utils.ContentManager;
import net.Quavivan.FreeSignsV2.Utils.CreationManager;
import net.Quavivan.FreeSignsV2.Utils.DelayManager;
import net.Quavivan.FreeSignsV2.Utils.SignSigner;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class KitSignCreationGUIListener implements Listener {
	@EventHandler
	public void onPart1(InventoryClickEvent e){
		Inventory iv = e.getClickedInventory();
		Player p = (Player) e.getWhoClicked();
		ItemStack i = e.getCurrentItem();
		if(iv == null) return;
		if(iv.getName() == null) return;
		if(i == null) return;
		if(i.getType() == Material.AIR) return;
		if(iv.getName().equalsIgnoreCase("§cFree§3Signs §b» §bKit§3Sign §b» §21")){
			e.setCancelled(true);
			// Slot 24 holds the row counter, its stack amount being the number of rows; slot 25
			// steps it down and slot 23 steps it up, kept within 1 to 6.
			int am = iv.getItem(24).getAmount();
			switch(e.getSlot()){
				case 25:
					if(am == 1) return;
					iv.setItem(24, GUIItems.amount(am-1));
					break;
				case 23:
					if(am>=6) return;
					iv.setItem(24, GUIItems.amount(am+1));
					break;
				case 44:
					// Rows become slots for the kit size: for example, 3 rows store "27" in
					// kitinfo index 2, which onPart2 parses back with Integer.parseInt.
					CreationManager.kitinfo.get(p.getUniqueId())[2] = String.valueOf(am*9);
					KitSignCreationGUI.phase2(p);
					break;
			}
		}
	}

	@EventHandler
	public void onPart2(InventoryClickEvent e){
		Inventory iv = e.getClickedInventory();
		Player p = (Player) e.getWhoClicked();
		ItemStack i = e.getCurrentItem();
		if(iv == null) return;
		if(iv.getName() == null) return;
		if(i == null) return;
		if(i.getType() == Material.AIR) return;
		if(iv.getName().equalsIgnoreCase("§cFree§3Signs §b» §bKit§3Sign §b» §22")){
			// Only clicks in the last row, from size-9 to size (45 to 54 on a 54-slot page) as
			// ItemSignExecuter.between judges them, are cancelled, so the player can still place
			// kit items above that row.
			if(ItemSignExecuter.between(e.getSlot(), iv.getSize()-9, iv.getSize())) e.setCancelled(true);
			if(!i.hasItemMeta()) return;
			if(!i.getItemMeta().hasDisplayName()) return;
			// The continue button is recognised by its display name alone, not by its slot.
			if(i.getItemMeta().getDisplayName().equals(GUIItems.contin.getItemMeta().getDisplayName())){
				try{
					Location loc = CreationManager.cursign.get(p.getUniqueId()).getLocation();
					String[] info = CreationManager.kitinfo.get(p.getUniqueId());
					String name = info[0];
					String perm = info[1];
					int sz = Integer.parseInt(info[2]);
					KitSign ks = new KitSign(loc, iv.getContents(), sz, name, perm);
					FreeSign.addSign(ks);
					CreationManager.inwork.put(p.getUniqueId(), ks);
					CreationManager.setWorld(p);
					// The kit contents are taken from the page by ContentManager using the stored
					// slot count, after the sign is registered and its world set.
					ks.setKit(ContentManager.get(sz, iv));
					KitSignCreationGUI.phase3(p);
				}catch(Exception ex){
					Data.sendMessage(p, Data.errorWhileCreating);
				}
			}
		}
	}

	@EventHandler
	public void onPart3(InventoryClickEvent e){
		Inventory iv = e.getClickedInventory();
		Player p = (Player) e.getWhoClicked();
		ItemStack i = e.getCurrentItem();
		if(iv == null) return;
		if(iv.getName() == null) return;
		if(i == null) return;
		if(i.getType() == Material.AIR) return;
		if(iv.getName().equalsIgnoreCase("§cFree§3Signs §b» §bKit§3Sign §b» §23")){
			e.setCancelled(true);
			switch(e.getSlot()){
				case 13:
					if(i.getType() == Material.BARRIER) return;
					// Slot 22's amount is the delay count and slot 24's the time unit; the arrows
					// at 13 and 31, and at 15 and 33, change them by one unless the clicked item
					// is a barrier.
					iv.setItem(22, GUIItems.amount(iv.getItem(22).getAmount()+1));
					break;
				case 31:
					if(i.getType() == Material.BARRIER) return;
					iv.setItem(22, GUIItems.amount(iv.getItem(22).getAmount()-1));
					break;
				case 15:
					if(i.getType() == Material.BARRIER) return;
					iv.setItem(24, GUIItems.timeitm(iv.getItem(24).getAmount()+1));
					break;
				case 33:
					if(i.getType() == Material.BARRIER) return;
					iv.setItem(24, GUIItems.timeitm(iv.getItem(24).getAmount()-1));
					break;
				case 44:
					// DelayManager turns the count and unit into seconds, which are stored on the
					// in-work sign before it is signed.
					int delay = DelayManager.getDelayinsec(iv.getItem(22).getAmount(), iv.getItem(24).getAmount());
					CreationManager.inwork.get(p.getUniqueId()).setDelay(delay);
					SignSigner.sign(CreationManager.inwork.get(p.getUniqueId()));
					CreationManager.finish(p);
					// Closing fires ShiftIntoListener.onClose, which cancels creation a second
					// later unless the player is in CreationManager.justfinished or another listed
					// page is open.
					p.closeInventory();
					break;
				// Slot 43 finishes without calling setDelay, so the sign keeps whatever delay it
				// already has.
				case 43:
					SignSigner.sign(CreationManager.inwork.get(p.getUniqueId()));
					CreationManager.finish(p);
					p.closeInventory();
					break;
			}
		}
	}
}
