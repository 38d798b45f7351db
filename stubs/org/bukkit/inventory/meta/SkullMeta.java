// Stand-in for Bukkit 1.8's SkullMeta: the meta of a head, with its owner.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {

	private static final long serialVersionUID = 1L;

	private String owner;

	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}

}
