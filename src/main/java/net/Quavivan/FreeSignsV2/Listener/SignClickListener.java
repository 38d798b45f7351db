/*
 * Handles right-clicks on sign blocks in two ways, split by whether the player is in
 * CreationManager.inselect. A selecting player's click claims an unused sign as the target of a
 * new free sign and opens the type menu. Any other player's click on a registered free sign runs
 * the action for its type, subject to toggling, creation in progress, kit permission and
 * per-player delay. Both handlers receive every PlayerInteractEvent.
 */
package net.Quavivan.FreeSignsV2.Listener;

import net.Quavivan.FreeSignsV2.Data.Data;
import net.Quavivan.FreeSignsV2.Executer.CommandSignExecuter;
import net.Quavivan.FreeSignsV2.Executer.EffectSignExecuter;
import net.Quavivan.FreeSignsV2.Executer.ItemSignExecuter;
import net.Quavivan.FreeSignsV2.Executer.KitSignExecuter;
import net.Quavivan.FreeSignsV2.Executer.TeleportSignExecuter;
import net.Quavivan.FreeSignsV2.GUI.TypeSelectGUI;
import net.Quavivan.FreeSignsV2.Objects.CommandSign;
import net.Quavivan.FreeSignsV2.Objects.EffectSign;
import net.Quavivan.FreeSignsV2.Objects.FreeSign;
import net.Quavivan.FreeSignsV2.Objects.ItemSign;
import net.Quavivan.FreeSignsV2.Objects.KitSign;
import net.Quavivan.FreeSignsV2.Objects.TeleportSign;
import net.Quavivan.FreeSignsV2.Utils.CreationManager;
import net.Quavivan.FreeSignsV2.Utils.DelayManager;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignClickListener implements Listener {
	@EventHandler
	public void onSign(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if(!CreationManager.inselect.contains(p.getUniqueId())) return;
		// The block is only read when the action is a block right-click, because the action test
		// is evaluated first.
		if(e.getAction()==Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getState() instanceof Sign){
			Block b = e.getClickedBlock();
			// Free signs are looked up by block location plus world name; a sign already
			// registered can't be claimed again.
			FreeSign fs = FreeSign.getFreesign(b.getLocation(), b.getWorld().getName());
			if(fs!=null){
				Data.sendMessage(p, Data.signAlreadyUsed);
				return;
			}
			CreationManager.inselect.remove(p.getUniqueId());
			// The recorded block is where KitSignCreationGUIListener later takes the new sign's
			// location from.
			CreationManager.cursign.put(p.getUniqueId(), b);
			Data.sendMessage(p, Data.signSelected);
			TypeSelectGUI.open(p);
		}
	}

	@EventHandler
	public void onFreeSign(PlayerInteractEvent e){
		Player p = e.getPlayer();
		// A player selecting a sign for a new free sign only selects it (see onSign).
		if(CreationManager.inselect.contains(p.getUniqueId())) return;
		if(e.getAction()==Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getState() instanceof Sign){
			Block b = e.getClickedBlock();
			FreeSign fs = FreeSign.getFreesign(b.getLocation(), b.getWorld().getName());
			if(fs == null) return;
			if(fs.isToggled()){
				Data.sendMessage(p, Data.signIsToggled);
				return;
			}
			// A sign that someone is still building can't be used.
			if(CreationManager.SignInwork(fs)){
				Data.sendMessage(p, Data.signIsInWork);
				return;
			}
			if(fs.isToggled()){
				Data.sendMessage(p, Data.signIsToggled);
				return;
			}
			// Signs without a delay run straight away and record nothing in DelayManager.
			if(!fs.isDelayed()){
				switch(fs.getTyp()){
					case Effect:
						EffectSignExecuter.execute(p, (EffectSign) fs);
						break;
					case Item:
						ItemSignExecuter.open(p, (ItemSign) fs);
						break;
					case Command:
						CommandSignExecuter.execute(p, (CommandSign) fs);
						break;
					case Kit:
						KitSign ks = (KitSign) fs;
						String perm = ks.getPerm();
						// A kit permission of "null" or "none", in any letter case, means anyone
						// may take the kit; otherwise a player lacking the permission gets the
						// no-permission message.
						if(!(perm.equalsIgnoreCase("null")) && !(perm.equalsIgnoreCase("none"))) if(!p.hasPermission(perm)){
							Data.sendNoPerm(p);
							return;
						}
						KitSignExecuter.execute(p, ks);
						break;
					case Tp:
						TeleportSignExecuter.execute(p, (TeleportSign) fs);
						break;
				}
			}else{
				// Players with FreeSigns.nodelay skip a pending delay, and each use still starts a
				// new delay afterwards.
				if(fs.hasDelay(p)&&!p.hasPermission("FreeSigns.nodelay")){
					DelayManager.sendDelayMsg(p, fs);
				}else{
					switch(fs.getTyp()){
						case Command:
							CommandSignExecuter.execute(p, (CommandSign) fs);
							DelayManager.setdelay(p, fs);
							break;
						case Effect:
							EffectSignExecuter.execute(p, (EffectSign) fs);
							DelayManager.setdelay(p, fs);
							break;
						case Item:
							ItemSignExecuter.open(p, (ItemSign) fs);
							DelayManager.setdelay(p, fs);
							break;
						case Kit:
							KitSign ks = (KitSign) fs;
							String perm = ks.getPerm();
							// A refused kit returns before setdelay, so no delay starts for that
							// player.
							if(!(perm.equalsIgnoreCase("null")) && !(perm.equalsIgnoreCase("none"))) if(!p.hasPermission(perm)){
								Data.sendNoPerm(p);
								return;
							}
							KitSignExecuter.execute(p, ks);
							DelayManager.setdelay(p, fs);
							break;
						case Tp:
							TeleportSignExecuter.execute(p, (TeleportSign) fs);
							DelayManager.setdelay(p,fs);
							break;
					}
				}
			}
		}
		}
}
