// Stand-in for Bukkit 1.8's PotionType, with the damage value that marks each potion item.
package org.bukkit.potion;

public enum PotionType {
	INSTANT_HEAL(5);

	final int damageValue;

	PotionType(int damageValue) {
		this.damageValue = damageValue;
	}
}
