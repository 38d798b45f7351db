/*
 * Applies a sign's potion effect to the player and sends a message naming the effect and its
 * length in seconds.
 */
package net.Quavivan.FreeSignsV2.Executer;

import net.Quavivan.FreeSignsV2.Data.Data;
import net.Quavivan.FreeSignsV2.Objects.EffectSign;
import net.Quavivan.FreeSignsV2.Utils.StringUtils;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class EffectSignExecuter {
	
	public static void execute(Player p, EffectSign es) {
		PotionEffect pe = new PotionEffect(es.getEffect(), es.getDuration(), es.getAmplifier());
		String efname = StringUtils.capitalize(es.getEffect().getName().replaceAll("_", " ").toLowerCase());
		// Duration is in ticks at 20 per second, and integer division truncates, so 610 ticks show
		// as 30.
		int eftime = es.getDuration() / 20;
		String msg = Data.effectApplied.replaceAll("%effectname%", efname).replaceAll("%effecttime%", String.valueOf(eftime));
		p.addPotionEffect(pe);
		Data.sendMessage(p, msg);
	}

}
