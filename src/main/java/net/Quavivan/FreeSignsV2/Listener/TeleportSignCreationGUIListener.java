/*
 * Handles clicks on the delay page of teleport sign creation, recognised by its title, and
 * finishes the teleport sign that CreationManager.inwork holds for the player. Every click on an
 * item in that page is cancelled, so its items stay in place while the arrow slots change two
 * counters. Slot 44 turns the counters into a delay in seconds and saves it on the sign before
 * signing and finishing. Slot 43 signs and finishes without changing the delay.
 */
package net.Quavivan.FreeSignsV2.Listener;

import net.Quavivan.FreeSignsV2.GUI.GUIItems;
import net.Quavivan.FreeSignsV2.Utils.CreationManager;
import net.Quavivan.FreeSignsV2.Utils.DelayManager;
import net.Quavivan.FreeSignsV2.Utils.SignSigner;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class TeleportSignCreationGUIListener implements Listener {
    @EventHandler
    public void onphase3(InventoryClickEvent e) {
        Inventory iv = e.getClickedInventory();
        Player p = (Player) e.getWhoClicked();
        ItemStack i = e.getCurrentItem();
        if (iv == null) return;
        if (iv.getName() == null) return;
        if (i == null) return;
        if (i.getType() == Material.AIR) return;
        if (iv.getName().equalsIgnoreCase("§cFree§3Signs §b» §2Teleport§3Sign §b» §21")) {
            e.setCancelled(true);
            switch (e.getSlot()) {
                case 13:
                    if (i.getType() == Material.BARRIER) return;
                    // Slot 22's amount is the delay count, raised by 13 and lowered by 31; slot 24
                    // holds the time unit, changed by 15 and 33; a barrier in the clicked slot
                    // leaves the value unchanged.
                    iv.setItem(22, GUIItems.amount(iv.getItem(22).getAmount() + 1));
                    break;
                case 31:
                    if (i.getType() == Material.BARRIER) return;
                    iv.setItem(22, GUIItems.amount(iv.getItem(22).getAmount() - 1));
                    break;
                case 15:
                    if (i.getType() == Material.BARRIER) return;
                    iv.setItem(24, GUIItems.timeitm(iv.getItem(24).getAmount() + 1));
                    break;
                case 33:
                    if (i.getType() == Material.BARRIER) return;
                    iv.setItem(24, GUIItems.timeitm(iv.getItem(24).getAmount() - 1));
                    break;
                case 44:
                    // Both counters are read only at this click, so the arrow clicks before it are
                    // what set the delay.
                    int delay = DelayManager.getDelayinsec(iv.getItem(22).getAmount(), iv.getItem(24).getAmount());
                    CreationManager.inwork.get(p.getUniqueId()).setDelay(delay);
                    SignSigner.sign(CreationManager.inwork.get(p.getUniqueId()));
                    CreationManager.finish(p);
                    // The close fires ShiftIntoListener.onClose, whose delayed cancel is skipped
                    // for players in CreationManager.justfinished.
                    p.closeInventory();
                    break;
                case 43:
                    SignSigner.sign(CreationManager.inwork.get(p.getUniqueId()));
                    CreationManager.finish(p);
                    p.closeInventory();
                    break;
            }
        }
    }
}
