/*
 * Runs the plugin lifecycle: onLoad stores the instance; onEnable wires commands, listeners,
 * startup objects and a repeating task, then loads files, language and config, connects to MongoDB
 * and finally loads the signs; onDisable saves all signs, stops the task and closes the database
 * client. The static plugin, DB and scheduler fields are reached through getters, and log prefixes
 * console output with Data.prefix.
 */
package net.Quavivan.FreeSignsV2;

import com.mongodb.MongoCredential;
import com.mongodb.ServerAddress;

import net.Quavivan.FreeSignsV2.Commands.FreeSignsCMD;
import net.Quavivan.FreeSignsV2.Data.Data;
import net.Quavivan.FreeSignsV2.Database.DB;
import net.Quavivan.FreeSignsV2.GUI.EffectItems;
import net.Quavivan.FreeSignsV2.GUI.ItemSignCreationGUI;
import net.Quavivan.FreeSignsV2.Listener.CommandSignCreationListener;
import net.Quavivan.FreeSignsV2.Listener.EffectSignCreationListener;
import net.Quavivan.FreeSignsV2.Listener.FreeInvClickListener;
import net.Quavivan.FreeSignsV2.Listener.ItemSignCreationListener;
import net.Quavivan.FreeSignsV2.Listener.KitSignCreationGUIListener;
import net.Quavivan.FreeSignsV2.Listener.PlayerChatListener;
import net.Quavivan.FreeSignsV2.Listener.ShiftIntoListener;
import net.Quavivan.FreeSignsV2.Listener.SignBeakListener;
import net.Quavivan.FreeSignsV2.Listener.SignClickListener;
import net.Quavivan.FreeSignsV2.Listener.TeleportSignCreationGUIListener;
import net.Quavivan.FreeSignsV2.Listener.TypeSelectGUIListener;
import net.Quavivan.FreeSignsV2.Objects.FreeSign;
import net.Quavivan.FreeSignsV2.Utils.ConfigManager;
import net.Quavivan.FreeSignsV2.Utils.CreateLogo;
import net.Quavivan.FreeSignsV2.Utils.LanguageManager;
import net.Quavivan.FreeSignsV2.Utils.SignLoader;
import net.Quavivan.FreeSignsV2.Utils.YMLManager;
import net.Quavivan.FreeSignsV2.bukkit.Metrics;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class FreeSignsV2 extends JavaPlugin {
	
	private static FreeSignsV2 plugin;
	private static DB DB;
	private static BukkitTask scheduler;
	/**
	 * Counts timer runs since the last periodic save; only the scheduler task touches it.
	 */
	private static int save = 0;
	public static String version;
	/**
	 * Set true at the start of disable, before the final save, and never reset in this class.
	 */
	public static Boolean disabling = false;
	
	@Override
	public void onLoad() {
		load();
	}
	
	@Override
	public void onEnable() {
		init();
	}
	
	@Override
	public void onDisable() {
		disable();
	}
	
	private void load() {
		// Assigned in onLoad so getPlugin works before onEnable runs.
		plugin = this;
		log("§eloading....");
	}
	
	private void init() {
		registerCommands();
		registerListener();
		initClasses();
		startScheduler();

		YMLManager.doFileCheck();
		YMLManager.loadYamls();
		LanguageManager.langSetUp();
		ConfigManager.configSetUp();
		
		// initDatabase returns true on failure; the plugin has then been disabled, so the logo,
		// metrics, version lookup and SignLoader are skipped.
		if (initDatabase()) {
			return;
		}
		
		CreateLogo.sendLogo("§a");
		Metrics metrics = new Metrics(this);
		if (Data.debug) {
			log("§5PluginData §7» §3" + metrics.getPluginData());
		}
		String name = getServer().getClass().getPackage().getName();
		// Takes the last segment of the server implementation's package name; for a package
		// a.b.xyz this gives xyz.
		version = name.substring(name.lastIndexOf('.') + 1);
		log("§4Bukkitversion §7» §3" + version);
		SignLoader.load();
	}
	
	private void disable() {
		disabling = true;
		// Runs even when the database connect failed, because disablePlugin calls onDisable.
		FreeSign.saveAll();
		CreateLogo.sendLogo("§c");
		cancelScheduler();
		// DB is only assigned when the constructor returns, so after a failed connect there may be
		// no client to close.
		if (getDB() != null) {
			getDB().getMongoClient().close();
		}
	}
	
	private void registerCommands() {
		getCommand("fs").setExecutor(new FreeSignsCMD());
		log("§aRegistered Commands");
	}
	
	private void registerListener() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new TypeSelectGUIListener(), this);
		pm.registerEvents(new ItemSignCreationListener(), this);
		pm.registerEvents(new ShiftIntoListener(), this);
		pm.registerEvents(new SignClickListener(), this);
		pm.registerEvents(new FreeInvClickListener(), this);
		pm.registerEvents(new EffectSignCreationListener(), this);
		pm.registerEvents(new PlayerChatListener(), this);
		pm.registerEvents(new CommandSignCreationListener(), this);
		pm.registerEvents(new KitSignCreationGUIListener(), this);
		pm.registerEvents(new TeleportSignCreationGUIListener(), this);
		pm.registerEvents(new SignBeakListener(), this);
		log("§aRegistered Listener");
	}
	
	private void initClasses() {
		new ItemSignCreationGUI();
		new EffectItems();
		log("§aInitialized Classes");
	}
	
	private Boolean initDatabase() {
		try {
			DB = new DB(new ServerAddress(Data.host, Data.port), MongoCredential.createCredential(
					Data.userName, Data.database, Data.password.toCharArray()), Data.databaseName, "net.Quavivan.FreeSignsV2");
			log("§aInitialized Database");
		} catch (Exception e) {
			log("§cError while connecting to the Database. Disabling the Plugin.");
			Bukkit.getServer().getPluginManager().disablePlugin(this);
			return true;
		}
		return false;
	}
	
	private void startScheduler() {
		scheduler = new BukkitRunnable() {
			@Override
			public void run() {
				// Every 600 ticks, about 30 seconds at 20 ticks per second, each sign's
				// cleanDelays runs.
				FreeSign.getFreeSigns().forEach((fs) -> {
					fs.cleanDelays();
				});
				// save equals the run count minus one before this check, so the first save happens
				// on run 11 at about 300 seconds, then every 10 runs after resetting to 0 and
				// incrementing to 1.
				if (save == 10) {
					FreeSign.saveAll();
					save = 0;
				}
				save++;
			}
		}.runTaskTimer(this, 0L, 600L);
		log("§aScheduler started");
	}
	
	private void cancelScheduler() {
		try {
			// Exceptions, such as a null scheduler when init never ran, are swallowed so disable
			// still closes the database.
			scheduler.cancel();
		} catch (Exception e) {
		}
	}
	
	public static DB getDB() {
		return DB;
	}

	public static FreeSignsV2 getPlugin() {
		return plugin;
	}
	
	/**
	 * Accepts any object and relies on string concatenation, so a null prints as null.
	 */
	public static void log(Object msg) {
		Bukkit.getConsoleSender().sendMessage(Data.prefix + msg);
	}
	
}
