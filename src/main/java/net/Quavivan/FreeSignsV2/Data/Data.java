/*
 * Holds the plugin's runtime settings and player-facing texts as public mutable statics, plus two
 * helpers that send a text to a player behind the shared prefix. The connection fields feed the
 * MongoDB login built when the plugin enables, debug gates extra startup logging, and the message
 * fields are passed to sendMessage by command and setup code. Because the fields are not final,
 * any reassignment is seen by every later call that reads them.
 */
package net.Quavivan.FreeSignsV2.Data;

import org.bukkit.entity.Player;

public class Data {
	
	/**
	 * Boxed Boolean read in FreeSignsV2.init to decide whether metrics plugin data is logged;
	 * setting it to null would throw when it is unboxed there.
	 */
	public static Boolean debug = true;
	/**
	 * Prepended to every chat line from sendMessage and sendNoPerm and to every console line from
	 * FreeSignsV2.log.
	 */
	public static String prefix = "§cFree§3Signs §f► §7";
	/**
	 * host and port form the ServerAddress, while userName, database and password build the
	 * credential, so database names the authentication source; databaseName is passed to DB
	 * separately.
	 */
	public static String host = "127.0.0.1";
	public static int port = 27017;
	public static String userName = "admin";
	public static String password = "password";
	public static String database = "freesignsv2";
	public static String databaseName = "freesignsv2";
	public static String selectASign = "§3Please now select a Sign (right click it).";
	public static String signSelected = "§aYou have selected a Sign.";
	public static String signAlreadyUsed = "§cThis Sign is already a §cFree§3Sign§c, please select another one.";
	public static String signIsToggled = "§cThe §cFree§3Sign§c is currently toggled.";
	public static String signIsInWork = "§cThe sign is currently in work and cant be used.";
	public static String creationCanceled = "§cYour Sign creation was canceled.";
	public static String creationFinished = "§aThe creation of the Sign was successful.";
	public static String errorWhileCreating = "§cThere was an error while the creation.";
	/**
	 * Texts containing tokens such as %effectname% or %cmd% are sent verbatim by sendMessage, so
	 * callers must replace the tokens first.
	 */
	public static String effectApplied = "§aYou just received the effect §2%effectname% §afor §3%effecttime% §aseconds.";
	public static String cmdNotValid = "§cPlease enter a Valid Command for the Sign.";
	public static String cmdSet = "§aCommand was successfully set you can now continue.";
	public static String startCmdSetupI = "§3Please now enter the Command, the Sign should execute.";
	public static String startCmdSetupII = "§3If the Command should implement the name of the Player use the placeholder %player%.";
	public static String startCmdSetupIII = "§CDo not start the Command with a \"/\"";
	public static String cmdExecutedByPlayer = "§aYou have successfully executed the Command§7: §c%cmd%";
	public static String cmdExecutedByServer = "§aThe Server has successfully executed the Command§7: §c%cmd%";
	public static String startNameSetup = "§3Now enter the name from the kit.";
	public static String nameTooLong = "§cThe Name is to long.";
	public static String nameSet = "§aThe Kitname §7\"§3%name%§7\"§a was successfully set.";
	public static String startPermSetupI = "§3Now enter a permission for the kit";
	public static String startPermSetupII = "§cEnter §7\"§3none§7\"§c or §7\"§3null§7\"§c for no permission.";
	public static String permCantContainSpaces = "§cThe permission can't contain spaces.";
	public static String permSet = "§aThe permission §7\"§c%perm%§7\"§a was successfully set.";
	public static String delayMsg = "§cTo use the Sign you need to wait §3%days% §cdays§7, §3%hours% §chours§7, §3%mins% §cminutes and §3%secs% seconds.";
	public static String setTeleportLocation = "§3Now move to the location, the Sign should teleport you to an write §7\"§bsetloc§7\" §3in the chat.";
	public static String wrongWorld = "§cThe location currently ha to be in the same world as the Sign.";
	public static String locationSet = "§aThe location has successfully been set.";
	public static String setNameForTeleportLocation = "§3Please now set a name for the location.";
	public static String locationNameSet = "§aThe name §7\"§3%name%§7\"§a was successfully set.";
	public static String successTeleported = "§aYou were successfully teleported to §3%name%.";
	public static String noPerm = "§cYou don't have enaugh permissions.";
	public static String inSetUp = "§cYou are already in a SetUp. Cancel it with /fs cancel";
	public static String showingSigns = "§3Showing the sign...";
	public static String needToToggleBreak = "§cTo break the sign you need to activate the breakmode.";
	public static String breakToggled = "§2Breakmode was activated.";
	public static String breakUntoggled = "§cBreakmode was deactivated.";
	public static String lookAtASign = "§cYou need to look on a Sign";
	public static String noFreeSign = "§cThe sign you're looking at isn't a FreeSign.";
	public static String successEdit = "§aYou have successfully edited the sign.";
	public static String errorEdit = "§cError while editing the Sign.";
	public static String signToggled = "§cYou have successfully toggled the Sign.";
	public static String signUntoggled = "§aYou have successfully untoggled the Sign.";
	
	/**
	 * Concatenates at call time, so a changed prefix applies to the next message immediately.
	 */
	public static void sendMessage(Player p, String msg) {
		p.sendMessage(prefix+msg);
	}
	
	/**
	 * Same output as sendMessage(p, noPerm), kept as a shortcut for permission failures.
	 */
	public static void sendNoPerm(Player p) {
		p.sendMessage(prefix+noPerm);
	}
	
}
