/*
 * Rebuilds saved free signs from their stored text form and registers them for use. load() gives
 * DBLoader each sign class together with a callback that receives a list of that class. Each
 * callback keeps only entries whose getTyp matches, restores the block location through getLoc and
 * any type-specific fields, and then calls FreeSign.addSign. A sign that throws anywhere in this
 * is logged and skipped, so one bad row does not stop the rest. The callback then logs how many
 * signs of its kind were registered. The string layouts read here are the ones SignSaver writes.
 */
package net.Quavivan.FreeSignsV2.Utils;

import java.util.List;

import net.Quavivan.FreeSignsV2.Database.DBLoader;
import net.Quavivan.FreeSignsV2.Enums.Typ;
import net.Quavivan.FreeSignsV2.FreeSignsV2;
import net.Quavivan.FreeSignsV2.Objects.CommandSign;
import net.Quavivan.FreeSignsV2.Objects.EffectSign;
import net.Quavivan.FreeSignsV2.Objects.FreeSign;
import net.Quavivan.FreeSignsV2.Objects.ItemSign;
import net.Quavivan.FreeSignsV2.Objects.KitSign;
import net.Quavivan.FreeSignsV2.Objects.TeleportSign;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

public class SignLoader {

  /**
   * Starts one DBLoader per sign kind, pairing each class with its own format callback. The order
   * here only sets the order in which the loaders are created.
   */
  public static void load() {
    new DBLoader<>(ItemSign.class, SignLoader::formatItm);
    new DBLoader<>(EffectSign.class, SignLoader::formatEf);
    new DBLoader<>(KitSign.class, SignLoader::formatKs);
    new DBLoader<>(CommandSign.class, SignLoader::formatCs);
    new DBLoader<>(TeleportSign.class, SignLoader::formatTp);
  }

  // ItemSign Loading
  private static void formatItm(final List<ItemSign> freeSigns) {
    // A one-element array serves as the counter because a lambda can only capture effectively
    // final locals. The count includes only signs that reached addSign.
    final int[] am = {0};
    freeSigns.forEach(fs -> {
      // Entries of any other type are skipped silently and are not counted.
      if (fs.getTyp() == Typ.Item) {
        try {
          // Location parsing runs first, so a bad location or number throws before the item is
          // decoded and before the sign is registered.
          getLoc(fs);
          fs.setItm(ItemSerializer.itemFrom64(fs.getSerItm()));
          FreeSign.addSign(fs);
          am[0] += 1;
        } catch (final Exception ignored) {
          FreeSignsV2.log("§cError while loading a §2Item§3Sign.");
          ignored.printStackTrace();
        }
      }
    });
    // Only the wording depends on the count: 0 logs "no signs", 1 logs "One", and 3 logs "3 ...
    // Signs".
    switch (am[0]) {
      case 0:
        FreeSignsV2.log("§3Database §7» §cThere were no §2Item§3Sign§c to load.");
        break;
      case 1:
        FreeSignsV2.log("§3Database §7» §6One §2Item§3Sign§a has been loaded.");
        break;
      default:
        FreeSignsV2.log("§3Database §7» §6" + am[0] + " §2Item§3Signs§a has been loaded.");
        break;
    }
  }

  // EffectSign Loading
  private static void formatEf(final List<EffectSign> freeSigns) {
    final int[] am = {0};
    freeSigns.forEach(fs -> {
      if (fs.getTyp() == Typ.Effect) {
        try {
          getLoc(fs);
          // PotionEffectType.getByName returns null for an unknown name instead of throwing, so
          // such a sign is still added with a null effect.
          fs.setEffect(PotionEffectType.getByName(fs.getEffectname()));
          FreeSign.addSign(fs);
          am[0] += 1;
        } catch (final Exception ignored) {
          FreeSignsV2.log("§cError while loading a §5Effect§3Sign.");
          ignored.printStackTrace();
        }
      }
    });
    switch (am[0]) {
      case 0:
        FreeSignsV2.log("§3Database §7» §cThere were no §5Effect§3Sign§c to load.");
        break;
      case 1:
        FreeSignsV2.log("§3Database §7» §6One §5Effect§3Sign§a has been loaded.");
        break;
      default:
        FreeSignsV2.log("§3Database §7» §6" + am[0] + " §5Effect§3Signs §ahas been loaded.");
        break;
    }
  }

