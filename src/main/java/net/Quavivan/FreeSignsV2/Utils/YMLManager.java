/*
 * Manages the plugin's folder, config.yml and lang.yml under fixed relative paths. doFileCheck
 * creates whatever is missing, loadYamls reads both files into the static cfg and lang, and the
 * save methods write them back. loadYamls must run before any save, because the save methods use
 * the static fields without a null check.
 */
package net.Quavivan.FreeSignsV2.Utils;

import java.io.File;
import java.io.IOException;

import net.Quavivan.FreeSignsV2.FreeSignsV2;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;

public class YMLManager {

  /**
   * The paths are relative to the process working directory, not resolved from the plugin's data
   * folder.
   */
  public static File config = new File("plugins/FreeSignsV2/config.yml");
  public static File language = new File("plugins/FreeSignsV2/lang.yml");
  public static File folder = new File("plugins/FreeSignsV2/");

  public static YamlConfiguration cfg;
  public static YamlConfiguration lang;

  /**
   * Does nothing if the file exists. A false createNewFile result and an IOException are both only
   * logged, so callers continue either way.
   */
  public static void checkFile(File f) {
    if (!f.exists()) {
      try {
        if (f.createNewFile())
          FreeSignsV2.log("§aSuccessfully created §2» §6" + f.getName() + " §2«");
        else
          FreeSignsV2.log("§cError while creating §4» §6" + f.getName() + " §4«");
      } catch (IOException e) {
        FreeSignsV2.log("§cError while creating §4» §6" + f.getName() + " §4«");
      }
    }
  }

  public static void checkFolder(File f) {
    if (!f.exists()) {
      if (f.mkdirs())
        FreeSignsV2.log("§aSuccessfully created §2» §6" + f.getName() + " §2«");
      else
        FreeSignsV2.log("§cError while creating §4» §6" + f.getName() + " §4«");
    }
  }

  public static void saveConfig(YamlConfiguration cfg, File file) {
    // Saves on a Bukkit async task, so the write finishes after this method returns, and failures
    // are only printed.
    Bukkit.getScheduler().runTaskAsynchronously(FreeSignsV2.getPlugin(), () -> {
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    });
  }

  public static void saveLang() {
    saveConfig(lang, language);
  }

  /**
   * The Boolean is ignored. It only selects this overload, which saves synchronously on the
   * calling thread.
   */
  public static void saveLang(Boolean b) {
    try {
      lang.save(language);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  public static void saveCfg() {
    saveConfig(cfg, config);
  }

  public static void saveCfg(Boolean b) {
    try {
      cfg.save(config);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * The folder is checked first because createNewFile cannot create the parent directory for the
   * two files.
   */
  public static void doFileCheck() {
    checkFolder(folder);
    checkFile(config);
    checkFile(language);
  }

  /**
   * Replaces both static configurations. An empty or newly created file loads as an empty
   * configuration.
   */
  public static void loadYamls() {
    cfg = YamlConfiguration.loadConfiguration(config);
    lang = YamlConfiguration.loadConfiguration(language);
  }

}
