/*
 * Builds and opens the first teleport-sign creation screen: a 45-slot bordered chest with two
 * counters, their buttons and two continue items. After opening it, a repeating task reads the
 * counter values from the stack sizes in slots 22 and 24 every tick. When a value reaches its
 * bound, the task swaps the matching button for a limit item, and it cancels itself once nobody is
 * viewing the inventory.
 */
package net.Quavivan.FreeSignsV2.GUI;

import net.Quavivan.FreeSignsV2.FreeSignsV2;
import net.Quavivan.FreeSignsV2.Utils.GUIUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitRunnable;

public class TeleportSignCreationGUI {
    public static void phase1(Player p){
        // Click listeners recognise screens by their exact title, so changing this string changes
        // which handler reacts to clicks here.
        Inventory iv = Bukkit.createInventory(null, 45, "§cFree§3Signs §b» §2Teleport§3Sign §b» §21");
        GUIUtils.border44(iv, GUIItems.bglass);
        GUIUtils.line(iv,10,3,GUIItems.withodel);
        GUIUtils.line(iv,11,3, GUIItems.bbglass);
        GUIUtils.line(iv,12,3,GUIItems.withdel);
        GUIUtils.line(iv,14,3,GUIItems.gglass);
        GUIUtils.line(iv,16,3,GUIItems.withdel);
        // Slots 13, 22 and 31 form one column: an increase button, the value shown as a stack size
        // (starting at 10), and a decrease button. Slots 15, 24 and 33 do the same for the time
        // unit, which starts at 1.
        iv.setItem(13, GUIItems.plus1);
        iv.setItem(22, GUIItems.amount(10));
        iv.setItem(31, GUIItems.minus1);
        iv.setItem(15, GUIItems.up);
        iv.setItem(24, GUIItems.timeitm(1));
        iv.setItem(33, GUIItems.down);
        iv.setItem(43,GUIItems.contwithodel);
        iv.setItem(44,GUIItems.contwithdel);

        p.openInventory(iv);
        // The task runs on the plugin's scheduler with no initial delay and a period of one tick.
        new BukkitRunnable(){
            @Override
            public void run(){
                if(iv.getViewers().isEmpty()){
                    FreeSignsV2.log("§CCanceled » " + iv.getName());
                    this.cancel();
                }
                int am = iv.getItem(22).getAmount();
                int sz = iv.getItem(24).getAmount();
                // At a count of 63 the plus button becomes the limit item, and at 1 the minus
                // button does. Any other count, such as the starting 10, restores both buttons.
                if(am == 63) {
                    iv.setItem(13, GUIItems.toomuch);
                } else {
                    if(am == 1) {
                        iv.setItem(31, GUIItems.notenough);
                    } else {
                        iv.setItem(13, GUIItems.plus);
                        iv.setItem(31, GUIItems.minus);
                    }
                }
                // The time unit runs from 1 to 4. At 1 the down button is replaced, at 4 the up
                // button is replaced, and between them both arrows are shown.
                if(sz == 1) {
                    iv.setItem(33, GUIItems.notenough);
                    iv.setItem(15, GUIItems.up);
                } else {
                    if(sz == 4) {
                        iv.setItem(15, GUIItems.toomuch);
                        iv.setItem(33, GUIItems.down);
                    } else {
                        iv.setItem(15, GUIItems.up);
                        iv.setItem(33, GUIItems.down);
                    }
                }
            }
        }.runTaskTimer(FreeSignsV2.getPlugin(),0L,1L);
    }
}
