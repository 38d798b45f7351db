/*
 * Prints a sign's details to one player as formatted chat lines. First come the fields every
 * `FreeSign` has: id, world, position with yaw and pitch, delay, type and toggle state, then a
 * separator. After that it switches on the sign's type and downcasts to the matching subclass to
 * print that type's own settings.
 */
package net.Quavivan.FreeSignsV2.Utils;

import net.Quavivan.FreeSignsV2.Data.Data;
import net.Quavivan.FreeSignsV2.Objects.CommandSign;
import net.Quavivan.FreeSignsV2.Objects.EffectSign;
import net.Quavivan.FreeSignsV2.Objects.FreeSign;
import net.Quavivan.FreeSignsV2.Objects.ItemSign;
import net.Quavivan.FreeSignsV2.Objects.KitSign;
import net.Quavivan.FreeSignsV2.Objects.TeleportSign;

import org.bukkit.entity.Player;

public class SendSignInfo {

	public static void send(Player p, FreeSign fs) {

		Data.sendMessage(p, "§7UUID §8» §3" + fs.getId());
		Data.sendMessage(p, "§7World §8» §3" + fs.getWorld());
		Data.sendMessage(p, "§7Location§8:");
		Data.sendMessage(p, "§3» §7X §8» §3" + fs.getLoc().getX());
		Data.sendMessage(p, "§3» §7Y §8» §3" + fs.getLoc().getY());
		Data.sendMessage(p, "§3» §7Z §8» §3" + fs.getLoc().getZ());
		Data.sendMessage(p, "§3» §7Yaw §8» §3" + fs.getLoc().getYaw());
		Data.sendMessage(p, "§3» §7Pitch §8» §3" + fs.getLoc().getPitch());
		// The delay is printed as the raw stored number, with no unit conversion.
		Data.sendMessage(p, "§7Delay §8» §3" + String.valueOf(fs.getDelay()));
		Data.sendMessage(p, "§7Typ §8» §3" + fs.getTyp());
		Data.sendMessage(p, "§7Toggled §8» §3" + fs.isToggled());
		Data.sendMessage(p, "§8§m" + "-------------------------------");
		// Each cast depends on `getTyp()` agreeing with the object's real class. A sign whose type
		// value names a different subclass would throw a ClassCastException here.
		switch (fs.getTyp()) {
			case Item:
				ItemSign is = (ItemSign) fs;
				Data.sendMessage(p, "§7Invsize §8» §3" + is.getInvsize());
				Data.sendMessage(p, "§7Item §8» §3" + GUIUtils.getItemName(is.getItm()));
				break;
			case Effect:
				EffectSign es = (EffectSign) fs;
				Data.sendMessage(p, "§7Effect §8» §3" + StringUtils.capitalize(es.getEffect().getName()));
				Data.sendMessage(p, "§7Amplifier §8» §3" + es.getAmplifier());
				// The stored duration is divided by 20 to convert game ticks to seconds, using
				// integer division. For example, 100 prints 5, and 110 also prints 5.
				Data.sendMessage(p, "§7Duration §8» §3" + es.getDuration() / 20);
				break;
			case Command:
				CommandSign cs = (CommandSign) fs;
				Data.sendMessage(p, "§7Command §8» §3" + cs.getCmd());
				Data.sendMessage(p, "§7Executor §8» §3" + cs.getFrom());
				break;
			case Kit:
				KitSign ks = (KitSign) fs;
				Data.sendMessage(p, "§7Name §8» §3" + ks.getName());
				Data.sendMessage(p, "§7Item §8» §3" + ks.getPerm());
				break;
			case Tp:
				TeleportSign ts = (TeleportSign) fs;
				Data.sendMessage(p, "§7Name §8» §3" + ts.getName());
				Data.sendMessage(p, "§7Location§8:");
				Data.sendMessage(p, "§3» §7X §8» §3" + ts.getTploc().getX());
				Data.sendMessage(p, "§3» §7Y §8» §3" + ts.getTploc().getY());
				Data.sendMessage(p, "§3» §7Z §8» §3" + ts.getTploc().getZ());
				Data.sendMessage(p, "§3» §7Yaw §8» §3" + ts.getTploc().getYaw());
				Data.sendMessage(p, "§3» §7Pitch §8» §3" + ts.getTploc().getPitch());
				break;
			// Any other type value prints only the common block shown above.
			default:
				break;
		}

	}

}
