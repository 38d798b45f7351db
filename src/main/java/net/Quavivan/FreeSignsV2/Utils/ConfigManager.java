package net.Quavivan.FreeSignsV2.Utils;

import java.util.Date;

import net.Quavivan.FreeSignsV2.Data.Data;

/**
 * Reads and writes plugin settings through YMLManager.cfg and copies the values into the static
 * fields of Data.
 */
public class ConfigManager {
	
	public final static String t1="Settings.", t2="Database.";
	public static void setDefaults(){
		YMLManager.cfg.options().header("Config File of FreeSignsV2 generated on "+new Date());
		
		// Stored with & instead of § so the file can be edited as plain text; loadConfig turns &
		// back into § when reading.
		YMLManager.cfg.addDefault(t1+"prefix", "§cFree§3Signs §f► §7".replaceAll("§", "&"));
		YMLManager.cfg.addDefault(t1+"debugMode", false);
		//Datenbank Verbindungsdaten
		YMLManager.cfg.addDefault(t2+"host", "127.0.0.1");
		YMLManager.cfg.addDefault(t2+"port", 27017);
		YMLManager.cfg.addDefault(t2+"userName", "admin");
		YMLManager.cfg.addDefault(t2+"password", "password");
		YMLManager.cfg.addDefault(t2+"database", "freesignsv2");
		YMLManager.cfg.addDefault(t2+"databaseName","freesignsv2");
		
		// Only keys missing from the file get these defaults written, so values an admin already
		// changed are kept.
		YMLManager.cfg.options().copyDefaults(true);
		YMLManager.saveCfg(true);
	}
	
	public static void loadConfig(){
		// Every & becomes §, so a literal & can't be used in the prefix.
		Data.prefix=YMLManager.cfg.getString(t1+"prefix").replaceAll("&", "§");
		Data.debug=YMLManager.cfg.getBoolean(t1+"debugMode");
		Data.host=YMLManager.cfg.getString(t2+"host");
		Data.port=YMLManager.cfg.getInt(t2+"port");
		Data.userName=YMLManager.cfg.getString(t2+"userName");
		Data.password=YMLManager.cfg.getString(t2+"password");
		Data.database=YMLManager.cfg.getString(t2+"database");
		Data.databaseName=YMLManager.cfg.getString(t2+"databaseName");
	}
	
	/**
	 * Defaults must be in place before loading, or the getters could return null or zero for
	 * missing keys.
	 */
	public static void configSetUp(){
		setDefaults();
		loadConfig();
	}

}
