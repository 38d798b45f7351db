/*
 * Opens an inventory filled with copies of a sign's item and pads the unused slots with
 * GUIItems.bbglass. getInvSize rounds the requested count up to the next multiple of nine using
 * the inclusive between check.
 */
package net.Quavivan.FreeSignsV2.Executer;

import net.Quavivan.FreeSignsV2.Data.Data;
import net.Quavivan.FreeSignsV2.GUI.GUIItems;
import net.Quavivan.FreeSignsV2.Objects.ItemSign;
import net.Quavivan.FreeSignsV2.Utils.GUIUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ItemSignExecuter {
	
	public static void open(Player p, ItemSign is) {
		ItemStack itm = is.getItm();
		int size = is.getInvsize();
		int slots = getInvSize(size);
		Inventory inv = Bukkit.createInventory(null, slots, Data.prefix + GUIUtils.getItemName(itm));
		for (int i = 0; i < size; i++)
			inv.setItem(i, itm);
		ItemStack[] itms = inv.getContents();
		// Any slot still empty after the item loop gets the filler; for example, size 10 gives 18
		// slots holding 10 items and 8 filler items.
		for (int j = 0; j <= slots - 1; j++)
			if (itms[j] == null)
				inv.setItem(j, GUIItems.bbglass);
		p.openInventory(inv);
	}

	public static int getInvSize(int n) {
		// The ranges overlap at their ends, but the first match wins, so 9 returns 9 and 10
		// returns 18; below 1 or above 63 the method returns -1.
		if(between(n, 1, 9))return 9;
		if(between(n, 9, 18))return 18;
		if(between(n, 18, 27))return 27;
		if(between(n, 27, 36))return 36;
		if(between(n, 36, 45))return 45;
		if(between(n, 45, 54))return 54;
		if(between(n, 54, 63))return 63;
		return -1;
	}
	
	public static Boolean between(int number, int anfang, int ende) {
		if(number >= anfang && number <= ende)return true;
		return false;
	}
	
}
