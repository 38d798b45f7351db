/*
 * Holds the shared menu icons for the selectable potion effects, plus the list that effect-sign
 * menus lay out in order. The icons are created when the class loads, but the list stays empty and
 * three armour icons stay unenchanted until an EffectItems object is constructed; its constructor
 * enchants them and then calls add(). Each icon carries only a display name and a one-line select
 * hint, and nothing here ties an icon to an actual effect beyond that name.
 */
package net.Quavivan.FreeSignsV2.GUI;

import java.util.ArrayList;

import net.Quavivan.FreeSignsV2.Utils.GUIUtils;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public class EffectItems {

	
	public EffectItems() {
		// addUnsafeEnchantment accepts level 10, above the normal maximum for these enchantments,
		// which the checked addEnchantment would reject.
		resistance.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 10);
		fireresistance.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 10);
		waterbreathing.addUnsafeEnchantment(Enchantment.WATER_WORKER, 10);
		// Runs after the enchantments are applied, and the list stores references to these same
		// static stacks, so the listed icons carry the enchantments.
		add();
	}
	
	/**
	 * The insertion order is the order in which EffectSignCreationGUI.phase1 places the icons,
	 * because it adds them one by one into the first free slots.
	 */
	public static ArrayList<ItemStack> items = new ArrayList<ItemStack>();

	public static ItemStack speed = GUIUtils.createGUIItem(Material.FEATHER, 0, "§aSpeed", new String[] {"§8» §7Click to select"});
	public static ItemStack slowness = GUIUtils.createGUIItem(Material.BEDROCK, 0, "§cSlowness", new String[] {"§8» §7Click to select"});
	public static ItemStack haste = GUIUtils.createGUIItem(Material.GOLD_PICKAXE, 0, "§aHaste", new String[] {"§8» §7Click to select"});
	public static ItemStack miningfatique = GUIUtils.createGUIItem(Material.WOOD_PICKAXE, 0, "§cMiningfatique", new String[] {"§8» §7Click to select"});
	public static ItemStack strength = GUIUtils.createGUIItem(Material.DIAMOND_SWORD, 0, "§aStrength", new String[] {"§8» §7Click to select"});
	public static ItemStack weakness = GUIUtils.createGUIItem(Material.WOOD_SWORD, 0, "§cWeakness", new String[] {"§8» §7Click to select"});
	public static ItemStack instanthealth = GUIUtils.createGUIItem(Material.RED_ROSE, 0, "§aInstanthealth", new String[] {"§8» §7Click to select"});
	public static ItemStack instantdamage = GUIUtils.createGUIItem(Material.DEAD_BUSH, 0, "§cInstantdamage", new String[] {"§8» §7Click to select"});
	public static ItemStack jumpboost = GUIUtils.createGUIItem(Material.SLIME_BALL, 0, "§aJumpboost", new String[] {"§8» §7Click to select"});
	public static ItemStack nausea = GUIUtils.createGUIItem(Material.POISONOUS_POTATO, 0, "§cNausea", new String[] {"§8» §7Click to select"});
	public static ItemStack regeneration = GUIUtils.createGUIItem(Material.GOLDEN_APPLE, 1, "§aRegeneration", new String[] {"§8» §7Click to select"});
	public static ItemStack resistance = GUIUtils.createGUIItem(Material.IRON_CHESTPLATE, 0, "§aResistance", new String[] {"§8» §7Click to select"});
	public static ItemStack fireresistance = GUIUtils.createGUIItem(Material.GOLD_CHESTPLATE, 0, "§aFireresistance", new String[] {"§8» §7Click to select"});
	public static ItemStack waterbreathing = GUIUtils.createGUIItem(Material.DIAMOND_HELMET, 0, "§aWaterbreathing", new String[] {"§8» §7Click to select"});
	public static ItemStack invisibility = GUIUtils.createGUIItem(Material.GLASS, 0, "§aInvisibility", new String[] {"§8» §7Click to select"});
	public static ItemStack blindness = GUIUtils.createGUIItem(Material.STAINED_GLASS, 15, "§cBlindness", new String[] {"§8» §7Click to select"});
	public static ItemStack nightvision = GUIUtils.createGUIItem(Material.GLOWSTONE, 0, "§aNightvision", new String[] {"§8» §7Click to select"});
	public static ItemStack hunger = GUIUtils.createGUIItem(Material.ROTTEN_FLESH, 0, "§cHunger", new String[] {"§8» §7Click to select"});
	/**
	 * Shares its material and number with nausea, so the two icons differ only by display name.
	 */
	public static ItemStack poison = GUIUtils.createGUIItem(Material.POISONOUS_POTATO, 0, "§cPoison", new String[] {"§8» §7Click to select"});
	public static ItemStack wither = GUIUtils.createGUIItem(Material.SKULL_ITEM, 1, "§cWither", new String[] {"§8» §7Click to select"});
	public static ItemStack absorption = GUIUtils.createGUIItem(Material.GOLDEN_APPLE, 0, "§aAbsorption", new String[] {"§8» §7Click to select"});


	/**
	 * Appends all 21 icons in this order; it does not clear the list first, so every call adds
	 * another 21 entries.
	 */
	public static void add() {
		items.add(speed);
		items.add(slowness);
		items.add(haste);
		items.add(miningfatique);
		items.add(strength);
		items.add(weakness);
		items.add(instanthealth);
		items.add(instantdamage);
		items.add(jumpboost);
		items.add(nausea);
		items.add(regeneration);
		items.add(resistance);
		items.add(fireresistance);
		items.add(waterbreathing);
		items.add(invisibility);
		items.add(blindness);
		items.add(nightvision);
		items.add(hunger);
		items.add(poison);
		items.add(wither);
		items.add(absorption);
	}
}
