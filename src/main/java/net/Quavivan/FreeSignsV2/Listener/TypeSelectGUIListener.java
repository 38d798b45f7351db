/*
 * Handles clicks in the sign type selection menu, which it recognises by its inventory title, and
 * sends the player into the creation flow for the chosen sign type. Clicks outside any inventory,
 * on empty slots, on air or in other inventories are ignored. A click on an item inside the menu
 * is cancelled first, and then a permission check and the item's display name decide which flow
 * starts.
 */
package net.Quavivan.FreeSignsV2.Listener;

import net.Quavivan.FreeSignsV2.GUI.EffectSignCreationGUI;
import net.Quavivan.FreeSignsV2.GUI.ItemSignCreationGUI;
import net.Quavivan.FreeSignsV2.Utils.CreationManager;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class TypeSelectGUIListener implements Listener
{
    
    @EventHandler
    public void onClick(InventoryClickEvent e)
    {
        Inventory iv = e.getClickedInventory();
        Player p = (Player) e.getWhoClicked();
        ItemStack i = e.getCurrentItem();
        if (iv == null)
            return;
        if (iv.getName() == null)
            return;
        if (i == null)
            return;
        if (i.getType() == Material.AIR)
            return;
        // The title match ignores case but must include the same colour codes, so any other
        // inventory passes through untouched.
        if (iv.getName().equalsIgnoreCase("§cFree§3Signs §b» §6Select")) {
            if (e.isShiftClick())
                e.setCancelled(true);
            // Cancelling every click on an item in the menu keeps its icons from being taken, even
            // when the player lacks the permission checked below.
            e.setCancelled(true);
            if (!p.hasPermission("FreeSigns.create")) 
                return;
            if (!i.hasItemMeta()
                || !i.getItemMeta().hasDisplayName())
                return;
            // Display names are matched exactly, colour codes included, so an item whose name is
            // not listed does nothing.
            switch (i.getItemMeta().getDisplayName()) {
                case "§5Effect§3Sign":
                    // Effect and Item open a further GUI step and leave the menu to it, while
                    // Command, Kit and Teleport start a setup through CreationManager and then
                    // close the menu.
                    EffectSignCreationGUI.phase1(p);
                    break;
                case "§2Item§3Sign":
                    ItemSignCreationGUI.phase1(p);
                    break;
                case "§4Command§3Sign":
                    CreationManager.startcmdsetup(p);
                    p.closeInventory();
                    break;
                case "§bKit§3Sign":
                    CreationManager.startkitsetup(p);
                    p.closeInventory();
                    break;
                case "§2Teleport§3Sign":
                    CreationManager.starttpsetup(p);
                    p.closeInventory();
                    break;
                case "§cClose":
                    p.closeInventory();
                    break;
            }
        }
    }
}
