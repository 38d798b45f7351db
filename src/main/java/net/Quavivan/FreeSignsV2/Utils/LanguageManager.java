/*
 * Supplies the plugin's chat messages from a YAML language file. `setDefaults` registers an
 * English default for every message key, fills in missing keys and saves the file. `loadLang` then
 * reads each key back into a static field of `Data`, which is where the rest of the plugin takes
 * its message text from. Keys are built from one of the section prefixes below plus a message
 * name. The file stores Minecraft colour codes with `&`, while the loaded `Data` fields hold them
 * with `§`, the form the chat client renders.
 */
package net.Quavivan.FreeSignsV2.Utils;

import java.util.Date;

import net.Quavivan.FreeSignsV2.Data.Data;

public class LanguageManager {

	/**
	 * Each prefix ends with a dot, so joining it with a message name gives a nested YAML path. For
	 * example, `"SignManagement." + "selectASign"` becomes `SignManagement.selectASign`, which is
	 * the key `selectASign` under the `SignManagement` section. Any new message must use one of
	 * these prefixes the same way in both `setDefaults` and `loadLang`.
	 */
	public static final String signManagement = "SignManagement.";
	public static final String creation = "Creation.";
	public static final String effectSign = "EffectSign.";
	public static final String commandSign = "CommandSign.";
	public static final String kitSign = "KitSign.";
	public static final String delay = "Delay.";
	public static final String teleportSign = "TeleportSign.";
	public static final String command = "Command.";

	/**
	 * The defaults must be registered before loading. Otherwise a key missing from the file makes
	 * `getString` return null, and the chained `replaceAll` in `loadLang` throws a
	 * NullPointerException.
	 */
	public static void langSetUp() {
		setDefaults();
		loadLang();
	}

