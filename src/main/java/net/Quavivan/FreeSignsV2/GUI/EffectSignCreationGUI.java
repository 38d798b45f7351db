/*
 * Builds the three menus of effect-sign creation, each a 45-slot inventory whose title ends in its
 * phase number. Phase 1 lists the effect icons from EffectItems.items. Phase 2 offers amplifier,
 * time and unit columns, and phase 3 offers an amount column, a size column and two continue
 * buttons. Phases 2 and 3 keep each value as the stack size of a column's middle item and start a
 * repeating task that resets the buttons from those sizes until nobody views the menu.
 */
package net.Quavivan.FreeSignsV2.GUI;

import net.Quavivan.FreeSignsV2.FreeSignsV2;
import net.Quavivan.FreeSignsV2.Utils.GUIUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitRunnable;

public class EffectSignCreationGUI {
	
	public static void phase1(Player p) {
		Inventory iv = Bukkit.createInventory(null, (9*5), "§cFree§3Signs §b» §5Effect§3Sign §b» §21");
		GUIUtils.border44(iv, GUIItems.bglass);
		
		// addItem puts each icon into the first empty slot, so slots border44 filled are skipped
		// and the list order sets the layout; if no EffectItems has been constructed, the list is
		// empty and only the border and back button appear.
		EffectItems.items.forEach(item -> iv.addItem(item));
		iv.setItem(40, GUIItems.back);
		
		p.openInventory(iv);
	}
	
	public static void phase2(Player p) {
		Inventory iv = Bukkit.createInventory(null, (9*5), "§cFree§3Signs §b» §5Effect§3Sign §b» §22");
		GUIUtils.border44(iv, GUIItems.bglass);

		iv.setItem(40, GUIItems.back);

		iv.setItem(2, GUIItems.AmplifierInfo);
		iv.setItem(6, GUIItems.Timeinfo);
		
		GUIUtils.line(iv, 10, 3, GUIItems.lgglass);
		GUIUtils.line(iv, 12, 3, GUIItems.lgglass);	
		GUIUtils.line(iv, 13, 3, GUIItems.wglass);	
		GUIUtils.line(iv, 15, 3, GUIItems.lgglass);	
		
		iv.setItem(11, GUIItems.plus1);
		// Three columns, each a button above and below a value slot nine slots apart: amplifier
		// 11/20/29 starting at 1, time 14/23/32 starting at 10, unit 16/25/34 starting at 1.
		iv.setItem(20, GUIItems.amount(1));
		iv.setItem(29, GUIItems.minus1);
		
		iv.setItem(14, GUIItems.plus);
		iv.setItem(23, GUIItems.amount(10));
		iv.setItem(32, GUIItems.minus);
		
		iv.setItem(16, GUIItems.up);
		iv.setItem(25, GUIItems.timeitm(1));
		iv.setItem(34, GUIItems.down);
		
		iv.setItem(44, GUIItems.contin);
		
		p.openInventory(iv);
		
		// Refreshes the plus/minus buttons according to amplifier, time and unit
		new BukkitRunnable(){

			public void run() {
				if(iv.getViewers().isEmpty()) {
					FreeSignsV2.log("§CCanceled » " + iv.getName());
					cancel();
				}
				
				int ap = iv.getItem(20).getAmount();
				int tm = iv.getItem(23).getAmount();
				int un = iv.getItem(25).getAmount();
				
				if(ap == 64){
					iv.setItem(11, GUIItems.toomuch);
				}else if(ap == 1){
					iv.setItem(29, GUIItems.notenough);
				}else{
					iv.setItem(11, GUIItems.plus1);
					iv.setItem(29, GUIItems.minus1);
				}				
				if(tm == 64){
					iv.setItem(14, GUIItems.toomuch);
				}else if(tm == 1){
					iv.setItem(32, GUIItems.notenough);
				}else{
					iv.setItem(14, GUIItems.plus);
					iv.setItem(32, GUIItems.minus);
				}				
				// The checks treat 1 and 3 as the unit's bounds: at 3 the up button becomes the
				// too-much item, at 1 the down button shows not-enough, and at 2 both ordinary
				// buttons are shown.
				if(un == 3){
					iv.setItem(16, GUIItems.toomuch);
				}else if(un == 1){
					iv.setItem(34, GUIItems.notenough);
				}else{
					iv.setItem(16, GUIItems.up);
					iv.setItem(34, GUIItems.down);
				}	
				
			}
			
		}.runTaskTimer(FreeSignsV2.getPlugin(), 0, 5);
	}
	public static void phase3(Player p) {
		Inventory iv = Bukkit.createInventory(null, (9*5), "§cFree§3Signs §b» §5Effect§3Sign §b» §23");
		GUIUtils.border44(iv, GUIItems.bglass);
		GUIUtils.line(iv, 10,3, GUIItems.withodel);
		GUIUtils.line(iv, 11, 3, GUIItems.bbglass);
		GUIUtils.line(iv, 12, 3, GUIItems.withdel);
		GUIUtils.line(iv, 14, 3, GUIItems.gglass);
		GUIUtils.line(iv, 16, 3, GUIItems.withdel);
		
		iv.setItem(13, GUIItems.plus1);
		// Same layout and limits as the command sign's second phase: an amount column 13/22/31
		// starting at 10 and a size column 15/24/33 starting at 1 and topping out at 4.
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
