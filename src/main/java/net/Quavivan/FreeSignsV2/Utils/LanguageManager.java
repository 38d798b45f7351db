package net.Quavivan.FreeSignsV2.Utils;

import java.util.Date;

import net.Quavivan.FreeSignsV2.Data.Data;

public class LanguageManager {

	/**
	 * Path prefixes for the message groups. The trailing dot makes each key a child section, e.g.
	 * "Command." + "noPerm" -> Command.noPerm.
	 */
	public static final String t1 = "SignManagement.";
	public static final String t2 = "Creation.";
	public static final String t3 = "EffectSign.";
	public static final String t4 = "CommandSign.";
	public static final String t5 = "KitSign.";
	public static final String t6 = "Delay.";
	public static final String t7 = "TeleportSign.";
	public static final String t8 = "Command.";

	/**
	 * Defaults must be registered before loading. Otherwise a key absent from the file would make
	 * getString return null and the replaceAll call in loadLang would throw.
	 */
	public static void langSetUp() {
		setDefaults();
		loadLang();
	}

	/**
	 * Registers every built-in message as a default and writes any missing keys to the language
	 * file. Texts are stored with '&' in place of '§' so the file can be edited by hand; loadLang
	 * turns them back.
	 */
	public static void setDefaults() {
		YMLManager.lang.addDefault(t1 + "selectASign",
				"§3Please now select a Sign (right click it).".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t1 + "signSelected",
				"§aYou have selected a Sign.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t1 + "signAlreadyUsed",
				"§cThis Sign is already a §cFree§3Sign§c, please select another one.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t1 + "signIsToggled",
				"§cThe §cFree§3Sign§c is currently toggled.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t1 + "signIsInWork",
				"§cThe sign is currently in work and cant be used.".replaceAll("§", "&"));

		YMLManager.lang.addDefault(t2 + "creationCanceled",
				"§cYour Sign creation was canceled.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t2 + "creationFinished",
				"§aThe creation of the Sign was successful.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t2 + "errorWhileCreating",
				"§cThere was an error while the creation.".replaceAll("§", "&"));

		YMLManager.lang.addDefault(t3 + "effectApplied",
				"§aYou just received the effect §2%effectname% §afor §3%effecttime% §aseconds."
				.replaceAll("§", "&"));

		YMLManager.lang.addDefault(t4 + "cmdNotValid",
				"§cPlease enter a Valid Command for the Sign.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t4 + "cmdSet",
				"§aCommand was successfully set you can now continue.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t4 + "startCmdSetupI",
				"§3Please now enter the Command, the Sign should execute.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t4 + "startCmdSetupII",
				"§3If the Command should implement the name of the Player use the placeholder %player%."
						.replaceAll("§", "&"));
		YMLManager.lang.addDefault(t4 + "startCmdSetupIII",
				"§CDo not start the Command with a \"/\"".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t4 + "cmdExecutedByPlayer",
				"§aYou have successfully executed the Command§7: §c%cmd%".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t4 + "cmdExecutedByServer",
				"§aThe Server has successfully executed the Command§7: §c%cmd%".replaceAll("§", "&"));

		YMLManager.lang.addDefault(t5 + "startNameSetup",
				"§3Now enter the name from the kit.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t5 + "nameTooLong", "§cThe Name is to long.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t5 + "nameSet",
				"§aThe Kitname §7\"§3%name%§7\"§a was successfully set.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t5 + "startPermSetupI",
				"§3Now enter a permission for the kit".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t5 + "startPermSetupII",
				"§cEnter §7\"§3none§7\"§c or §7\"§3null§7\"§c for no permission.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t5 + "permCantContainSpaces",
				"§cThe permission can't contain spaces.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t5 + "permSet",
				"§aThe permission §7\"§c%perm%§7\"§a was successfully set.".replaceAll("§", "&"));

		// The %days%, %hours%, %mins% and %secs% placeholders are filled by the caller, so
		// renaming one here means changing that code too.
		YMLManager.lang.addDefault(t6 + "delayMsg",
				"§cTo use the Sign you need to wait §3%days% §cdays§7, §3%hours% §chours§7, §3%mins% §cminutes and §3%secs% seconds."
				.replaceAll("§", "&"));

		YMLManager.lang.addDefault(t7 + "setTeleportLocation",
				"§3Now move to the location, the Sign should teleport you to an write §7\"§bsetloc§7\" §3in the chat."
				.replaceAll("§", "&"));
		YMLManager.lang.addDefault(t7 + "wrongWorld",
				"§cThe location currently ha to be in the same world as the Sign.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t7 + "locationSet",
				"§aThe location has successfully been set.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t7 + "setNameForTeleportLocation",
				"§3Please now set a name for the location.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t7 + "locationNameSet",
				"§aThe name §7\"§3%name%§7\"§a was successfully set.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t7 + "successTeleported",
				"§aYou were successfully teleported to §3%name%.".replaceAll("§", "&"));

		YMLManager.lang.addDefault(t8 + "noPerm",
				"§cYou don't have enaugh permissions.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t8 + "inSetUp",
				"§cYou are already in a SetUp. Cancel it with /fs cancel".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t8 + "showingSigns", "§3Showing the sign...".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t8 + "needToToggleBreak",
				"§cTo break the sign you need to activate the breakmode.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t8 + "breakToggled", "§2Breakmode was activated.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t8 + "breakUntoggled", "§cBreakmode was deactivated.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t8 + "lookAtASign", "§cYou need to look on a Sign".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t8 + "noFreeSign",
				"§cThe sign you're looking at isn't a FreeSign.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t8 + "successEdit",
				"§aYou have successfully edited the sign.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t8 + "errorEdit", "§cError while editing the Sign.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t8 + "signToggled",
				"§cYou have successfully toggled the Sign.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(t8 + "signUntoggled",
				"§aYou have successfully untoggled the Sign.".replaceAll("§", "&"));

		// The header carries the current date, so it is rewritten with each save done through this
		// method.
		YMLManager.lang.options().header("Language File of FreeSignsV2 generated on " + new Date());
		// Copies only keys the file lacks into it. Values a user has already edited are kept.
		YMLManager.lang.options().copyDefaults(true);
		YMLManager.saveLang(false);
	}

