package net.Quavivan.FreeSignsV2.Utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class SkullGetter {

	/**
	 * A player head that shows the skin texture at url. The texture goes into the head's SkullOwner
	 * property as the game expects it: Base64 of the texture JSON.
	 */
	public static ItemStack getSkull(String url) {
		// Damage value 3 selects the player head among the skull items.
		ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		String texture = Base64.getEncoder().encodeToString(
				("{\"textures\":{\"SKIN\":{\"url\":\"" + url + "\"}}}").getBytes(StandardCharsets.UTF_8));
		// The id is derived from the URL, so the same URL always gives the same id.
		UUID id = UUID.nameUUIDFromBytes(url.getBytes(StandardCharsets.UTF_8));
		return Bukkit.getUnsafe().modifyItemStack(skull,
				"{SkullOwner:{Id:\"" + id + "\",Properties:{textures:[{Value:\"" + texture + "\"}]}}}");
	}

}