	/**
	 * Registers defaults in memory only. Values a server owner already edited in the file are not
	 * overwritten, because copying defaults only fills in paths that have no value yet.
	 */
	public static void setDefaults() {
		// Each default is written with `§` and converted to `&` before it is stored, so the saved
		// file shows the editable `&` notation. The `§` is not a regex metacharacter, so
		// `replaceAll` treats it literally. `loadLang` reverses this conversion when reading.
		YMLManager.lang.addDefault(signManagement + "selectASign",
				"§3Please now select a Sign (right click it).".replaceAll("§", "&"));
		YMLManager.lang.addDefault(signManagement + "signSelected",
				"§aYou have selected a Sign.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(signManagement + "signAlreadyUsed",
				"§cThis Sign is already a §cFree§3Sign§c, please select another one.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(signManagement + "signIsToggled",
				"§cThe §cFree§3Sign§c is currently toggled.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(signManagement + "signIsInWork",
				"§cThe sign is currently in work and cant be used.".replaceAll("§", "&"));

		YMLManager.lang.addDefault(creation + "creationCanceled",
				"§cYour Sign creation was canceled.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(creation + "creationFinished",
				"§aThe creation of the Sign was successful.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(creation + "errorWhileCreating",
				"§cThere was an error while the creation.".replaceAll("§", "&"));

		// Placeholders such as `%effectname%` and `%effecttime%` are kept as literal text in both
		// the file and `Data`. The code that sends the message has to substitute them.
		YMLManager.lang.addDefault(effectSign + "effectApplied",
				"§aYou just received the effect §2%effectname% §afor §3%effecttime% §aseconds."
				.replaceAll("§", "&"));

		YMLManager.lang.addDefault(commandSign + "cmdNotValid",
				"§cPlease enter a Valid Command for the Sign.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(commandSign + "cmdSet",
				"§aCommand was successfully set you can now continue.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(commandSign + "startCmdSetupI",
				"§3Please now enter the Command, the Sign should execute.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(commandSign + "startCmdSetupII",
				"§3If the Command should implement the name of the Player use the placeholder %player%."
						.replaceAll("§", "&"));
		YMLManager.lang.addDefault(commandSign + "startCmdSetupIII",
				"§CDo not start the Command with a \"/\"".replaceAll("§", "&"));
		YMLManager.lang.addDefault(commandSign + "cmdExecutedByPlayer",
				"§aYou have successfully executed the Command§7: §c%cmd%".replaceAll("§", "&"));
		YMLManager.lang.addDefault(commandSign + "cmdExecutedByServer",
				"§aThe Server has successfully executed the Command§7: §c%cmd%".replaceAll("§", "&"));

		YMLManager.lang.addDefault(kitSign + "startNameSetup",
				"§3Now enter the name from the kit.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(kitSign + "nameTooLong", "§cThe Name is to long.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(kitSign + "nameSet",
				"§aThe Kitname §7\"§3%name%§7\"§a was successfully set.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(kitSign + "startPermSetupI",
				"§3Now enter a permission for the kit".replaceAll("§", "&"));
		YMLManager.lang.addDefault(kitSign + "startPermSetupII",
				"§cEnter §7\"§3none§7\"§c or §7\"§3null§7\"§c for no permission.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(kitSign + "permCantContainSpaces",
				"§cThe permission can't contain spaces.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(kitSign + "permSet",
				"§aThe permission §7\"§c%perm%§7\"§a was successfully set.".replaceAll("§", "&"));

		// This message carries four placeholders, `%days%`, `%hours%`, `%mins%` and `%secs%`,
		// which the sender fills in from the remaining delay.
		YMLManager.lang.addDefault(delay + "delayMsg",
				"§cTo use the Sign you need to wait §3%days% §cdays§7, §3%hours% §chours§7, §3%mins% §cminutes and §3%secs% seconds."
				.replaceAll("§", "&"));

		YMLManager.lang.addDefault(teleportSign + "setTeleportLocation",
				"§3Now move to the location, the Sign should teleport you to an write §7\"§bsetloc§7\" §3in the chat."
				.replaceAll("§", "&"));
		YMLManager.lang.addDefault(teleportSign + "wrongWorld",
				"§cThe location currently ha to be in the same world as the Sign.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(teleportSign + "locationSet",
				"§aThe location has successfully been set.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(teleportSign + "setNameForTeleportLocation",
				"§3Please now set a name for the location.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(teleportSign + "locationNameSet",
				"§aThe name §7\"§3%name%§7\"§a was successfully set.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(teleportSign + "successTeleported",
				"§aYou were successfully teleported to §3%name%.".replaceAll("§", "&"));

		YMLManager.lang.addDefault(command + "noPerm",
				"§cYou don't have enaugh permissions.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(command + "inSetUp",
				"§cYou are already in a SetUp. Cancel it with /fs cancel".replaceAll("§", "&"));
		YMLManager.lang.addDefault(command + "showingSigns", "§3Showing the sign...".replaceAll("§", "&"));
		YMLManager.lang.addDefault(command + "needToToggleBreak",
				"§cTo break the sign you need to activate the breakmode.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(command + "breakToggled", "§2Breakmode was activated.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(command + "breakUntoggled", "§cBreakmode was deactivated.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(command + "lookAtASign", "§cYou need to look on a Sign".replaceAll("§", "&"));
		YMLManager.lang.addDefault(command + "noFreeSign",
				"§cThe sign you're looking at isn't a FreeSign.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(command + "successEdit",
				"§aYou have successfully edited the sign.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(command + "errorEdit", "§cError while editing the Sign.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(command + "signToggled",
				"§cYou have successfully toggled the Sign.".replaceAll("§", "&"));
		YMLManager.lang.addDefault(command + "signUntoggled",
				"§aYou have successfully untoggled the Sign.".replaceAll("§", "&"));

		// The header is rebuilt with the current time on every call, so each save stamps the file
		// with the time of the latest setup.
		YMLManager.lang.options().header("Language File of FreeSignsV2 generated on " + new Date());
		// With `copyDefaults` enabled, every registered default whose path is absent from the
		// loaded file is copied into it. Newly added message keys therefore appear in an existing
		// language file on the next setup.
		YMLManager.lang.options().copyDefaults(true);
		// Persists the file, so the merged defaults and header are on disk before `loadLang` reads
		// the values back.
		YMLManager.saveLang(false);
	}

	/**
	 * Reads every message into its `Data` field and turns each `&` into `§`. Every `&` is
	 * converted, including one an editor meant as plain text; for example, `&aHi & bye` becomes
	 * `§aHi § bye`. Calling this again after the file changes refreshes all the fields.
	 */
	public static void loadLang() {
		Data.selectASign = YMLManager.lang.getString(signManagement + "selectASign").replaceAll("&", "§");
		Data.signSelected = YMLManager.lang.getString(signManagement + "signSelected").replaceAll("&", "§");
		Data.signAlreadyUsed = YMLManager.lang.getString(signManagement + "signAlreadyUsed").replaceAll("&", "§");
		Data.signIsToggled = YMLManager.lang.getString(signManagement + "signIsToggled").replaceAll("&", "§");
		Data.signIsInWork = YMLManager.lang.getString(signManagement + "signIsInWork").replaceAll("&", "§");

		Data.creationCanceled = YMLManager.lang.getString(creation + "creationCanceled").replaceAll("&", "§");
		Data.creationFinished = YMLManager.lang.getString(creation + "creationFinished").replaceAll("&", "§");
		Data.errorWhileCreating = YMLManager.lang.getString(creation + "errorWhileCreating").replaceAll("&", "§");

		Data.effectApplied = YMLManager.lang.getString(effectSign + "effectApplied").replaceAll("&", "§");

		Data.cmdNotValid = YMLManager.lang.getString(commandSign + "cmdNotValid").replaceAll("&", "§");
		Data.cmdSet = YMLManager.lang.getString(commandSign + "cmdSet").replaceAll("&", "§");
		Data.startCmdSetupI = YMLManager.lang.getString(commandSign + "startCmdSetupI").replaceAll("&", "§");
		Data.startCmdSetupII = YMLManager.lang.getString(commandSign + "startCmdSetupII").replaceAll("&", "§");
		Data.startCmdSetupIII = YMLManager.lang.getString(commandSign + "startCmdSetupIII").replaceAll("&", "§");
		Data.cmdExecutedByPlayer = YMLManager.lang.getString(commandSign + "cmdExecutedByPlayer")
				.replaceAll("&", "§");
		Data.cmdExecutedByServer = YMLManager.lang.getString(commandSign + "cmdExecutedByServer")
				.replaceAll("&", "§");

		Data.startNameSetup = YMLManager.lang.getString(kitSign + "startNameSetup").replaceAll("&", "§");
		Data.nameTooLong = YMLManager.lang.getString(kitSign + "nameTooLong").replaceAll("&", "§");
		Data.nameSet = YMLManager.lang.getString(kitSign + "nameSet").replaceAll("&", "§");
		Data.startPermSetupI = YMLManager.lang.getString(kitSign + "startPermSetupI").replaceAll("&", "§");
		Data.startPermSetupII = YMLManager.lang.getString(kitSign + "startPermSetupII").replaceAll("&", "§");
		Data.permCantContainSpaces = YMLManager.lang.getString(kitSign + "permCantContainSpaces")
				.replaceAll("&", "§");
		Data.permSet = YMLManager.lang.getString(kitSign + "permSet").replaceAll("&", "§");

		Data.delayMsg = YMLManager.lang.getString(delay + "delayMsg").replaceAll("&", "§");

		Data.setTeleportLocation = YMLManager.lang.getString(teleportSign + "setTeleportLocation")
				.replaceAll("&", "§");
		Data.wrongWorld = YMLManager.lang.getString(teleportSign + "wrongWorld").replaceAll("&", "§");
		Data.locationSet = YMLManager.lang.getString(teleportSign + "locationSet").replaceAll("&", "§");
		Data.setNameForTeleportLocation = YMLManager.lang
				.getString(teleportSign + "setNameForTeleportLocation").replaceAll("&", "§");
		Data.locationNameSet = YMLManager.lang.getString(teleportSign + "locationNameSet").replaceAll("&", "§");
		Data.successTeleported = YMLManager.lang.getString(teleportSign + "successTeleported").replaceAll("&",
				"§");

		// The key names match the `Data` field names one to one, so adding a message takes a
		// default in `setDefaults`, a line here, and a field in `Data`.
		Data.noPerm = YMLManager.lang.getString(command + "noPerm").replaceAll("&", "§");
		Data.inSetUp = YMLManager.lang.getString(command + "inSetUp").replaceAll("&", "§");
		Data.showingSigns = YMLManager.lang.getString(command + "showingSigns").replaceAll("&", "§");
		Data.needToToggleBreak = YMLManager.lang.getString(command + "needToToggleBreak").replaceAll("&", "§");
		Data.breakToggled = YMLManager.lang.getString(command + "breakToggled").replaceAll("&", "§");
		Data.breakUntoggled = YMLManager.lang.getString(command + "breakUntoggled").replaceAll("&", "§");
		Data.lookAtASign = YMLManager.lang.getString(command + "lookAtASign").replaceAll("&", "§");
		Data.noFreeSign = YMLManager.lang.getString(command + "noFreeSign").replaceAll("&", "§");
		Data.successEdit = YMLManager.lang.getString(command + "successEdit").replaceAll("&", "§");
		Data.errorEdit = YMLManager.lang.getString(command + "errorEdit").replaceAll("&", "§");
		Data.signToggled = YMLManager.lang.getString(command + "signToggled").replaceAll("&", "§");
		Data.signUntoggled = YMLManager.lang.getString(command + "signUntoggled").replaceAll("&", "§");

	}

}
