// Stand-in for Bukkit 1.8's Potion: applies a potion's type and splash to a potion item's damage value.
package org.bukkit.potion;

import org.bukkit.inventory.ItemStack;

public class Potion {

	private PotionType type;
	private boolean splash;

	public Potion(int level) {
	}

	public void setType(PotionType type) {
		this.type = type;
	}

	public void setSplash(boolean splash) {
		this.splash = splash;
	}

	public void apply(ItemStack to) {
		to.setDurability((short) (type.damageValue | (splash ? 16384 : 8192)));
	}

}
