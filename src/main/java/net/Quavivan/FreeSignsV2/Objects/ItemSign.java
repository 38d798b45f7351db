/*
 * Sign that hands out an item, storing the item and an inventory size with the common FreeSign
 * data. The ItemStack field is @Transient, so only serItm and invsize reach the database, and
 * neither constructor sets serItm.
 */
package net.Quavivan.FreeSignsV2.Objects;

import java.util.UUID;

import net.Quavivan.FreeSignsV2.Enums.Typ;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.mongodb.morphia.annotations.Entity;
import org.mongodb.morphia.annotations.Transient;

@Entity(value = "freesignsv2", noClassnameStored = true)
public class ItemSign extends FreeSign
{
    
    /**
     * Morphia skips transient fields, so this is null after a load until it is set again.
     */
    @Transient
    private ItemStack itm;
    private String serItm;
    private int invsize;
    
    public ItemSign() 
    {
        
    }
    
    /**
     * invsize is stored as given, without checks. Both constructors give a random id, the Item
     * type and toggled false.
     */
    public ItemSign(Location loc, ItemStack i, int invsize)
    {
        setLoc(loc);
        setItm(i);
        setInvsize(invsize);
        setId(UUID.randomUUID());
        setTyp(Typ.Item);
        setToggled(false);
    }
    
    public ItemSign(Location loc, ItemStack i, int invsize, int delay)
    {
        setLoc(loc);
        setItm(i);
        setInvsize(invsize);
        setId(UUID.randomUUID());
        setTyp(Typ.Item);
        setDelay(delay);
        setToggled(false);
    }
    
    public ItemStack getItm()
    {
        return itm;
    }
    
    public void setItm(ItemStack itm)
    {
        this.itm = itm;
    }
    
    public int getInvsize()
    {
        return invsize;
    }
    
    public void setInvsize(int invsize)
    {
        this.invsize = invsize;
    }
    
    public String getSerItm() {
        return serItm;
    }
    
    public void setSerItm(String serItm) {
        this.serItm = serItm;
    }
    
}
