/*
 * Chooses who runs a command sign's command: the player or the console.
 */
package net.Quavivan.FreeSignsV2.Enums;

public enum From {
	
	Player,
	Server
	
}
