/*
 * Handles clicks in the two command-sign creation screens, which it tells apart by exact inventory
 * title. Phase one toggles whether the command runs from the server or from the player. On
 * Continue it builds a CommandSign from the player's current sign location and their stored
 * command, registers it, records it as their work in progress and opens phase two. Phase two
 * adjusts the delay counters and then signs the work-in-progress sign and ends the player's
 * creation session.
 */
package net.Quavivan.FreeSignsV2.Listener;

import net.Quavivan.FreeSignsV2.Data.Data;
import net.Quavivan.FreeSignsV2.Enums.From;
import net.Quavivan.FreeSignsV2.GUI.CommandSignCreationGUI;
import net.Quavivan.FreeSignsV2.GUI.GUIItems;
import net.Quavivan.FreeSignsV2.Objects.CommandSign;
import net.Quavivan.FreeSignsV2.Objects.FreeSign;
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

public class CommandSignCreationListener implements Listener {
    @EventHandler
    public void onphase1(InventoryClickEvent e){
        Inventory iv = e.getClickedInventory();
        Player p = (Player) e.getWhoClicked();
        ItemStack i = e.getCurrentItem();
        // Clicks outside any inventory, in unnamed inventories or on empty slots are dropped
        // before the item's meta is read.
        if(iv == null) { return; }
        if(iv.getName() == null) { return; }
        if(i == null) { return; }
        if(i.getType() == Material.AIR) { return; }
        if(!iv.getName().equalsIgnoreCase("§cFree§3Signs §b» §4Command§3Sign §b» §21")) { return; }
        // Every click on a matching screen is cancelled so the player cannot take or move the GUI
        // items.
        e.setCancelled(true);
        From from;
        // The toggle in slot 24 flips to its opposite display name each time it is clicked.
        if(i.getItemMeta().getDisplayName().equals("§aon")){
            iv.setItem(24, GUIItems.off);
        } else {
            if(i.getItemMeta().getDisplayName().equals("§coff")){
                iv.setItem(24, GUIItems.on);
            } else {
                if(i.getItemMeta().getDisplayName().equals("§2Continue")){
                    try {
                        // If the player has no entry in cursign or setcmd, the lookup fails inside
                        // the try, and the player gets the creation error instead of moving on.
                        Location loc = (CreationManager.cursign.get(p.getUniqueId())).getLocation();
                        String cmd = CreationManager.setcmd.get(p.getUniqueId()).toString();
                        // A toggle reading "§aon" means the command is run as the server; any
                        // other state means it is run as the player.
                        if(iv.getItem(24).getItemMeta().getDisplayName().equals("§aon")) {
                            from = From.Server;
                        } else {
                            from = From.Player;
                        }
                        CommandSign cs = new CommandSign(loc,cmd,from);
                        FreeSign.addSign(cs);
                        // The sign is stored in inwork under the player's UUID before phase two
                        // opens, because phase two's handler looks it up there.
                        CreationManager.inwork.put(p.getUniqueId(),cs);
                        CreationManager.setWorld(p);
                        CommandSignCreationGUI.phase2(p);
                    } catch(Exception ignored) {
                        Data.sendMessage(p,Data.errorWhileCreating);
                    }
                    return;
                }
                return;
            }
            return;
        }
        return;
    }
    @EventHandler
    public void onphase2(InventoryClickEvent e){
        Inventory iv = e.getClickedInventory();
        Player p = (Player) e.getWhoClicked();
        ItemStack i = e.getCurrentItem();
        if(iv == null) { return; }
        if(iv.getName() == null) { return; }
        if(i == null) { return; }
        if(i.getType() == Material.AIR) { return; }
        if(!iv.getName().equalsIgnoreCase("§cFree§3Signs §b» §4Command§3Sign §b» §22")) { return; }
        e.setCancelled(true);

        // Slot 43 finishes without setting a delay. Slot 44 first converts the counters in slot 22
        // (amount) and slot 24 (unit) to seconds through DelayManager and stores the result on the
        // sign.
        switch(e.getSlot()){
            case 43:
                SignSigner.sign(CreationManager.inwork.get(p.getUniqueId()));
                CreationManager.finish(p);
                p.closeInventory();
                return;
            case 44:
                int delay = DelayManager.getDelayinsec(iv.getItem(22).getAmount(),iv.getItem(24).getAmount());
                CreationManager.inwork.get(p.getUniqueId()).setDelay(delay);
                SignSigner.sign(CreationManager.inwork.get(p.getUniqueId()));
                CreationManager.finish(p);
                p.closeInventory();
                return;
            case 13:
                // A barrier in a button slot marks its counter as being at the limit, so the click
                // is ignored.
                if(i.getType() == Material.BARRIER) { return; }
                // A counter's value is the stack size of its item, so raising it means rebuilding
                // the item with a size one higher.
                iv.setItem(22, GUIItems.amount(iv.getItem(22).getAmount()+1));
                return;
            case 31:
                if(i.getType() == Material.BARRIER) { return; }
                iv.setItem(22, GUIItems.amount(iv.getItem(22).getAmount()-1));
                return;
            case 15:
                if(i.getType() == Material.BARRIER) { return; }
                iv.setItem(24, GUIItems.timeitm(iv.getItem(24).getAmount()+1));
                return;
            case 33:
                if(i.getType() == Material.BARRIER) { return; }
                iv.setItem(24, GUIItems.timeitm(iv.getItem(24).getAmount()-1));
                return;
        }
        return;
    }
}
