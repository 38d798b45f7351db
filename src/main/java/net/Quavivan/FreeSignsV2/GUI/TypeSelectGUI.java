/*
 * Opens the sign-type chooser: a 45-slot bordered chest with one item per sign type in slots 20 to
 * 24 and a close item in slot 40.
 */
package net.Quavivan.FreeSignsV2.GUI;

import net.Quavivan.FreeSignsV2.Utils.GUIUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class TypeSelectGUI {
    public static void open(Player p){
        Inventory iv = Bukkit.createInventory(null,45,"§cFree§3Signs §b» §6Select");
        GUIUtils.border44(iv, GUIItems.bglass);
        iv.setItem(20, GUIItems.ItemSign);
        iv.setItem(22, GUIItems.KitSign);
        iv.setItem(21, GUIItems.EffectSign);
        iv.setItem(23, GUIItems.CommandSign);
        iv.setItem(24, GUIItems.TeleportSign);
        iv.setItem(40,GUIItems.close);
        p.openInventory(iv);
    }
}