	/**
	 * Reads each message back into the static fields of Data and restores '§' colour codes from
	 * '&'. Every key read here needs a default in setDefaults, or getString returns null and the
	 * line throws.
	 */
	public static void loadLang() {
		// replaceAll takes a regex, but neither '&' nor '§' is special, so this is a plain
		// character swap. It also turns any literal '&' in a message into a colour code.
		Data.selectASign = YMLManager.lang.getString(t1 + "selectASign").replaceAll("&", "§");
		Data.signSelected = YMLManager.lang.getString(t1 + "signSelected").replaceAll("&", "§");
		Data.signAlreadyUsed = YMLManager.lang.getString(t1 + "signAlreadyUsed").replaceAll("&", "§");
		Data.signIsToggled = YMLManager.lang.getString(t1 + "signIsToggled").replaceAll("&", "§");
		Data.signIsInWork = YMLManager.lang.getString(t1 + "signIsInWork").replaceAll("&", "§");

		Data.creationCanceled = YMLManager.lang.getString(t2 + "creationCanceled").replaceAll("&", "§");
		Data.creationFinished = YMLManager.lang.getString(t2 + "creationFinished").replaceAll("&", "§");
		Data.errorWhileCreating = YMLManager.lang.getString(t2 + "errorWhileCreating").replaceAll("&", "§");

		Data.effectApplied = YMLManager.lang.getString(t3 + "effectApplied").replaceAll("&", "§");

		Data.cmdNotValid = YMLManager.lang.getString(t4 + "cmdNotValid").replaceAll("&", "§");
		Data.cmdSet = YMLManager.lang.getString(t4 + "cmdSet").replaceAll("&", "§");
		Data.startCmdSetupI = YMLManager.lang.getString(t4 + "startCmdSetupI").replaceAll("&", "§");
		Data.startCmdSetupII = YMLManager.lang.getString(t4 + "startCmdSetupII").replaceAll("&", "§");
		Data.startCmdSetupIII = YMLManager.lang.getString(t4 + "startCmdSetupIII").replaceAll("&", "§");
		Data.cmdExecutedByPlayer = YMLManager.lang.getString(t4 + "cmdExecutedByPlayer")
				.replaceAll("&", "§");
		Data.cmdExecutedByServer = YMLManager.lang.getString(t4 + "cmdExecutedByServer")
				.replaceAll("&", "§");

		Data.startNameSetup = YMLManager.lang.getString(t5 + "startNameSetup").replaceAll("&", "§");
		Data.nameTooLong = YMLManager.lang.getString(t5 + "nameTooLong").replaceAll("&", "§");
		Data.nameSet = YMLManager.lang.getString(t5 + "nameSet").replaceAll("&", "§");
		Data.startPermSetupI = YMLManager.lang.getString(t5 + "startPermSetupI").replaceAll("&", "§");
		Data.startPermSetupII = YMLManager.lang.getString(t5 + "startPermSetupII").replaceAll("&", "§");
		Data.permCantContainSpaces = YMLManager.lang.getString(t5 + "permCantContainSpaces")
				.replaceAll("&", "§");
		Data.permSet = YMLManager.lang.getString(t5 + "permSet").replaceAll("&", "§");

		Data.delayMsg = YMLManager.lang.getString(t6 + "delayMsg").replaceAll("&", "§");

		Data.setTeleportLocation = YMLManager.lang.getString(t7 + "setTeleportLocation")
				.replaceAll("&", "§");
		Data.wrongWorld = YMLManager.lang.getString(t7 + "wrongWorld").replaceAll("&", "§");
		Data.locationSet = YMLManager.lang.getString(t7 + "locationSet").replaceAll("&", "§");
		Data.setNameForTeleportLocation = YMLManager.lang
				.getString(t7 + "setNameForTeleportLocation").replaceAll("&", "§");
		Data.locationNameSet = YMLManager.lang.getString(t7 + "locationNameSet").replaceAll("&", "§");
		Data.successTeleported = YMLManager.lang.getString(t7 + "successTeleported").replaceAll("&",
				"§");

		Data.noPerm = YMLManager.lang.getString(t8 + "noPerm").replaceAll("&", "§");
		Data.inSetUp = YMLManager.lang.getString(t8 + "inSetUp").replaceAll("&", "§");
		Data.showingSigns = YMLManager.lang.getString(t8 + "showingSigns").replaceAll("&", "§");
		Data.needToToggleBreak = YMLManager.lang.getString(t8 + "needToToggleBreak").replaceAll("&", "§");
		Data.breakToggled = YMLManager.lang.getString(t8 + "breakToggled").replaceAll("&", "§");
		Data.breakUntoggled = YMLManager.lang.getString(t8 + "breakUntoggled").replaceAll("&", "§");
		Data.lookAtASign = YMLManager.lang.getString(t8 + "lookAtASign").replaceAll("&", "§");
		Data.noFreeSign = YMLManager.lang.getString(t8 + "noFreeSign").replaceAll("&", "§");
		Data.successEdit = YMLManager.lang.getString(t8 + "successEdit").replaceAll("&", "§");
		Data.errorEdit = YMLManager.lang.getString(t8 + "errorEdit").replaceAll("&", "§");
		Data.signToggled = YMLManager.lang.getString(t8 + "signToggled").replaceAll("&", "§");
		Data.signUntoggled = YMLManager.lang.getString(t8 + "signUntoggled").replaceAll("&", "§");

	}

}
