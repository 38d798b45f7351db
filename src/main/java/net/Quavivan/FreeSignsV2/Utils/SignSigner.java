/*
 * Writes a sign's display text onto its block in the world. The block is found from the sign's
 * stored location and world name, and its state is cast to a Bukkit Sign. Every type gets four
 * lines: a struck-through separator, a coloured type label, a detail line built from the sign's
 * own data, and the separator again. update() then applies the text to the block.
 */
package net.Quavivan.FreeSignsV2.Utils;

import net.Quavivan.FreeSignsV2.Objects.CommandSign;
import net.Quavivan.FreeSignsV2.Objects.EffectSign;
import net.Quavivan.FreeSignsV2.Objects.FreeSign;
import net.Quavivan.FreeSignsV2.Objects.ItemSign;
import net.Quavivan.FreeSignsV2.Objects.KitSign;
import net.Quavivan.FreeSignsV2.Objects.TeleportSign;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;

public class SignSigner {

  /**
   * Dark-grey strikethrough separator used for the first and last line of every sign.
   */
  final public static String line = "§8§m------------";

  public static void sign(FreeSign fs) {
    final Location loc = fs.getLoc();
    final String world = fs.getWorld();
    // The world is looked up by the sign's stored name, so an unloaded world makes getWorld return
    // null, and the next call throws.
    final Block b = Bukkit.getWorld(world).getBlockAt(loc);
    // The cast fails with ClassCastException if the block is no longer a sign.
    final Sign s = (Sign) b.getState();
    switch (fs.getTyp()) {
      case Item:
        final ItemSign is = (ItemSign) fs;
        s.setLine(0, line);
        s.setLine(1, "§cItem§3Sign");
        s.setLine(2, "§2" + GUIUtils.getItemName(is.getItm()));
        s.setLine(3, line);
        s.update();
        break;
      case Effect:
        final EffectSign es = (EffectSign) fs;
        s.setLine(0, line);
        s.setLine(1, "§cEffect§3Sign");
        // The effect name is made readable: NIGHT_VISION becomes "night vision" and then "Night
        // vision".
        s.setLine(
            2,
            "§2" + StringUtils.capitalize(es.getEffect().getName().replaceAll("_", " ").toLowerCase()));
        s.setLine(3, line);
        s.update();
        break;
      case Command:
        final CommandSign cs = (CommandSign) fs;
        // Only the first whitespace-separated word is shown: "spawn here" becomes "Spawn". A
        // leading space makes cmd[0] empty, and capitalize then throws.
        final String[] cmd = cs.getCmd().split("\\s");
        final String cmdn = StringUtils.capitalize(cmd[0].toLowerCase());
        s.setLine(0, line);
        s.setLine(1, "§cCommand§3Sign");
        s.setLine(2, "§2" + cmdn);
        s.setLine(3, line);
        s.update();
        break;
      case Kit:
        final KitSign ks = (KitSign) fs;
        s.setLine(0, line);
        s.setLine(1, "§cKit§3Sign");
        s.setLine(2, "§2" + ks.getName());
        s.setLine(3, line);
        s.update();
        break;
      case Tp:
        final TeleportSign ts = (TeleportSign) fs;
        s.setLine(0, line);
        s.setLine(1, "§2Teleport§3Sign");
        s.setLine(2, "§2" + ts.getName());
        s.setLine(3, line);
        // Without update() the lines stay on this state snapshot and never reach the block.
        s.update();
    }
  }

}
