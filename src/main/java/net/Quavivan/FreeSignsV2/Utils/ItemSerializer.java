/*
 * The two methods are inverses over one ItemStack: writing serializes it into bytes and then
 * Base64 text, and reading decodes that text and reads exactly one object back.
 */
package net.Quavivan.FreeSignsV2.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;

import org.bukkit.inventory.ItemStack;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;

/**
 * Turns an item into a Base64 string of its Bukkit object stream, so it can be stored as text, and
 * back.
 */
public class ItemSerializer {

	public static String itemTo64(ItemStack item) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			BukkitObjectOutputStream out = new BukkitObjectOutputStream(bytes);
			out.writeObject(item);
			// Closing before toByteArray flushes the object stream's buffer; without it the bytes
			// could be cut short.
			out.close();
			return Base64.getEncoder().encodeToString(bytes.toByteArray());
		} catch (IOException e) {
			throw new UncheckedIOException("Unable to save the item.", e);
		}
	}

	/**
	 * Unlike itemTo64, failures reach the caller as checked exceptions; a stored object that is
	 * not an item fails the cast with ClassCastException.
	 */
	public static ItemStack itemFrom64(String data) throws IOException, ClassNotFoundException {
		BukkitObjectInputStream in = new BukkitObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(data)));
		ItemStack item = (ItemStack) in.readObject();
		in.close();
		return item;
	}

}
