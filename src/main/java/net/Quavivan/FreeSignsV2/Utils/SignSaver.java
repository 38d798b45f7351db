/*
 * Turns a sign's live Bukkit objects into the strings the database stores and then hands the sign
 * to DBSaver. The block location is flattened first for every sign type. The switch then fills in
 * only the serialised field of that type, in the same layout SignLoader reads back.
 */
package net.Quavivan.FreeSignsV2.Utils;

import net.Quavivan.FreeSignsV2.Database.DBSaver;
import net.Quavivan.FreeSignsV2.FreeSignsV2;
import net.Quavivan.FreeSignsV2.Objects.EffectSign;
import net.Quavivan.FreeSignsV2.Objects.FreeSign;
import net.Quavivan.FreeSignsV2.Objects.ItemSign;
import net.Quavivan.FreeSignsV2.Objects.KitSign;
import net.Quavivan.FreeSignsV2.Objects.TeleportSign;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class SignSaver {

  public static void save(final FreeSign fs) {
    final Location loc = fs.getLoc();
    // Index order is x, y, z, yaw, pitch, then world name. SignLoader.getLoc reads the fields by
    // these exact positions.
    String[] strLoc = new String[6];
    strLoc[0] = String.valueOf(loc.getX());
    strLoc[1] = String.valueOf(loc.getY());
    strLoc[2] = String.valueOf(loc.getZ());
    strLoc[3] = String.valueOf(loc.getYaw());
    strLoc[4] = String.valueOf(loc.getPitch());
    // Throws NullPointerException if the location has no world.
    strLoc[5] = loc.getWorld().getName();
    fs.setStringLoc(strLoc);
    switch (fs.getTyp()) {
      case Item:
        // Each cast assumes getTyp matches the runtime subclass. A mismatch throws
        // ClassCastException before anything is saved.
        final ItemSign is = (ItemSign) fs;
        is.setSerItm(ItemSerializer.itemTo64(is.getItm()));
        break;
      case Effect:
        final EffectSign es = (EffectSign) fs;
        es.setEffectname(es.getEffect().getName());
        break;
      case Kit:
        final KitSign ks = (KitSign) fs;

        final ItemStack[] kit = ks.getKit();
        final String[] serkit = new String[kit.length];
        // Every kit slot is serialised, matching the loader loop.
        for (int ii = 0; ii < kit.length; ii++) {
          // Null slots are left null rather than dropped, so positions line up with the loader's
          // index-by-index restore.
          if (kit[ii] != null) {
            serkit[ii] = ItemSerializer.itemTo64(kit[ii]);
          }
        }

        ks.setSerkit(serkit);
        break;
      case Tp:
        final TeleportSign ts = (TeleportSign) fs;

        final Location loc1 = ts.getTploc();
        String[] strLoc1 = new String[6];
        strLoc1[0] = String.valueOf(loc1.getX());
        strLoc1[1] = String.valueOf(loc1.getY());
        strLoc1[2] = String.valueOf(loc1.getZ());
        strLoc1[3] = String.valueOf(loc1.getYaw());
        strLoc1[4] = String.valueOf(loc1.getPitch());
        strLoc1[5] = loc1.getWorld().getName();
        ts.setStringTploc(strLoc1);
        break;
      case Command:
        break;
    }
    // The second argument is true unless FreeSignsV2.disabling is set.
    new DBSaver<>(fs, !FreeSignsV2.disabling);
  }
}
