/*
 * Sign kinds, matching the item, effect, command, kit and teleport executers.
 */
package net.Quavivan.FreeSignsV2.Enums;

public enum Typ {
	
	Item(),
	Effect(),
	Command(),
	Kit(),
	Tp();
	
}
