/*
 * Applies to every plugin screen whose title starts with Data.prefix, except kit screens. In those
 * screens it cancels any click on a stained glass pane, so border filler cannot be taken. Clicks
 * on other items pass through here untouched and are left to the screen-specific listeners.
 */
package net.Quavivan.FreeSignsV2.Listener;

import net.Quavivan.FreeSignsV2.Data.Data;
import net.Quavivan.FreeSignsV2.Utils.GUIUtils;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class FreeInvClickListener implements Listener {
    @EventHandler
    public void onClick(InventoryClickEvent e){
        Inventory iv = e.getClickedInventory();
        Player p = (Player) e.getWhoClicked();
        ItemStack i = e.getCurrentItem();
        if(iv == null) { return; }
        if(iv.getName() == null) { return; }
        if(i == null) { return; }
        if(i.getType() == Material.AIR) { return; }
        if(iv.getName().startsWith(Data.prefix)){
            // Kit screens are skipped completely, so their panes are not locked by this listener.
            if(iv.getName().startsWith(Data.prefix + "§bKit §7» §2")){ return; }
            // Panes are cancelled whether or not their name is blank.
            if(i.getType() == Material.STAINED_GLASS_PANE){
                if(GUIUtils.getItemName(i).equals(" ")){e.setCancelled(true);return;}
            }
            if(i.getType() == Material.STAINED_GLASS_PANE){e.setCancelled(true);return;}
            return;
        }
    }
}
