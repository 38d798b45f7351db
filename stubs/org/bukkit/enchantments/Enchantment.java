// Stand-in for Bukkit 1.8's Enchantment: the enchantments that the plug-in names.
package org.bukkit.enchantments;

public enum Enchantment {
	PROTECTION_ENVIRONMENTAL, PROTECTION_FIRE, WATER_WORKER
}