  // KitSign Loading
  private static void formatKs(final List<KitSign> freeSigns) {
    final int[] am = {0};
    freeSigns.forEach(fs -> {
      if (fs.getTyp() == Typ.Kit) {
        try {
          getLoc(fs);
          // The array length comes from getInvsize, not from the stored list. If serkit has more
          // entries than that, the index throws and the catch below skips the whole sign.
          final ItemStack[] kit = new ItemStack[fs.getInvsize()];
          final String[] serkit = fs.getSerkit();
          // Every slot is read, mirroring the save loop.
          for (int ii = 0; ii < serkit.length; ii++) {
            // Empty slots were saved as null and stay null, so each item keeps its original slot
            // index.
            if (serkit[ii] != null) {
              kit[ii] = ItemSerializer.itemFrom64(serkit[ii]);
            }
          }
          fs.setKit(kit);
          FreeSign.addSign(fs);
          am[0] += 1;
        } catch (final Exception ignored) {
          FreeSignsV2.log("§cError while loading a §bKit§3Sign.");
          ignored.printStackTrace();

        }
      }
    });
    switch (am[0]) {
      case 0:
        FreeSignsV2.log("§3Database §7» §cThere were no §bKit§3Sign§c to load.");
        break;
      case 1:
        FreeSignsV2.log("§3Database §7» §6One §bKit§3Sign§a has been loaded.");
        break;
      default:
        FreeSignsV2.log("§3Database §7» §6" + am[0] + " §bKit§3Signs§a has been loaded.");
        break;
    }
  }

  // TeleportSign Loading
  private static void formatTp(final List<TeleportSign> freeSigns) {
    final int[] am = {0};
    freeSigns.forEach(fs -> {
      if (fs.getTyp() == Typ.Tp) {
        try {
          getLoc(fs);
          // The teleport target uses the same six-field layout as the sign location: x, y, z, yaw,
          // pitch, then the world name at index 5.
          final String[] strloc1 = fs.getStringTploc();
          final World w1 = Bukkit.getWorld(strloc1[5]);
          final double x1 = Double.valueOf(strloc1[0]);
          final double y1 = Double.valueOf(strloc1[1]);
          final double z1 = Double.valueOf(strloc1[2]);
          final float yaw1 = Float.valueOf(strloc1[3]);
          final float pit1 = Float.valueOf(strloc1[4]);
          final Location loc1 = new Location(w1, x1, y1, z1, yaw1, pit1);
          fs.setTploc(loc1);
          FreeSign.addSign(fs);
          am[0] += 1;
        } catch (final Exception ignored) {
          FreeSignsV2.log("§cError while loading a §2Teleport§3Sign.");
          ignored.printStackTrace();

        }
      }
    });
    switch (am[0]) {
      case 0:
        FreeSignsV2.log("§3Database §7» §cThere were no §2Teleport§3Sign§c to load.");
        break;
      case 1:
        FreeSignsV2.log("§3Database §7» §6One §2Teleport§3Sign§a has been loaded.");
        break;
      default:
        FreeSignsV2.log("§3Database §7» §6" + am[0] + " §2Teleport§3Signs§a has been loaded.");
        break;
    }
  }

  // CommandSign Loading
  private static void formatCs(final List<CommandSign> freeSigns) {
    final int[] am = {0};
    freeSigns.forEach(fs -> {
      if (fs.getTyp() == Typ.Command) {
        try {
          // A command sign needs nothing restored apart from its location.
          getLoc(fs);
          FreeSign.addSign(fs);
          am[0] += 1;
        } catch (final Exception ignored) {
          FreeSignsV2.log("§cError while loading a §4Command§3Sign.");
          ignored.printStackTrace();
        }
      }
    });
    switch (am[0]) {
      case 0:
        FreeSignsV2.log("§3Database §7» §cThere were no §4Command§3Sign§c to load.");
        break;
      case 1:
        FreeSignsV2.log("§3Database §7» §6One §4Command§3Sign§a has been loaded.");
        break;
      default:
        FreeSignsV2.log("§3Database §7» §6" + am[0] + " §4Command§3Signs§a has been loaded.");
        break;
    }
  }

  // Mini Loading
  public static void getLoc(final FreeSign fs) {
    // Expects the layout SignSaver writes, for example
    // {"10.0","64.0","-5.0","90.0","0.0","world"}, which becomes Location(world, 10, 64, -5, 90,
    // 0). Exceptions are not caught here, so callers must handle them.
    final String[] strloc = fs.getStringLoc();
    // Bukkit.getWorld returns null when no loaded world has that name, and the Location is then
    // built with a null world.
    final World w = Bukkit.getWorld(strloc[5]);
    final double x = Double.valueOf(strloc[0]);
    final double y = Double.valueOf(strloc[1]);
    final double z = Double.valueOf(strloc[2]);
    final float yaw = Float.valueOf(strloc[3]);
    final float pit = Float.valueOf(strloc[4]);
    final Location loc = new Location(w, x, y, z, yaw, pit);
    fs.setLoc(loc);
  }

}
