/*
 * Builds the kit-sign creation menus in three steps: phase1 shows the kit name and permission and
 * lets the player choose a row count, phase2 opens an inventory sized for the kit contents, and
 * phase3 asks for an optional delay. phase1 and phase2 read the player's entry in
 * CreationManager.kitinfo, which must already exist. phase1 and phase3 start repeating tasks that
 * read counters from stack sizes and stop once the inventory has no viewers.
 */
package net.Quavivan.FreeSignsV2.GUI;

import net.Quavivan.FreeSignsV2.FreeSignsV2;
import net.Quavivan.FreeSignsV2.Utils.CreationManager;
import net.Quavivan.FreeSignsV2.Utils.GUIUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitRunnable;

public class KitSignCreationGUI {

	public static void phase1(Player p) {

		Inventory iv = Bukkit.createInventory(null, 45, "§cFree§3Signs §b» §bKit§3Sign §b» §21");

		GUIUtils.border44(iv, GUIItems.bglass);

		iv.setItem(44, GUIItems.contin);

		GUIUtils.line(iv, 10, 3, GUIItems.lgglass);
		GUIUtils.line(iv, 11, 3, GUIItems.lgglass);
		GUIUtils.line(iv, 12, 3, GUIItems.lgglass);
		GUIUtils.line(iv, 13, 3, GUIItems.wglass);
		GUIUtils.line(iv, 14, 3, GUIItems.lgglass);
		GUIUtils.line(iv, 15, 3, GUIItems.lgglass);
		GUIUtils.line(iv, 16, 3, GUIItems.lgglass);

		// A missing kitinfo entry for this player makes Kitinfo fail when it indexes the array.
		iv.setItem(20, GUIItems.Kitinfo(CreationManager.kitinfo.get(p.getUniqueId())));
		// Set after the line calls so the row hint replaces the pane painted on slot 15.
		iv.setItem(15, GUIItems.rowInfo);

		iv.setItem(23, GUIItems.plus1);
		iv.setItem(24, GUIItems.amount(1));
		iv.setItem(25, GUIItems.minus1);

		p.openInventory(iv);

		new BukkitRunnable() {
			public void run() {
				if (iv.getViewers().isEmpty()) {

					FreeSignsV2.log("§CCanceled » " + iv.getName());
					cancel();

				}

				// Slot 24 counts rows and is kept within 1 to 6, the most rows a chest inventory
				// holds.
				int am = iv.getItem(24).getAmount();

				if (am == 6) {

					iv.setItem(23, GUIItems.toomuch);

				} else {

					if (am == 1) {

						iv.setItem(25, GUIItems.notenough);

					} else {

						iv.setItem(23, GUIItems.plus1);
						iv.setItem(25, GUIItems.minus1);

					}

				}

			}

		}.runTaskTimer(FreeSignsV2.getPlugin(), 0L, 5L);

	}

	public static void phase2(Player p) {

		// info[2] is the slot count of the kit area. Bukkit requires the total size to be a
		// multiple of 9 up to 54, so it must be a multiple of 9 no larger than 45. For "27" the
		// inventory has 36 slots: fullline is given 27 as the start of the bottom row, continue
		// sits at 35 and kitInfo at 32.
		String[] info = CreationManager.kitinfo.get(p.getUniqueId());
		Inventory iv = Bukkit.createInventory(null, Integer.parseInt(info[2]) + 9,
				"§cFree§3Signs §b» §bKit§3Sign §b» §22");

		int cont = Integer.parseInt(info[2]);
		GUIUtils.fullline(iv, cont, GUIItems.bglass);

		iv.setItem(iv.getSize() - 1, GUIItems.contin);
		iv.setItem(iv.getSize() - 4, GUIItems.kitInfo);

		// No task is started here; the player places the kit items in the upper slots.
		p.openInventory(iv);

	}

	/**
	 * Same delay layout as the item sign's phase2, but the task runs every tick instead of every 5
	 * ticks.
	 */
	public static void phase3(Player p) {

		Inventory iv = Bukkit.createInventory(null, 45, "§cFree§3Signs §b» §bKit§3Sign §b» §23");

		GUIUtils.border44(iv, GUIItems.bglass);

		GUIUtils.line(iv, 10, 3, GUIItems.withodel);
		GUIUtils.line(iv, 11, 3, GUIItems.bbglass);
		GUIUtils.line(iv, 12, 3, GUIItems.withdel);
		GUIUtils.line(iv, 14, 3, GUIItems.gglass);
		GUIUtils.line(iv, 16, 3, GUIItems.withdel);
		
		iv.setItem(13, GUIItems.plus1);
		iv.setItem(22, GUIItems.amount(10));
		iv.setItem(31, GUIItems.minus1);
		iv.setItem(15, GUIItems.up);
		iv.setItem(24, GUIItems.timeitm(1));
		iv.setItem(33, GUIItems.down);
		iv.setItem(43, GUIItems.contwithodel);
		iv.setItem(44, GUIItems.contwithdel);

		p.openInventory(iv);

		new BukkitRunnable() {

			@Override
			public void run() {

				if (iv.getViewers().isEmpty()) {

					FreeSignsV2.log("§CCanceled » " + iv.getName());
					cancel();

				}

				int am = iv.getItem(22).getAmount();
				int sz = iv.getItem(24).getAmount();

				if (am == 63) {

					iv.setItem(13, GUIItems.toomuch);

				} else {

					if (am == 1) {

						iv.setItem(31, GUIItems.notenough);

					} else {

						iv.setItem(13, GUIItems.plus);
						iv.setItem(31, GUIItems.minus);

					}

				}

				// At either limit the opposite button is also restored: a unit of 1 brings back
				// up, and a unit of 4 brings back down.
				if (sz == 1) {

					iv.setItem(33, GUIItems.notenough);
					iv.setItem(15, GUIItems.up);

				} else {

					if (sz == 4) {

						iv.setItem(15, GUIItems.toomuch);
						iv.setItem(33, GUIItems.down);

					} else {

						iv.setItem(15, GUIItems.up);
						iv.setItem(33, GUIItems.down);

					}

				}

			}

		}.runTaskTimer(FreeSignsV2.getPlugin(), 0L, 1L);

	}

}
