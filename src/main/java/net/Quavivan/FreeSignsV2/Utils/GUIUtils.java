/*
 * Places items into menu inventories laid out in rows of nine slots and builds the items to place.
 * The placement helpers write a single item into slot numbers computed from a start or centre
 * slot, and the factory methods create stacks with a display name and optional lore, adding potion
 * data or a skull owner where needed.
 */
package net.Quavivan.FreeSignsV2.Utils;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionType;

public class GUIUtils {
	
	/**
	 * Fills am slots straight down a column: start 1 with am 3 sets slots 1, 10 and 19.
	 */
	public static void line(Inventory iv, int start, int am, ItemStack i){
		for(int b=0;b<=am-1;b++){
			iv.setItem(start+(b*9), i);
		}
	}
	
	/**
	 * Sets the neighbours below, above, right and left of center; each write has its own try so an
	 * out-of-range slot is skipped without stopping the others.
	 */
	public static void cross(Inventory iv, ItemStack i, int center){
		try{
			iv.setItem(center+9, i);
		}catch(Exception ex){}
		try{
			iv.setItem(center-9, i);
		}catch(Exception ex){}
		try{
			iv.setItem(center+1, i);
		}catch(Exception ex){}
		try{
			iv.setItem(center-1, i);
		}catch(Exception ex){}
		}
	
	/**
	 * Frames a five-row menu: slots 0 to 8, the row ends 9, 17, 18, 26, 27 and 35, then slots 36
	 * to 44.
	 */
	public static void border44(Inventory iv, ItemStack i){
		for(int b=0;b<=8;b++){
			iv.setItem(b, i);
		}
		iv.setItem(9, i);
		iv.setItem((17), i);
		iv.setItem((8+10), i);
		iv.setItem((17+8+1), i);
		iv.setItem((17+8+2), i);
		iv.setItem((26+8+1), i);
		for(int b=0;b<=8;b++){
			iv.setItem((36+b), i);
		}
	}
	
	/**
	 * Sets nine consecutive slots from startslot, one full row when startslot is a multiple of
	 * nine.
	 */
	public static void fullline(Inventory iv, int startslot, ItemStack item){
		for(int i=0;i<=8;i++){
			iv.setItem(startslot+i, item);
		}
	}
	
	/**
	 * Copies the lore varargs into a list, then applies the potion type and splash flag to the
	 * finished item through a Potion object.
	 */
	public static ItemStack createPotion(String name, PotionType type, Boolean laenger, Boolean splash, String ... lore){
		ItemStack item=new ItemStack(Material.POTION,1);
		ItemMeta meta=item.getItemMeta();
		meta.setDisplayName(name);
		ArrayList<String> loreEntries = new ArrayList<>();
        for( String entry : lore )
        {
            loreEntries.add(entry);
        }
        meta.setLore(loreEntries);
        item.setItemMeta(meta);
        Potion pot=new Potion(1);
        pot.setType(type);
        pot.setSplash(splash);
        pot.apply(item);
		return item;
	}
	
	/**
	 * Lore is set only when at least one entry is given; the durability is narrowed to short for
	 * the ItemStack constructor.
	 */
	public static ItemStack createGUIItem(final Material material, final int dura, final String displayName, final String... lorer) {
        final ItemStack item = new ItemStack(material, 1,(short)dura);
        final ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName(displayName);
        if(lorer.length>0){
        	ArrayList<String> loreEntries = new ArrayList<>();
            for( String entry : lorer )
            {
                loreEntries.add(entry);
            }
            itemMeta.setLore(loreEntries);
        }
        item.setItemMeta(itemMeta);
        return item;
    }
	
	/**
	 * Same as the previous overload but with a stack size am.
	 */
	public static ItemStack createGUIItem(final Material material, final int dura, final int am, final String displayName, final String... lorer) {
        final ItemStack item = new ItemStack(material, am,(short)dura);
        final ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName(displayName);
        if(lorer.length>0){
        	ArrayList<String> loreEntries = new ArrayList<>();
            for( String entry : lorer )
            {
                loreEntries.add(entry);
            }
            itemMeta.setLore(loreEntries);
        }
        item.setItemMeta(itemMeta);
        return item;
    }
	
	/**
	 * Casts the meta to SkullMeta, so the skull material must yield that meta type; the owner name
	 * decides which head is shown.
	 */
	public static ItemStack createGUISkull(String skullowner, String displayName, String... lorer){
    	final ItemStack item = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
    	final SkullMeta skullMeta = (SkullMeta) item.getItemMeta();
    	skullMeta.setOwner(skullowner);
    	skullMeta.setDisplayName(displayName);
    	if(lorer.length>0){
    		ArrayList<String> loreEntries = new ArrayList<>();
            for( String entry : lorer )
            {
                loreEntries.add(entry);
            }
            skullMeta.setLore(loreEntries);
    	}
    	item.setItemMeta(skullMeta);
    	return item;
    }
	
	public static ItemStack randomglass(){
		// Math.random() lies in [0,1), so the cast gives a value from 1 to 12 and every value hits
		// a case, leaving item never null.
		int rndm=(int) ((Math.random()*12)+1);
		ItemStack item=null;
		switch(rndm){
		case 1:
			// The single empty lore string passes the length check, so each pane gets one blank
			// lore line.
			item=GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 1, "§b", "");
			break;
		case 2:
			item=GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 2, "§b", "");
			break;
		case 3:
			item=GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 3, "§b", "");
			break;
		case 4:
			item=GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 4, "§b", "");
			break;
		case 5:
			item=GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 5, "§b", "");
			break;
		case 6:
			item=GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 6, "§b", "");
			break;
		case 7:
			item=GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 9, "§b", "");
			break;
		case 8:
			item=GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 10, "§b", "");
			break;
		case 9:
			item=GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 11, "§b", "");
			break;
		case 10:
			item=GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 12, "§b", "");
			break;
		case 11:
			item=GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 13, "§b", "");
			break;
		case 12:
			item=GUIUtils.createGUIItem(Material.STAINED_GLASS_PANE, 14, "§b", "");
			break;
		}
		return item;
	}
	
	/**
	 * Falls back to the material name with underscores removed and lowercased, then passed to
	 * StringUtils.capitalize: DIAMOND_SWORD becomes diamondsword before that call.
	 */
	public static String getItemName(ItemStack i){
		if(i.hasItemMeta()&&i.getItemMeta().hasDisplayName()){
			return i.getItemMeta().getDisplayName();
		}else{
			return StringUtils.capitalize(i.getType().toString().replaceAll("_", "").toLowerCase());
		}
	}
	
	/**
	 * Changes the given item in place and returns the same stack; with no lore arguments its
	 * existing lore is kept.
	 */
	public static ItemStack modify(ItemStack i, String displayName, String ... lore){
		ItemMeta m=i.getItemMeta();
		m.setDisplayName(displayName);
		if(lore.length>0){
			ArrayList<String> loree=new ArrayList<String>();
			for(String s:lore){
				loree.add(s);
			}
			m.setLore(loree);
		}
		i.setItemMeta(m);
		return i;
	}

}
