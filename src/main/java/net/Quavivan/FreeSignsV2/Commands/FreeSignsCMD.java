/*
 * Handles the /fs command, branching first on sender type and then on argument count. Players with
 * exactly one argument reach create, info, show, help, break, cancel and toggle; with three or
 * more, only edit; zero, two or unmatched arguments print usage. Each subcommand checks its own
 * permission first and otherwise sends the no-permission text. Sign-targeting subcommands take the
 * block in the player's line of sight and resolve a FreeSign by location and world name. Console
 * senders may only run save, which writes every sign through FreeSign.saveAll.
 */
package net.Quavivan.FreeSignsV2.Commands;

import java.util.Set;

import net.Quavivan.FreeSignsV2.Data.Data;
import net.Quavivan.FreeSignsV2.FreeSignsV2;
import net.Quavivan.FreeSignsV2.Listener.SignBeakListener;
import net.Quavivan.FreeSignsV2.Objects.FreeSign;
import net.Quavivan.FreeSignsV2.Utils.CreationManager;
import net.Quavivan.FreeSignsV2.Utils.SendSignInfo;
import net.Quavivan.FreeSignsV2.Utils.ShowSigns;
import net.Quavivan.FreeSignsV2.Utils.SignEdit;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FreeSignsCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (args.length == 0) {
				usage(p);
			} else if (args.length == 1) {
				if (args[0].equalsIgnoreCase("create") || args[0].equalsIgnoreCase("c")) {
					if (p.hasPermission("FreeSigns.create")) {
						// Adding the UUID to CreationManager.inselect marks the player as waiting
						// to pick a sign; while it stays there, a repeated create only reports the
						// running setup, so a player holds at most one selection.
						if (CreationManager.inselect.contains(p.getUniqueId()) == false) {
							Data.sendMessage(p, Data.selectASign);
							CreationManager.inselect.add(p.getUniqueId());
						} else {
							Data.sendMessage(p, Data.inSetUp);
						}
					} else {
						Data.sendNoPerm(p);
					}
				} else if (args[0].equalsIgnoreCase("info")) {
					if (p.hasPermission("FreeSigns.info")) {
						// The null set makes only air transparent, and the cast selects the
						// Set<Material> overload; the range is capped at 5 blocks, so a farther
						// sign is not returned and the player gets lookAtASign.
						Block b = p.getTargetBlock((Set<Material>) null, 5);
						if (b.getState() instanceof Sign) {
							Sign sgn = (Sign) b.getState();
							// getFreesign yielding null, meaning no FreeSign at that location in
							// the player's world, selects the noFreeSign reply.
							FreeSign fs = FreeSign.getFreesign(sgn.getLocation(), p.getWorld().getName());
							if (fs != null) {
								SendSignInfo.send(p, fs);
							} else {
								Data.sendMessage(p, Data.noFreeSign);
							}
						} else {
							Data.sendMessage(p, Data.lookAtASign);
						}
					} else {
						Data.sendNoPerm(p);
					}
				} else if (args[0].equalsIgnoreCase("show")) {
					if (p.hasPermission("FreeSigns.show")) {
						ShowSigns.show(p);
						Data.sendMessage(p, Data.showingSigns);
					} else {
						Data.sendNoPerm(p);
					}
				} else if (args[0].equalsIgnoreCase("help")) {
					if (p.hasPermission("FreeSigns.help")) {
						usage(p);
					} else {
						Data.sendNoPerm(p);
					}
				} else if (args[0].equalsIgnoreCase("break")) {
					if (p.hasPermission("FreeSigns.break")) {
						if (SignBeakListener.inBreak.contains(p.getUniqueId())) {
							SignBeakListener.inBreak.remove(p.getUniqueId());
							Data.sendMessage(p, Data.breakUntoggled);
						} else {
							SignBeakListener.inBreak.add(p.getUniqueId());
							Data.sendMessage(p, Data.breakToggled);
						}
					} else {
						Data.sendNoPerm(p);
					}
				} else if (args[0].equalsIgnoreCase("cancel")) {
					// Cancel reuses the create permission, so anyone allowed to start a setup may
					// also end it.
					if (p.hasPermission("FreeSigns.create")) {
						CreationManager.cancelall(p);
					} else {
						Data.sendNoPerm(p);
					}
				} else if (args[0].equalsIgnoreCase("toggle")) {
					if (p.hasPermission("FreeSigns.toggle")) {
						Block b = p.getTargetBlock((Set<Material>) null, 5);
						if (b.getState() instanceof Sign) {
							Sign sgn = (Sign) b.getState();
							FreeSign fs = FreeSign.getFreesign(sgn.getLocation(), p.getWorld().getName());
							if (fs != null) {
								// Both branches flip the flag; the branch only picks the message
								// from the old state, e.g. a toggled sign becomes untoggled and
								// reports signUntoggled.
								if (fs.isToggled()) {
									fs.setToggled(!fs.isToggled());
									Data.sendMessage(p, Data.signUntoggled);
								} else {
									fs.setToggled(!fs.isToggled());
									Data.sendMessage(p, Data.signToggled);
								}
							} else {
								Data.sendMessage(p, Data.noFreeSign);
							}
						} else {
							Data.sendMessage(p, Data.lookAtASign);
						}
					} else {
						Data.sendNoPerm(p);
					}
				} else {
					usage(p);
				}
			} else if (args.length == 2) {
				// Two arguments never match a subcommand: edit needs at least three, so /fs edit 2
				// alone prints usage.
				usage(p);
			} else {
				if (args[0].equalsIgnoreCase("edit")) {
					if (p.hasPermission("FreeSigns.edit")) {
						Block b = p.getTargetBlock((Set<Material>) null, 5);
						if (b.getState() instanceof Sign) {
							Sign sg = (Sign) b.getState();
							// The whole args array goes to SignEdit, so args[0] is still "edit"
							// and the line and text start at index 1.
							SignEdit.edit(p, sg, args);
						} else {
							Data.sendMessage(p, Data.lookAtASign);
						}
					} else {
						Data.sendNoPerm(p);
					}
				} else {
					usage(p);
				}
			}
		} else {
			// Together these checks mean exactly one argument; zero or several fall through to the
			// same console-only hint.
			if (args.length != 0 && args.length <= 1) {
				if (args[0].equalsIgnoreCase("save")) {
					FreeSign.saveAll();
					FreeSignsV2.log("§aSaving the signs.");
				} else {
					FreeSignsV2.log("§cThe only command you can execute from the console is /fs save");
				}
			} else {
				FreeSignsV2.log("§cThe only command you can execute from the console is /fs save");
			}
		}
		// Every path has answered, so Bukkit prints no usage text.
		return true;
	}
	
	/**
	 * Prints three fixed usage lines; it is shown for empty, two-argument and unrecognised input
	 * as well as for help.
	 */
	public static void usage(Player p) {
		Data.sendMessage(p, "§7/§3fs §7<§bshow§7/§bhelp§7>");
		Data.sendMessage(p, "§7/§3fs §7<§bcreate§7/§binfo§7/§bbreak§7>");
		Data.sendMessage(p, "§7/§3fs edit §7<§bline§7> §7<§btext§7>");
	}
	
}
