/*
 * Holds per-player sign-creation state in shared static collections keyed by player UUID, which
 * the start methods fill and cancel, cancelall and finish empty. A session links the selected
 * block in cursign to the sign being built in inwork, while membership in the setup lists marks
 * which chat-driven step is pending. A teleport sign is registered through FreeSign.addSign as
 * soon as its setup starts, so the cancel paths call FreeSign.removeSign to undo it.
 */
package net.Quavivan.FreeSignsV2.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import net.Quavivan.FreeSignsV2.Data.Data;
import net.Quavivan.FreeSignsV2.FreeSignsV2;
import net.Quavivan.FreeSignsV2.Objects.FreeSign;
import net.Quavivan.FreeSignsV2.Objects.TeleportSign;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class CreationManager {
	
	/**
	 * One sign under construction per player; a second put for the same UUID replaces the first.
	 */
	public static HashMap<UUID, FreeSign> inwork=new HashMap<UUID, FreeSign>();//Verknüpft PlayerID mit FreeSign
	public static HashMap<UUID, Block> cursign=new HashMap<UUID, Block>();
	public static ArrayList<UUID> inselect=new ArrayList<UUID>();
	public static ArrayList<UUID> justfinished=new ArrayList<UUID>();
	
	public static ArrayList<UUID> incmdsetup=new ArrayList<UUID>();
	public static HashMap<UUID, String> setcmd=new HashMap<UUID, String>();
	
	public static ArrayList<UUID> innamesetup=new ArrayList<UUID>();
	
	public static ArrayList<UUID> inpermsetup=new ArrayList<UUID>();
	
	public static HashMap<UUID, String[]> kitinfo=new HashMap<UUID, String[]>();
	
	public static ArrayList<UUID> intpsetup=new ArrayList<UUID>();
	public static ArrayList<UUID> intpnamesetup=new ArrayList<UUID>();
	
	public static void startcmdsetup(Player p){
		incmdsetup.add(p.getUniqueId());
		Data.sendMessage(p, Data.startCmdSetupI);
		Data.sendMessage(p, Data.startCmdSetupII);
		Data.sendMessage(p, Data.startCmdSetupIII);
	}
	/**
	 * A kit setup enters both the name and the permission step at once.
	 */
	public static void startkitsetup(Player p){
		innamesetup.add(p.getUniqueId());
		inpermsetup.add(p.getUniqueId());
		Data.sendMessage(p, Data.startNameSetup);
	}
	public static void starttpsetup(Player p){
		intpsetup.add(p.getUniqueId());
		intpnamesetup.add(p.getUniqueId());
		// Requires a block in cursign for this player; the new sign links that block's location to
		// where the player currently stands.
		Location loc1=cursign.get(p.getUniqueId()).getLocation();
		Location loc2=p.getLocation();
		TeleportSign ts=new TeleportSign(loc1,loc2);
		FreeSign.addSign(ts);
		inwork.put(p.getUniqueId(), ts);
		Data.sendMessage(p, Data.setTeleportLocation);
	}
	/**
	 * Does nothing while the player is in any setup step, so it only clears a session still at the
	 * selection stage; cancelall clears regardless of step.
	 */
	public static void cancel(Player p){
		if(inpermsetup.contains(p.getUniqueId())){
			return;
		}
		if(innamesetup.contains(p.getUniqueId())){
			return;
		}
		if(incmdsetup.contains(p.getUniqueId())){
			return;
		}
		if(intpsetup.contains(p.getUniqueId())){
			return;
		}
		if(intpnamesetup.contains(p.getUniqueId())){
			return;
		}
		cursign.remove(p.getUniqueId());
		inselect.remove(p.getUniqueId());
		if(inwork.containsKey(p.getUniqueId())){
			FreeSign.removeSign(inwork.get(p.getUniqueId()));
		}
		inwork.remove(p.getUniqueId());
		incmdsetup.remove(p.getUniqueId());
		setcmd.remove(p.getUniqueId());
		kitinfo.remove(p.getUniqueId());
		intpsetup.remove(p.getUniqueId());
		intpnamesetup.remove(p.getUniqueId());
		Data.sendMessage(p, Data.creationCanceled);
	}
	public static void cancelall(Player p){
		cursign.remove(p.getUniqueId());
		inselect.remove(p.getUniqueId());
		if(inwork.containsKey(p.getUniqueId())){
			FreeSign.removeSign(inwork.get(p.getUniqueId()));
		}
		inwork.remove(p.getUniqueId());
		incmdsetup.remove(p.getUniqueId());
		setcmd.remove(p.getUniqueId());
		kitinfo.remove(p.getUniqueId());
		intpsetup.remove(p.getUniqueId());
		inpermsetup.remove(p.getUniqueId());
		innamesetup.remove(p.getUniqueId());
		intpnamesetup.remove(p.getUniqueId());
		Data.sendMessage(p, Data.creationCanceled);
	}
	/**
	 * Saves the working sign if there is one, then clears the selection and command entries and
	 * records the player in justfinished.
	 */
	public static void finish(Player p){
		if(inwork.get(p.getUniqueId())!=null) inwork.get(p.getUniqueId()).save();
		inwork.remove(p.getUniqueId());
		cursign.remove(p.getUniqueId());
		inselect.remove(p.getUniqueId());
		Data.sendMessage(p, Data.creationFinished);
		justfinished.add(p.getUniqueId());
		incmdsetup.remove(p.getUniqueId());
		setcmd.remove(p.getUniqueId());
	}
	/**
	 * Needs entries in both inwork and cursign for the player; copies the world name of the
	 * selected block onto the sign.
	 */
	public static void setWorld(Player p){
		inwork.get(p.getUniqueId()).setWorld(cursign.get(p.getUniqueId()).getWorld().getName());
	}
	public static void info(){
		FreeSignsV2.log(inwork.toString());
		FreeSignsV2.log(cursign.toString());
		FreeSignsV2.log(inselect.toString());
		FreeSignsV2.log(justfinished.toString());
		FreeSignsV2.log(incmdsetup.toString());
		FreeSignsV2.log(setcmd.toString());
		FreeSignsV2.log(innamesetup.toString());
		FreeSignsV2.log(inpermsetup.toString());
		FreeSignsV2.log(kitinfo.toString());
		FreeSignsV2.log(intpsetup.toString());
		FreeSignsV2.log(intpnamesetup.toString());
	}
	/**
	 * Compares signs by getId rather than by reference; the one-element array lets the lambda set
	 * the result, and the return inside it only ends the current entry, so every entry is visited.
	 */
	public static Boolean SignInwork(FreeSign fs){
		Boolean[] b=new Boolean[]{false};
		inwork.forEach((uuid, freeSign) -> {
			if(freeSign.getId().equals(fs.getId())){
				b[0]=true;
				return;
			}
		});
		return b[0];
	}

}
