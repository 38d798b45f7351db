/*
 * Handles the two item-sign creation screens. Part one lets the player place an item in slot 20,
 * set its amount in slot 15 (1 to 64) and a size value in slot 33 (1 to 63). Continue then builds
 * an ItemSign from the current sign location, that item at the chosen amount and the size,
 * registers it and opens part two. Part two sets the delay and finishes the sign the same way the
 * other sign types do.
 */
package net.Quavivan.FreeSignsV2.Listener;

import net.Quavivan.FreeSignsV2.Data.Data;
import net.Quavivan.FreeSignsV2.GUI.GUIItems;
import net.Quavivan.FreeSignsV2.GUI.ItemSignCreationGUI;
import net.Quavivan.FreeSignsV2.GUI.TypeSelectGUI;
import net.Quavivan.FreeSignsV2.Objects.FreeSign;
import net.Quavivan.FreeSignsV2.Objects.ItemSign;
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

public class ItemSignCreationListener implements Listener {
    @EventHandler
    public void onPart1(InventoryClickEvent e){
        Inventory iv = e.getClickedInventory();
        Player p = (Player) e.getWhoClicked();
        ItemStack i = e.getCurrentItem();
        if(iv == null) { return; }
        if(iv.getName() == null) { return; }
        if(i == null) { return; }
        if(i.getType() == Material.AIR) { return; }
        if(!iv.getName().equalsIgnoreCase("§cFree§3Signs §b» §2Item§3Sign §b» §21")) { return; }

        // Slot 20 is the only slot left uncancelled, so the player can put in or take out the item
        // for the sign.
        if(e.getSlot() != 20){ e.setCancelled(true); }
        // Slot 40 opens type selection; the switch has no case for it, so nothing else happens.
        if(e.getSlot() == 40){ TypeSelectGUI.open(p); }
        int am = iv.getItem(15).getAmount();
        int size = iv.getItem(33).getAmount();
        switch(e.getSlot()){
            case 44:
                // Continue only acts while slot 44 shows the "§2Continue" item; clicks on anything
                // else in that slot are ignored.
                if(iv.getItem(44).getItemMeta().getDisplayName().equals("§2Continue")){
                    try{
                        Location loc = (CreationManager.cursign.get(p.getUniqueId())).getLocation();
                        // If slot 20 is empty, setAmount fails inside the try and the player gets
                        // the creation error. Otherwise the item's amount becomes the counter
                        // value, so a counter of 16 stores 16 of that item.
                        ItemStack it = iv.getItem(20);
                        it.setAmount(iv.getItem(15).getAmount());
                        ItemSign is = new ItemSign(loc,it,size);
                        FreeSign.addSign(is);
                        CreationManager.inwork.put(p.getUniqueId(),is);
                        CreationManager.setWorld(p);
                        ItemSignCreationGUI.phase2(p);
                    } catch(Exception ignored){
                        Data.sendMessage(p,Data.errorWhileCreating);
                    }
                }
                return;
            case 14:
                // Limits are enforced here by value rather than by barrier items: amount stays
                // within 1 to 64, and size within 1 to 63.
                if(am != 64) { iv.setItem(15, GUIItems.amount(am+1)); }
                return;
            case 16:
                if(am != 1) { iv.setItem(15, GUIItems.amount(am-1)); }
                return;
            case 34:
                if(size != 1) { iv.setItem(33, GUIItems.invsize(size-1)); }
                return;
            case 32:
                if(size != 63) { iv.setItem(33, GUIItems.invsize(size+1)); }
                return;
        }
    }
    @EventHandler
    public void onPart2(InventoryClickEvent e){
        Inventory iv = e.getClickedInventory();
        Player p = (Player) e.getWhoClicked();
        ItemStack i = e.getCurrentItem();
        if(iv == null) { return; }
        if(iv.getName() == null) { return; }
        if(i == null) { return; }
        if(i.getType() == Material.AIR) { return; }
        if(!iv.getName().equalsIgnoreCase("§cFree§3Signs §b» §2Item§3Sign §b» §22")) { return; }
        e.setCancelled(true);

        // Slot 43 finishes without a delay. Slot 44 stores the delay from the counters first and
        // then finishes.
        switch(e.getSlot()){
            case 43:
                SignSigner.sign(CreationManager.inwork.get(p.getUniqueId()));
                CreationManager.finish(p);
                p.closeInventory();
                return;
            case 44:
                // The count in slot 22 and the unit in slot 24 are converted to seconds by
                // DelayManager.
                int delay = DelayManager.getDelayinsec(iv.getItem(22).getAmount(),iv.getItem(24).getAmount());
                CreationManager.inwork.get(p.getUniqueId()).setDelay(delay);
                SignSigner.sign(CreationManager.inwork.get(p.getUniqueId()));
                CreationManager.finish(p);
                p.closeInventory();
                return;
            case 13:
                // A barrier here means the counter is at its limit, so clicking it does nothing.
                if(i.getType() == Material.BARRIER) { return; }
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
    }
}
