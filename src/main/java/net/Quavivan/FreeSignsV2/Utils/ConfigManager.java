/*
 * Registers default settings and database connection values on the shared YAML config, writes any
 * missing keys back, then copies the stored values into the static fields of Data. configSetUp
 * runs the two steps in that order so every key that loadConfig reads has at least its default,
 * and the header is rebuilt with the current time on each setDefaults call.
 */
package net.Quavivan.FreeSignsV2.Utils;

import java.util.Date;

import net.Quavivan.FreeSignsV2.Data.Data;
import net.Quavivan.FreeSignsV2.Data.FinalData;

public class ConfigManager {
	
	public final static String settings="Settings.", database="Database.";
	public static void setDefaults(){
		YMLManager.cfg.options().header("Config File of FreeSignsV2 generated on "+new Date());
		
		// The prefix is stored with & in place of § so the file holds editable colour codes;
		// loadConfig reverses the swap when reading it back.
		YMLManager.cfg.addDefault(settings+"prefix", FinalData.finalprefix.replaceAll("§", "&"));
		YMLManager.cfg.addDefault(settings+"debugMode", false);
		//Datenbank Verbindungsdaten
		YMLManager.cfg.addDefault(database+"host", FinalData.finalhost);
		YMLManager.cfg.addDefault(database+"port", FinalData.finalport);
		YMLManager.cfg.addDefault(database+"userName", FinalData.finaluserName);
		YMLManager.cfg.addDefault(database+"password", FinalData.finalpassword);
		YMLManager.cfg.addDefault(database+"database", FinalData.finaldatabase);
		YMLManager.cfg.addDefault(database+"databaseName",FinalData.finaldatabaseName);
		
		// With copyDefaults on, keys absent from the file are filled from the registered defaults
		// before the save writes them out.
		YMLManager.cfg.options().copyDefaults(true);
		YMLManager.saveCfg(true);
	}
	
	public static void loadConfig(){
		Data.prefix=YMLManager.cfg.getString(settings+"prefix").replaceAll("&", "§");
		Data.debug=YMLManager.cfg.getBoolean(settings+"debugMode");
		Data.host=YMLManager.cfg.getString(database+"host");
		Data.port=YMLManager.cfg.getInt(database+"port");
		Data.userName=YMLManager.cfg.getString(database+"userName");
		Data.password=YMLManager.cfg.getString(database+"password");
		Data.database=YMLManager.cfg.getString(database+"database");
		Data.databaseName=YMLManager.cfg.getString(database+"databaseName");
	}
	
	public static void configSetUp(){
		setDefaults();
		loadConfig();
	}

}
