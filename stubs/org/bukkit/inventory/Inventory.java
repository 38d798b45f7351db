// Stand-in for Bukkit 1.8's Inventory: a titled row of slots and the players viewing it.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class Inventory {

	private final ItemStack[] items;
	private final String title;
	private final List<Player> viewers = new ArrayList<>();

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	/**
	 * Puts each stack into the first empty slot; a stack that finds none is left out.
	 */
	public void addItem(ItemStack... add) {
		for (ItemStack item : add) {
			int slot = 0;
			while (slot < items.length && items[slot] != null)
				slot++;
			if (slot < items.length)
				items[slot] = item;
		}
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	public void setContents(ItemStack[] contents) {
		for (int i = 0; i < items.length; i++)
			items[i] = i < contents.length ? contents[i] : null;
	}

	public List<Player> getViewers() {
		return viewers;
	}

}
