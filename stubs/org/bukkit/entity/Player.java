// Stand-in for Bukkit 1.8's Player: an online player of the server stand-in. What the player is sent,
// opens, gets and sees is printed; one window is open at a time, and each close fires
// InventoryCloseEvent.
package org.bukkit.entity;

import java.util.Set;
import java.util.UUID;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {

	private final Server server;
	private final String name;
	private final UUID id;
	private final boolean op;
	private final Set<String> permissions;
	private final Inventory crafting = new Inventory(5, "container.crafting");
	private Location location;
	private Location target;
	private Inventory open;

	/**
	 * The UUID comes from the name, as on a server in offline mode.
	 */
	public Player(Server server, String name, Location location, boolean op, Set<String> permissions) {
		this.server = server;
		this.name = name;
		this.id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
		this.location = location;
		this.op = op;
		this.permissions = permissions;
	}

	public UUID getUniqueId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		server.print("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission.toLowerCase());
	}

	public boolean performCommand(String command) {
		return server.dispatchCommand(this, command);
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public void setTarget(Location target) {
		this.target = target;
	}

	/**
	 * The block set by the console's "look" in the player's world; without one, the block the
	 * player stands in.
	 */
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		// The transparent set and maxDistance are ignored here; Bukkit traces the player's line of
		// sight.
		return getWorld().getBlockAt(target != null ? target : location);
	}

	/**
	 * Always true here; Bukkit returns false when a teleport event is cancelled.
	 */
	public boolean teleport(Location to) {
		location = to;
		server.print(name + " teleported to " + to);
		return true;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		server.print(name + " got effect " + effect.getType().getName() + " for " + effect.getDuration()
				+ " ticks, amplifier " + effect.getAmplifier());
		return true;
	}

	public InventoryView openInventory(Inventory inventory) {
		closeInventory();
		open = inventory;
		inventory.getViewers().add(this);
		server.print(name + " opened " + inventory.getName());
		return getOpenInventory();
	}

	public void closeInventory() {
		if (open == null)
			return;
		Inventory closed = open;
		open = null;
		closed.getViewers().remove(this);
		server.getPluginManager().callEvent(new InventoryCloseEvent(this, closed));
	}

	/**
	 * With no window open, the top inventory is the player's own crafting window.
	 */
	public InventoryView getOpenInventory() {
		return new InventoryView(open != null ? open : crafting);
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {

		public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY,
				float offsetZ, float speed, int particleCount, int radius) {
			server.print(name + " sees " + effect + " at " + location);
		}

	}

}
