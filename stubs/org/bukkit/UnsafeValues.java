// Stand-in for Bukkit 1.8's UnsafeValues. The NBT that modifyItemStack would apply only changes how the
// game client draws the item (a head's skin), and no client or renderer is rebuilt here, so the stack
// comes back as it is.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public class UnsafeValues {

	public ItemStack modifyItemStack(ItemStack stack, String arguments) {
		return stack;
	}

}
