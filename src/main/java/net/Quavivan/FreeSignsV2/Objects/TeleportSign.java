/*
 * Sign that holds a teleport destination and an optional name, next to the common FreeSign data.
 * The destination Location is @Transient, so Morphia stores stringTploc instead. Neither
 * constructor sets the name or stringTploc.
 */
package net.Quavivan.FreeSignsV2.Objects;

import java.util.UUID;

import net.Quavivan.FreeSignsV2.Enums.Typ;

import org.bukkit.Location;
import org.mongodb.morphia.annotations.Entity;
import org.mongodb.morphia.annotations.Transient;

@Entity(value = "freesignsv2", noClassnameStored = true)
public class TeleportSign extends FreeSign
{
    
    /**
     * Morphia does not persist this field, so it is null after loading until it is set again.
     */
    @Transient
    private Location tploc;
    private String[] stringTploc;
    private String name;
    
    public TeleportSign()
    {

    }
    
    /**
     * Both constructors give a random id, the Tp type and toggled false, and the second one also
     * stores a per-player delay.
     */
    public TeleportSign(Location loc, Location tploc)
    {
        setLoc(loc);
        setId(UUID.randomUUID());
        setTyp(Typ.Tp);
        setTploc(tploc);
        setToggled(false);
    }

    @SuppressWarnings("deprecation")
	public TeleportSign(Location loc, Location tploc, int delay)
    {
        setLoc(loc);
        setId(UUID.randomUUID());
        setTyp(Typ.Tp);
        setTploc(tploc);
        setDelay(delay);
        setToggled(false);
    }
    
    public Location getTploc()
    {
        return tploc;
    }
    
    public void setTploc(Location tploc)
    {
        this.tploc = tploc;
    }
    
    public String getName()
    {
        return name;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }

    public String[] getStringTploc() {
        return stringTploc;
    }
    
    public void setStringTploc(String[] stringTploc) {
        this.stringTploc = stringTploc;
    }

}
