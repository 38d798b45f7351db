/*
 * Opens an inventory titled with the kit name, sized by the sign's invsize and filled with the
 * sign's stored kit contents.
 */
package net.Quavivan.FreeSignsV2.Executer;

import net.Quavivan.FreeSignsV2.Data.Data;
import net.Quavivan.FreeSignsV2.Objects.KitSign;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class KitSignExecuter {
	
	public static void execute(Player p, KitSign ks) {
		Inventory iv = Bukkit.createInventory(null, ks.getInvsize(), Data.prefix + "§bKit §7» §2" + ks.getName());
		iv.setContents(ks.getKit());
		p.openInventory(iv);
	}
	
}
