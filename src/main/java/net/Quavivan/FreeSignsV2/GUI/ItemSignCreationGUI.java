/*
 * Builds the item-sign creation menus: phase1 takes the item, its amount and an inventory size,
 * and phase2 offers an optional delay. Each phase opens a fresh 45-slot inventory and starts a
 * repeating task. Every 5 ticks that task polls the counter stacks and swaps buttons for barrier
 * items at the limits, stopping once no one views the inventory. The task only repaints buttons;
 * the counts themselves are carried as stack sizes.
 */
package net.Quavivan.FreeSignsV2.GUI;

import java.util.ArrayList;

import net.Quavivan.FreeSignsV2.FreeSignsV2;
import net.Quavivan.FreeSignsV2.Utils.GUIUtils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scheduler.BukkitRunnable;

public class ItemSignCreationGUI {
	
	/**
	 * Slots that phase1 covers with black panes. Only the constructor fills this list, so an
	 * instance must exist before phase1 runs, and each extra instance appends the same ten slots
	 * again.
	 */
	public static ArrayList<Integer> p1s = new ArrayList<>();
	public static ArrayList<Integer> p2s = new ArrayList<>();

	public ItemSignCreationGUI() {

		ItemSignCreationGUI.p1s.add(10);
		ItemSignCreationGUI.p1s.add(12);
		ItemSignCreationGUI.p1s.add(13);
		ItemSignCreationGUI.p1s.add(22);
		ItemSignCreationGUI.p1s.add(23);
		ItemSignCreationGUI.p1s.add(24);
		ItemSignCreationGUI.p1s.add(25);
		ItemSignCreationGUI.p1s.add(28);
		ItemSignCreationGUI.p1s.add(30);
		ItemSignCreationGUI.p1s.add(31);

	}

	public static void phase1(Player p) {
		
		// Slot 20 is left open as the input slot, slot 15 holds the amount counter and slot 33 the
		// inventory-size counter.
		Inventory iv = Bukkit.createInventory(null, 45, "§cFree§3Signs §b» §2Item§3Sign §b» §21");

		GUIUtils.border44(iv, GUIItems.bglass);

		iv.setItem(40, GUIItems.back);
		iv.setItem(14, GUIItems.plus);
		iv.setItem(15, GUIItems.amount(1));
		iv.setItem(16, GUIItems.minus);
		iv.setItem(32, GUIItems.plus1);
		iv.setItem(33, GUIItems.invsize(1));
		iv.setItem(34, GUIItems.minus1);
		iv.setItem(44, GUIItems.bcontin);
		
		p1s.forEach(integer -> iv.setItem(integer, GUIItems.bbglass));

		p.openInventory(iv);
		
		new BukkitRunnable() {

			@Override
			public void run() {

				// cancel stops future runs but does not leave this run, so the checks below still
				// execute once more on the closed inventory.
				if (iv.getViewers().isEmpty()) {

					FreeSignsV2.log("§CCanceled » " + iv.getName());
					cancel();

				}

				// An empty slot 20 turns the cross around it orange and shows the disabled
				// continue item. Any item there turns it green and shows the real continue button.
				if (iv.getItem(20) == null) {

					GUIUtils.cross(iv, GUIItems.oglass, 20);

					iv.setItem(44, GUIItems.bcontin);

				} else {

					GUIUtils.cross(iv, GUIItems.gglass, 20);

					iv.setItem(44, GUIItems.contin);

				}

				// The counters are read from stack sizes: the amount is kept within 1 to 64 and
				// the size within 1 to 63.
				int am = iv.getItem(15).getAmount();
				int sz = iv.getItem(33).getAmount();

				// At a limit the matching button becomes a barrier, so an amount of 64 puts
				// toomuch on slot 14; values in between restore both buttons.
				if (am == 64) {

					iv.setItem(14, GUIItems.toomuch);

				} else {

					if (am == 1) {

						iv.setItem(16, GUIItems.notenough);

					} else {

						iv.setItem(14, GUIItems.plus);
						iv.setItem(16, GUIItems.minus);

					}

				}

				if (sz == 1) {

					iv.setItem(34, GUIItems.notenough);

				} else {

					if (sz == 63) {

						iv.setItem(32, GUIItems.toomuch);

					} else {

						iv.setItem(32, GUIItems.plus1);
						iv.setItem(34, GUIItems.minus1);

					}

				}

			}

		}.runTaskTimer(FreeSignsV2.getPlugin(), 0L, 5L);

	}

	/**
	 * Delay setup: slot 22 holds the delay count, starting at 10, and slot 24 holds the time unit
	 * from timeitm, starting at seconds. Slots 43 and 44 offer continuing without or with the
	 * delay.
	 */
	public static void phase2(Player p) {

		Inventory iv = Bukkit.createInventory(null, 45, "§cFree§3Signs §b» §2Item§3Sign §b» §22");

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

				// Delay counts run from 1 to 63 and the unit index from 1 to 4, matching the four
				// units timeitm knows.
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

				if (sz == 1) {

					iv.setItem(33, GUIItems.notenough);

				} else {

					if (sz == 4) {

						iv.setItem(15, GUIItems.toomuch);

					} else {

						iv.setItem(15, GUIItems.up);
						iv.setItem(33, GUIItems.down);

					}

				}

			}

		}.runTaskTimer(FreeSignsV2.getPlugin(), 0L, 5L);

	}

}
