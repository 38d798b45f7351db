/*
 * Snapshots the first slots entries of an inventory into a new array, logging the count first;
 * slots must not exceed the inventory size.
 */
package net.Quavivan.FreeSignsV2.Utils;

import net.Quavivan.FreeSignsV2.FreeSignsV2;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ContentManager {

	/**
	 * Copies the items in slots 0 to slots-1.
	 */
	public static ItemStack[] get(int slots, Inventory iv) {
		ItemStack[] cont = new ItemStack[slots];
		FreeSignsV2.log(slots);
		for (int i = 0; i < slots; i++) {
			cont[i] = iv.getItem(i);
		}
		return cont;
	}

}
