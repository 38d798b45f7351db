// Stand-in for Bukkit 1.8's InventoryClickEvent: a click on a slot of the open window.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Unlike Bukkit's, the shift flag is passed in directly, and there is no click type, cursor or raw
 * slot.
 */
public class InventoryClickEvent extends Event {

	private final Player whoClicked;
	private final Inventory clicked;
	private final int slot;
	private final boolean shiftClick;
	private boolean cancelled;

	public InventoryClickEvent(Player whoClicked, Inventory clicked, int slot, boolean shiftClick) {
		this.whoClicked = whoClicked;
		this.clicked = clicked;
		this.slot = slot;
		this.shiftClick = shiftClick;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public Inventory getClickedInventory() {
		return clicked;
	}

	public ItemStack getCurrentItem() {
		return clicked.getItem(slot);
	}

	public int getSlot() {
		return slot;
	}

	public boolean isShiftClick() {
		return shiftClick;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

}
