/*
 * Looks up the Bukkit potion effect for an effect item's display name by exact string match,
 * colour code included, and returns null for any name it does not list.
 */
package net.Quavivan.FreeSignsV2.Utils;

import org.bukkit.potion.PotionEffectType;

public class EffectGetter {

	/**
	 * Maps the display name of an item in GUI/EffectItems to its effect; any other name gives null.
	 */
	public static PotionEffectType get(String displayName) {
		// A null name throws NullPointerException here, because a switch on a String dereferences
		// it.
		switch (displayName) {
		// Keys starting with §a are the beneficial effects and keys starting with §c the harmful
		// ones; case and prefix must match exactly, so "Speed" alone gives null.
		case "§aSpeed":
			return PotionEffectType.SPEED;
		case "§cSlowness":
			// Bukkit's constant names differ from the shown names, e.g. Slowness is SLOW and Haste
			// is FAST_DIGGING.
			return PotionEffectType.SLOW;
		case "§aHaste":
			return PotionEffectType.FAST_DIGGING;
		case "§cMiningfatique":
			return PotionEffectType.SLOW_DIGGING;
		case "§aStrength":
			return PotionEffectType.INCREASE_DAMAGE;
		case "§cWeakness":
			return PotionEffectType.WEAKNESS;
		case "§aInstanthealth":
			return PotionEffectType.HEAL;
		case "§cInstantdamage":
			return PotionEffectType.HARM;
		case "§aJumpboost":
			return PotionEffectType.JUMP;
		case "§cNausea":
			return PotionEffectType.CONFUSION;
		case "§aRegeneration":
			return PotionEffectType.REGENERATION;
		case "§aResistance":
			return PotionEffectType.DAMAGE_RESISTANCE;
		case "§aFireresistance":
			return PotionEffectType.FIRE_RESISTANCE;
		case "§aWaterbreathing":
			return PotionEffectType.WATER_BREATHING;
		case "§aInvisibility":
			return PotionEffectType.INVISIBILITY;
		case "§cBlindness":
			return PotionEffectType.BLINDNESS;
		case "§aNightvision":
			return PotionEffectType.NIGHT_VISION;
		case "§cHunger":
			return PotionEffectType.HUNGER;
		case "§cPoison":
			return PotionEffectType.POISON;
		case "§cWither":
			return PotionEffectType.WITHER;
		case "§aAbsorption":
			return PotionEffectType.ABSORPTION;
		}
		return null;
	}

}
