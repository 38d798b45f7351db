/*
 * Runs the three-phase effect-sign creation through clicks on screens matched by title. Phase one
 * turns a clicked item into a potion effect type by its display name, then creates and registers
 * an EffectSign at the player's current sign location. It stores that sign as the player's work in
 * progress and opens phase two. Phase two edits the amplifier, duration and time unit; it either
 * discards the sign and goes back, or writes the values and opens phase three. Phase three sets
 * the usage delay and finishes the sign.
 */
package net.Quavivan.FreeSignsV2.Listener;

import net.Quavivan.FreeSignsV2.Data.Data;
import net.Quavivan.FreeSignsV2.GUI.EffectSignCreationGUI;
import net.Quavivan.FreeSignsV2.GUI.GUIItems;
import net.Quavivan.FreeSignsV2.GUI.TypeSelectGUI;
import net.Quavivan.FreeSignsV2.Objects.EffectSign;
import net.Quavivan.FreeSignsV2.Objects.FreeSign;
import net.Quavivan.FreeSignsV2.Utils.CreationManager;
import net.Quavivan.FreeSignsV2.Utils.DelayManager;
import net.Quavivan.FreeSignsV2.Utils.EffectGetter;
import net.Quavivan.FreeSignsV2.Utils.SignSigner;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

public class EffectSignCreationListener implements Listener {
    @EventHandler
    public void onphase1(InventoryClickEvent e){
        Inventory iv = e.getClickedInventory();
        Player p = (Player) e.getWhoClicked();
        ItemStack i = e.getCurrentItem();
        if(iv == null){ return; }
        if(iv.getName() == null) { return; }
        if(i == null) { return; }
        if(i.getType() == Material.AIR){ return; }
        if(!iv.getName().equalsIgnoreCase("§cFree§3Signs §b» §5Effect§3Sign §b» §21")) { return; }
        e.setCancelled(true);
        // EffectGetter yields null for names that are not effects. In that case only the stained
        // clay item does anything: it returns to type selection.
        PotionEffectType type = EffectGetter.get(i.getItemMeta().getDisplayName());
        if(type == null){
            if(i.getType() == Material.STAINED_CLAY){
                TypeSelectGUI.open(p);
            }
            return;
        } else {
            try {
                Location loc = CreationManager.cursign.get(p.getUniqueId()).getLocation();
                // The two 1 values are starting settings only; slot 44 in phase two sets the
                // amplifier and duration afterwards.
                EffectSign es = new EffectSign(loc,type,1,1);
                FreeSign.addSign(es);
                CreationManager.inwork.put(p.getUniqueId(), es);
                CreationManager.setWorld(p);
                EffectSignCreationGUI.phase2(p);
            } catch(Exception ignored){
                Data.sendMessage(p,Data.errorWhileCreating);
            }
        }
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
        if(!iv.getName().equalsIgnoreCase("§cFree§3Signs §b» §5Effect§3Sign §b» §22")) { return; }
        e.setCancelled(true);
        // The three values are read before the switch. Each button sits nine slots above (11, 14,
        // 16) or below (29, 32, 34) its value slot (20, 23, 25).
        int ap = iv.getItem(20).getAmount();
        int tm = iv.getItem(23).getAmount();
        int un = iv.getItem(25).getAmount();
        // A barrier marks a value at its limit. Here the check comes before the switch, so it
        // covers clicks in every slot.
        if(i.getType() == Material.BARRIER) { return; }
        switch(e.getSlot()){
            case 29:
                iv.setItem(20,GUIItems.amount(ap-1));
                return;
            case 32:
                iv.setItem(23,GUIItems.amount(tm-1));
                return;
            case 34:
                iv.setItem(25,GUIItems.timeitm(un-1));
                return;
            case 11:
                iv.setItem(20,GUIItems.amount(ap+1));
                return;
            case 14:
                iv.setItem(23,GUIItems.amount(tm+1));
                return;
            case 16:
                iv.setItem(25,GUIItems.timeitm(un+1));
                return;
            case 40:
                // Going back removes the half-built sign from FreeSign and from inwork, so a new
                // pick in phase one starts fresh.
                FreeSign fs = CreationManager.inwork.get(p.getUniqueId());
                FreeSign.removeSign(fs);
                CreationManager.inwork.remove(p.getUniqueId());
                EffectSignCreationGUI.phase1(p);
                return;
            case 44:
                EffectSign es = (EffectSign) CreationManager.inwork.get(p.getUniqueId());
                // The amplifier is taken directly from the stack size in slot 20.
                es.setAmplifier(ap);
                int time = tm;
                // The duration is converted to ticks at 20 per second: unit 1 means seconds, 2
                // minutes and 3 hours. Any other unit leaves the raw count as ticks. For example,
                // tm 5 with un 2 gives 5 × 20 × 60 = 6000 ticks.
                switch(un){
                    case 1: time = tm * 20; break;
                    case 2: time = tm * 20 * 60; break;
                    case 3: time = tm * 20 * 60 * 60; break;
                }
                es.setDuration(time);
                EffectSignCreationGUI.phase3(p);
                return;
        }
    }
    @EventHandler
    public void onphase3(InventoryClickEvent e){
        Inventory iv = e.getClickedInventory();
        Player p = (Player) e.getWhoClicked();
        ItemStack i = e.getCurrentItem();
        if(iv == null){ return; }
        if(iv.getName() == null) { return; }
        if(i == null) { return; }
        if(i.getType() == Material.AIR) { return; }
        if(!iv.getName().equalsIgnoreCase("§cFree§3Signs §b» §5Effect§3Sign §b» §23")) { return; }
        e.setCancelled(true);
        // This delay screen uses the same slot layout and finishing steps as the delay phases of
        // the other sign types.
        switch(e.getSlot()){
            case 13:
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
            case 43:
                SignSigner.sign(CreationManager.inwork.get(p.getUniqueId()));
                CreationManager.finish(p);
                p.closeInventory();
                return;
            case 44:
                // The count in slot 22 and the unit in slot 24 are turned into seconds before the
                // sign is signed and the session is ended.
                int delay = DelayManager.getDelayinsec(iv.getItem(22).getAmount(),iv.getItem(24).getAmount());
                CreationManager.inwork.get(p.getUniqueId()).setDelay(delay);
                SignSigner.sign(CreationManager.inwork.get(p.getUniqueId()));
                CreationManager.finish(p);
                p.closeInventory();
                return;
        }
    }
}
