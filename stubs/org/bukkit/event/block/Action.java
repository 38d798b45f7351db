// Stand-in for Bukkit 1.8's Action: the interaction that the console makes.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK
}
