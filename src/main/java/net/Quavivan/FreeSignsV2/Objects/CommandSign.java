/*
 * Persisted sign that stores a command and a From value alongside the common FreeSign data. Both
 * constructors give the sign a new random id, the Command type and toggled false, and the second
 * one also sets a per-player delay.
 */
package net.Quavivan.FreeSignsV2.Objects;

import java.util.UUID;

import net.Quavivan.FreeSignsV2.Enums.From;
import net.Quavivan.FreeSignsV2.Enums.Typ;

import org.bukkit.Location;
import org.mongodb.morphia.annotations.Entity;

@Entity(value = "freesignsv2", noClassnameStored = true)
public class CommandSign extends FreeSign
{
    private String cmd;
    private From from;
    
    /**
     * No-argument constructor that Morphia uses when loading documents; it leaves every field
     * unset.
     */
    public CommandSign()
    {
        
    }
    
    public CommandSign(Location loc, String cmd, From fr)
    {
        setLoc(loc);
        setId(UUID.randomUUID());
        setTyp(Typ.Command);
        setCmd(cmd);
        setFrom(fr);
        setToggled(false);
    }
    
    public CommandSign(Location loc, String cmd, From fr, int delay)
    {
        setLoc(loc);
        setId(UUID.randomUUID());
        setTyp(Typ.Command);
        setDelay(delay);
        setCmd(cmd);
        setFrom(fr);
        setToggled(false);
    }
    
    public String getCmd()
    {
        return cmd;
    }
    
    public void setCmd(String cmd)
    {
        this.cmd = cmd;
    }
    
    public From getFrom()
    {
        return from;
    }
    
    public void setFrom(From from)
    {
        this.from = from;
    }
    
}
