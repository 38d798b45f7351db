/*
 * Builds the two menus a player steps through when making a command sign, each a five-row, 45-slot
 * inventory whose title ends in its phase number. The first phase shows the command already held
 * for the player in CreationManager.setcmd. The second lays out two value columns whose middle
 * stack sizes hold the chosen numbers, and starts a repeating task that swaps the buttons around
 * them while the menu is open.
 */
package net.Quavivan.FreeSignsV2.GUI;

import net.Quavivan.FreeSignsV2.FreeSignsV2;
import net.Quavivan.FreeSignsV2.Utils.CreationManager;
import net.Quavivan.FreeSignsV2.Utils.GUIUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitRunnable;

public class CommandSignCreationGUI {
	
	public static void phase1(Player p) {
		
		Inventory iv = Bukkit.createInventory(null, (9*5), "§cFree§3Signs §b» §4Command§3Sign §b» §21");
		GUIUtils.border44(iv, GUIItems.bglass);
		GUIUtils.line(iv,10, 3, GUIItems.lgglass);
		GUIUtils.line(iv, 12, 3, GUIItems.lgglass);
		GUIUtils.line(iv, 13, 3, GUIItems.wglass);
		GUIUtils.line(iv, 14, 3, GUIItems.lgglass);
		GUIUtils.line(iv, 16, 3, GUIItems.lgglass);
		
		iv.setItem(29, GUIItems.lgglass);
		iv.setItem(33, GUIItems.lgglass);
		
		iv.setItem(11, GUIItems.cmdinfo);
		
		// A command must already be stored under the player's UUID before this runs, because the
		// stored value is turned into text directly.
		iv.setItem(20, GUIItems.commanditm(CreationManager.setcmd.get(p.getUniqueId()).toString()));
		
		iv.setItem(15, GUIItems.frominfo);
		iv.setItem(24, GUIItems.off);
		
		iv.setItem(44, GUIItems.contin);
		
		p.openInventory(iv);
	}
	public static void phase2(Player p) {
		Inventory iv = Bukkit.createInventory(null, (9*5), "§cFree§3Signs §b» §4Command§3Sign §b» §22");
		GUIUtils.border44(iv, GUIItems.bglass);
		GUIUtils.line(iv, 10,3, GUIItems.withodel);
		GUIUtils.line(iv, 11, 3, GUIItems.bbglass);
		GUIUtils.line(iv, 12, 3, GUIItems.withdel);
		GUIUtils.line(iv, 14, 3, GUIItems.gglass);
		GUIUtils.line(iv, 16, 3, GUIItems.withdel);
		
		iv.setItem(13, GUIItems.plus1);
		// Slots 13, 22 and 31 form one column, since rows are 9 wide (13+9=22); the middle item's
		// stack size is the value, starting at 10, and the items above and below it are its
		// buttons.
		iv.setItem(22, GUIItems.amount(10));
		iv.setItem(31, GUIItems.minus1);
		
		iv.setItem(15, GUIItems.up);
		iv.setItem(24, GUIItems.timeitm(1));
		iv.setItem(33, GUIItems.down);
		
		iv.setItem(43, GUIItems.contwithodel);
		iv.setItem(44, GUIItems.contwithdel);
		
		p.openInventory(iv);
		// Refreshes the plus/minus buttons every tick according to the current amounts
		new BukkitRunnable(){

			public void run() {
				// Once no player is viewing this inventory the timer is cancelled, so it does not
				// outlive the open menu.
				if(iv.getViewers().isEmpty()) {
					FreeSignsV2.log("§CCanceled » " + iv.getName());
					cancel();
				}
				
				int am = iv.getItem(22).getAmount();
				
				int sz = iv.getItem(24).getAmount();
				
				
				if(am == 63){
					iv.setItem(13, GUIItems.toomuch);
				}else if(am == 1){
					iv.setItem(31, GUIItems.notenough);
				}else{
					iv.setItem(13, GUIItems.plus);
					iv.setItem(31, GUIItems.minus);
				}
				if(sz ==1){
					iv.setItem(33, GUIItems.notenough);

					iv.setItem(15, GUIItems.up);

				}else if(sz == 4){
					iv.setItem(15, GUIItems.toomuch);
					iv.setItem(33, GUIItems.down);

				}else{
					iv.setItem(15, GUIItems.up);
					iv.setItem(33, GUIItems.down);
				}
			}
			
		}.runTaskTimer(FreeSignsV2.getPlugin(), 0, 1);
	}
}
