/*
 * Prints a multi-line text banner to the server console, each line prefixed with the given colour
 * code, followed by the plugin version from its description and the current year.
 */
package net.Quavivan.FreeSignsV2.Utils;

import java.util.Calendar;
import java.util.Date;

import net.Quavivan.FreeSignsV2.FreeSignsV2;

import org.bukkit.Bukkit;

public class CreateLogo {
	
	public static void sendLogo(String color){
		Date date=new Date();
		Calendar cal= Calendar.getInstance();
		cal.setTime(date);
		int year=cal.get(Calendar.YEAR);
		String ver=FreeSignsV2.getPlugin().getDescription().getVersion();
		log(color," ______              _____ _              __      _____  ");
		log(color,"|  ____|            / ____(_)             \\ \\    / /__ \\ ");
		log(color,"| |__ _ __ ___  ___| (___  _  __ _ _ __  __\\ \\  / /   ) |");
		log(color,"|  __| '__/ _ \\/ _ \\\\___ \\| |/ _` | '_ \\/ __\\ \\/ /   / / ");
		log(color,"| |  | | |  __/  __/____) | | (_| | | | \\__ \\\\  /   / /_ ");
		log(color,"|_|  |_|  \\___|\\___|_____/|_|\\__, |_| |_|___/ \\/   |____|");
		// Embedded § codes recolour the left part of the line; appending color afterwards restores
		// the banner colour for the rest.
		log(color,"  §e______________________ "+color+"     __/ |          ");
		log(color," §e| §2Free§7-§2Signs§cV2    "+color+"          |___/");
		log(color," §e| §6Version: "+ver);
		log(color," §e| §c(c) by ExampleDev "+year);
	}
	/**
	 * Sends one line to the console sender with the colour code prepended.
	 */
	public static void log(String color,String msg){
		Bukkit.getConsoleSender().sendMessage(color+msg);
	}

}
