/*
 * Sets one line of a sign to text from a command's arguments. `args[1]` is the line number,
 * counted from 1, and `args[2]` onward are joined with single spaces. For example, `{_, "2",
 * "&aHi", "all"}` writes `§aHi all` to line index 1. Any exception, such as missing arguments, a
 * non-numeric line or a bad index, sends the player `errorEdit` instead.
 */
package net.Quavivan.FreeSignsV2.Utils;

import net.Quavivan.FreeSignsV2.Data.Data;
import net.Quavivan.FreeSignsV2.FreeSignsV2;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;

public class SignEdit {

	public static void edit(Player p, Sign s, String[] args) {
		try {
			int line = Integer.valueOf(args[1]);
			if(Data.debug) {
				for(String sss : args) {
					FreeSignsV2.log(sss);
				}
			}
			StringBuilder sb = new StringBuilder();
			String pref = "";
			// The prefix is empty for the first word and a single space afterwards, so there is no
			// leading or trailing space.
			for(int i = 2; i < args.length; i++) {
				sb.append(pref);
				sb.append(args[i]);
				pref = " ";
			}
			if(line < 0 || line > 4) {
				// forces a NumberFormatException so the error path below is taken
				Integer.valueOf("Good Luck :)");
			}
			s.setLine(line - 1, ChatColor.translateAlternateColorCodes('&', sb.toString()));
			s.update();
			Data.sendMessage(p, Data.successEdit);
		} catch(Exception e) {
			Data.sendMessage(p, Data.errorEdit);
			e.printStackTrace();
		}
	}
	
}
