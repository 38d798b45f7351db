/*
 * Sign that holds a kit of item stacks together with a name, an optional permission and an
 * inventory size. The kit array is @Transient, so only serkit and the plain fields are persisted.
 * getKitSign finds a kit by name in the shared FreeSign list.
 */
package net.Quavivan.FreeSignsV2.Objects;

import java.util.UUID;

import net.Quavivan.FreeSignsV2.Enums.Typ;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.mongodb.morphia.annotations.Entity;
import org.mongodb.morphia.annotations.Transient;

@Entity(value = "freesignsv2", noClassnameStored = true)
public class KitSign extends FreeSign
{
    
    @Transient
    private ItemStack[] kit;
    private String[] serkit;
    
    public static KitSign getKitSign(String name){
    	// The one-element array gives the lambda a slot it can write to, because a local variable
    	// used inside a lambda must be effectively final.
    	KitSign[] kitSign = new KitSign[1];
    	FreeSign.getFreeSigns().forEach(fs -> {
    		if(fs instanceof KitSign){
    			KitSign ks = (KitSign) fs;
    			// Names are compared ignoring case and the loop does not stop early, so when
    			// several kits share a name the last one in list order is returned. A result of
    			// null means no kit matched.
    			if(ks.getName().equalsIgnoreCase(name)){
    				kitSign[0] = ks;
    			}
    		}
    	});

    	return kitSign[0];
    }
    
    public KitSign() 
    {
        
    }
    
    private int invsize;
    private String perm;
    private String name;
    
    public KitSign(Location loc, ItemStack[] i, int invsize, String name, String perm)
    {
        setLoc(loc);
        setKit(i);
        setInvsize(invsize);
        setId(UUID.randomUUID());
        setTyp(Typ.Kit);
        setName(name);
        setPerm(perm);
        setToggled(false);
    }
    
    public KitSign(Location loc, ItemStack[] i, int invsize, String name, String perm, int delay)
    {
        setLoc(loc);
        setKit(i);
        setInvsize(invsize);
        setId(UUID.randomUUID());
        setTyp(Typ.Kit);
        setName(name);
        setPerm(perm);
        setDelay(delay);
        setToggled(false);
    }
    
    public ItemStack[] getKit()
    {
        return kit;
    }
    
    public void setKit(ItemStack[] kit)
    {
        this.kit = kit;
    }
    
    public String getPerm()
    {
        return perm;
    }
    
    public void setPerm(String perm)
    {
        this.perm = perm;
    }
    
    public int getInvsize()
    {
        return invsize;
    }
    
    public void setInvsize(int invsize)
    {
        this.invsize = invsize;
    }
    
    public String getName()
    {
        return name;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    public Boolean hasPerm(){
    	// The strings none and null both mark a kit that has no permission requirement.
    	if(this.perm.equals("none") || this.perm.equals("null"))return false;
    	return true;
    }

    public String[] getSerkit() {
        return serkit;
    }
    
    public void setSerkit(String[] serkit) {
        this.serkit = serkit;
    }
    
}
