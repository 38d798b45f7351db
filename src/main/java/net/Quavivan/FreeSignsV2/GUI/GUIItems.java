/*
 * Holds the shared icons for the sign-creation menus and small factories that build numbered or
 * text-bearing icons. The static fields are built once when the class loads, including the
 * head-textured arrow buttons fetched through SkullGetter, and the same instances are placed into
 * many inventories. The counter icons (amount, timeitm, invsize) pass their value as the stack
 * count. The GUI tasks read that count back with getAmount to know the current setting.
 */
package net.Quavivan.FreeSignsV2.GUI;

import net.Quavivan.FreeSignsV2.Utils.GUIUtils;
import net.Quavivan.FreeSignsV2.Utils.SkullGetter;
import net.Quavivan.FreeSignsV2.Utils.StringUtils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionType;

public class GUIItems {

	/**
	 * Panes named with a single space, so they show no visible title; the menus use them as
	 * borders and as coloured markers around slots.
	 */
	public static ItemStack bglass = GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 7, " ");
	public static ItemStack bbglass = GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 15, " ");
	public static ItemStack gglass = GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 5, " ");
	public static ItemStack oglass = GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 1, " ");
	public static ItemStack wglass = GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 0, " ");
	public static ItemStack lgglass = GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 8, " ");
	public static ItemStack close = GUIUtils.createGUIItem(Material.STAINED_CLAY, 14, "§cClose");
	public static ItemStack back = GUIUtils.createGUIItem(Material.STAINED_CLAY, 4, "§6Back");
	/**
	 * Toggle pair: on means commands are sent from the server side, off means they are sent from
	 * the player.
	 */
	public static ItemStack on = GUIUtils.createGUIItem(Material.INK_SACK, 10, "§aon",
			new String[] { "§8» §7Commands will be send from Serverside." });
	public static ItemStack off = GUIUtils.createGUIItem(Material.INK_SACK, 1, "§coff",
			new String[] { "§8» §7Commands will be send from the Player." });
	public static ItemStack cmdinfo = GUIUtils.createGUIItem(Material.PAPER, 0, "§3Command of the Sign");
	public static ItemStack frominfo = GUIUtils.createGUIItem(Material.PAPER, 0, "§3Executer of the Command");
	public static ItemStack contin = GUIUtils.createGUIItem(Material.STAINED_CLAY, 5, "§2Continue");
	public static ItemStack bcontin = GUIUtils.createGUIItem(Material.STAINED_CLAY, 15, "§7You are not ready");
	public static ItemStack contwithodel = GUIUtils.createGUIItem(Material.STAINED_CLAY, 14, "§cContinue without Delay");
	public static ItemStack contwithdel = GUIUtils.createGUIItem(Material.STAINED_CLAY, 5, "§aContinue with Delay");
	public static ItemStack withodel = GUIUtils.createGUIItem(Material.STAINED_CLAY, 14, "§cNo Delay");
	public static ItemStack withdel = GUIUtils.createGUIItem(Material.STAINED_CLAY, 5, "§aSetup the Delay");
	/**
	 * Each head is fetched from its texture URL when the class loads. The raw head is only used to
	 * derive the named public button below it.
	 */
	private static final ItemStack rawplus = SkullGetter.getSkull("http://textures.minecraft.net/texture/ad28b1a4a357677c1eac82511ceec5ce9b0e661c7f03872a16a7fab827a22ac");
	public static final ItemStack plus = GUIUtils.modify(rawplus, "§aAdd +");
	private static final ItemStack rawminus = SkullGetter.getSkull("http://textures.minecraft.net/texture/7011a95f1f7ee533c6415821f1d17029cfa87b8e8e0651244c6da9e6cd9219");
	public static final ItemStack minus = GUIUtils.modify(rawminus, "§cRemove -");
	private static final ItemStack rawplus1 = SkullGetter.getSkull("http://textures.minecraft.net/texture/b056bc1244fcff99344f12aba42ac23fee6ef6e3351d27d273c1572531f");
	/**
	 * A second add/remove pair kept as separate instances from plus and minus, so a menu can swap
	 * between the two sets.
	 */
	public static final ItemStack plus1 = GUIUtils.modify(rawplus1, "§aAdd +");
	private static final ItemStack rawminus1 = SkullGetter.getSkull("http://textures.minecraft.net/texture/4e4b8b8d2362c864e062301487d94d3272a6b570afbf80c2c5b148c954579d46");
	public static final ItemStack minus1 = GUIUtils.modify(rawminus1, "§cRemove -");
	private static final ItemStack rawup = SkullGetter.getSkull("http://textures.minecraft.net/texture/b221da4418bd3bfb42eb64d2ab429c61decb8f4bf7d4cfb77a162be3dcb0b927");
	public static final ItemStack up = GUIUtils.modify(rawup, "§a⇧ Up ⇧");
	private static final ItemStack rawdown = SkullGetter.getSkull("http://textures.minecraft.net/texture/a3852bf616f31ed67c37de4b0baa2c5f8d8fca82e72dbcafcba66956a81c4");
	public static final ItemStack down = GUIUtils.modify(rawdown, "§c⇩ Down ⇩");
	/**
	 * Barrier items that the GUI tasks put in place of an increment or decrement button once a
	 * counter reaches its limit.
	 */
	public static final ItemStack toomuch = GUIUtils.createGUIItem(Material.BARRIER, 0, "§cToo much");
	public static final ItemStack notenough = GUIUtils.createGUIItem(Material.BARRIER, 0, "§cNot enough");
	public static final ItemStack ItemSign = GUIUtils.createGUIItem(Material.CHEST, 0, "§2Item§3Sign",
			new String[] { "§8» §7Click to create a §2Item§3Sign" });
	public static final ItemStack EffectSign = GUIUtils.createPotion("§5Effect§3Sign",
			PotionType.INSTANT_HEAL,false,false,"§8» §7Click to create a §5Effect§3Sign");
	public static final ItemStack CommandSign = GUIUtils.createGUIItem(Material.COMMAND, 0, "§4Command§3Sign",
			new String[] { "§8» §7Click to create a §4Command§3Sign" });
	public static final ItemStack KitSign = GUIUtils.createGUIItem(Material.ENDER_CHEST, 0, "§bKit§3Sign",
			new String[] { "§8» §7Click to create a §bKit§3Sign" });
	public static final ItemStack TeleportSign = GUIUtils.createGUIItem(Material.ENDER_PEARL, 0, "§2Teleport§3Sign",
			new String[] { "§8» §7Click to create a §2Teleport§3Sign" });
	public static final ItemStack Timeinfo = GUIUtils.createGUIItem(Material.PAPER, 0, "§2Set the Time",
			new String[] { "§8» §7Below you can configure the time the effect should last." });
	public static final ItemStack AmplifierInfo = GUIUtils.createGUIItem(Material.PAPER, 0, "§2Set the Amplifier",
			new String[] { "§8» §7Below you can set the amplifier of the effect.",
					"§8» §7Which means the strength of the effect." });
	public static final ItemStack rowInfo = GUIUtils.createGUIItem(Material.PAPER, 0, "§3Select the Invsize",
			new String[] { "§8» §7Each paper stands for one row (9 slots) in the Kit inv." });
	public static final ItemStack kitInfo = GUIUtils.createGUIItem(Material.PAPER, 0, "§3Set the KitItems above",
			new String[] { "§8» §7Add every Item you want.", "§c» §bYou can use stained_glass_panes" ,"  as a decoration Users can't take them." });

	/**
	 * Paper whose stack count is i, so getAmount on it returns the chosen number; amount(10) gives
	 * ten papers labelled "Amount » 10".
	 */
	public static ItemStack amount(int i) {

		return GUIUtils.createGUIItem(Material.PAPER, 0, i, "§3Amount §7» §b" + i, new String[0]);

	}

	public static ItemStack timeitm(int i) {

		// Maps 1 to 4 onto Seconds, Minutes, Hours and Days, with the stack count equal to the
		// index so the GUI can read the unit back with getAmount.
		switch (i) {

		case 1: {

			return GUIUtils.createGUIItem(Material.WATCH, 0, 1, "§3Seconds", new String[0]);

		}
		case 2: {
			
			return GUIUtils.createGUIItem(Material.WATCH, 0, 2, "§3Minutes", new String[0]);

		}
		case 3: {
			
			return GUIUtils.createGUIItem(Material.WATCH, 0, 3, "§3Hours", new String[0]);

		}
		case 4: {
			
			return GUIUtils.createGUIItem(Material.WATCH, 0, 4, "§3Days", new String[0]);

		}
		}

		// Any other index, such as 0 or 5, falls back to the Seconds item with count 1.
		return GUIUtils.createGUIItem(Material.WATCH, 0, 1, "§3Seconds", new String[0]);

	}

	/**
	 * Describes how many 9-slot rows i slots need: lines is the number of full rows and extraslots
	 * the remainder.
	 */
	public static ItemStack invsize(int i) {

		int lines = i / 9;
		int extraslots = i % 9;

		if (extraslots != 0 && lines != 0) {

			lines++;

		}

		if (lines == 0) {

			extraslots = 0;

		}

		if (lines == 0) {

			lines = 1;

		}

		// Reached for i from 0 to 9; i=9 gives "One line with 9 slots".
		if (extraslots == 0 && lines == 1) {

			return GUIUtils.createGUIItem(Material.CHEST, 0, i, "§3Invsize §7» §b" + i,
					new String[] { "§9The inv will have:", "§8» §7One line", "§8» §7with §3" + i + " §7slots" });

		} else if (lines > 1 && extraslots == 0) {

			return GUIUtils.createGUIItem(Material.CHEST, 0, i, "§3Invsize §7» §b" + i,
					new String[] { "§9The inv will have:", "§8» §7Lines: §3" + lines });

		} else if (lines > 1 && extraslots > 0) {

			return GUIUtils.createGUIItem(Material.CHEST, 0, i, "§3Invsize §7» §b" + i,
					new String[] { "§9The inv will have:", "§8» §7Lines: §3" + lines,
							"§8» §7Extraslots: §3" + extraslots });

		}
		// For any i of zero or more, one branch above returns first. This ender-chest item is
		// reached only for some negative i, for example -20, which yields lines -1.
		return GUIUtils.createGUIItem(Material.ENDER_CHEST, 0, i, "§3Invsize §7» §b" + i,
				new String[] { "§9The inv will have:", "§8» §7Lines: §3" + lines, "§8» §7with " + i + " slots"});

	}

	public static ItemStack commanditm(String cmd) {

		return GUIUtils.createGUIItem(Material.PAPER, 0, "§3Command of the Sign.", new String[] { "§7» §b" + cmd });

	}

	/**
	 * Expects info[0] as the kit name, capitalized for display, and info[1] as its permission; a
	 * null array or one shorter than two throws.
	 */
	public static ItemStack Kitinfo(String[] info) {

		return GUIUtils.createGUIItem(Material.PAPER, 0, "§3KitInfo",
				new String[] { "§8» §2Name §7» §3" + StringUtils.capitalize(info[0]),
						"§8» §cPermission §7» §3" + info[1] });

	}

	private static String illustrateinv(int i) {
		String sb = "";
		for (int b = 0; b < i; b++) {

			if (i % 9 == 0) {

				sb += "\n";

			}

			sb += "§3[]";

		}
		return sb;

	}

}
