/*
 * Base record for every sign type. It holds the common persisted data and a static in-memory list
 * of loaded signs, which the lookups, saveAll and KitSign.getKitSign all share. Each sign also
 * keeps a map from player UUIDs to timestamps for its per-player cooldown. hasDelay checks that
 * map, cleanDelays prunes it, and after Morphia loads a sign the map's keys are rebuilt as UUIDs.
 */
package net.Quavivan.FreeSignsV2.Objects;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.Quavivan.FreeSignsV2.Data.Data;
import net.Quavivan.FreeSignsV2.Enums.Typ;
import net.Quavivan.FreeSignsV2.FreeSignsV2;
import net.Quavivan.FreeSignsV2.Utils.SignSaver;

import org.bson.types.ObjectId;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.mongodb.morphia.annotations.Entity;
import org.mongodb.morphia.annotations.Id;
import org.mongodb.morphia.annotations.IndexOptions;
import org.mongodb.morphia.annotations.Indexed;
import org.mongodb.morphia.annotations.PostLoad;
import org.mongodb.morphia.annotations.Transient;

@Entity(value = "freesignsv2", noClassnameStored = true)
public class FreeSign
{
    /**
     * Shared by all subclasses. setSigns replaces the list object itself, so a reference taken
     * earlier from getFreeSigns keeps pointing at the old list.
     */
    private static List<FreeSign> freeSigns = new ArrayList<>();
    
    public static FreeSign getFreesign(Location loc, String world)
    {
        // Returns the first sign whose location and world name both equal the arguments, or null
        // when none matches.
        return freeSigns.stream().filter(fs -> fs.getLoc().equals(loc) && fs.getWorld().equals(world)).findFirst().orElse(null);
    }
    
    public static FreeSign getFreesign(UUID id)
    {
        return freeSigns.stream().filter(fs -> fs.getId().equals(id)).findFirst().orElse(null);
    }
    
    public static void setSigns(List<FreeSign> list)
    {
        freeSigns = list;
    }
    
    public static List<FreeSign> getFreeSigns()
    {
        return freeSigns;
    }
    
    public static void addSign(FreeSign fs)
    {
        // contains relies on equals, which none of the sign classes shown override, so this skips
        // the same object added twice but not two objects for one location.
        if (!freeSigns.contains(fs))
            freeSigns.add(fs);
    }
    
    public static void removeSign(FreeSign fs)
    {
        if (freeSigns.contains(fs))
            freeSigns.remove(fs);
    }
    
    public static void saveAll(){
    	freeSigns.forEach(FreeSign::save);
    }
    
    public void save(){
    	SignSaver.save(this);
    }
    
    @Id
    private ObjectId ID = new ObjectId();
    
    @Indexed(options = @IndexOptions(unique = true))
    public UUID id;
    
    /**
     * Morphia does not persist this field; stringLoc and world are the stored fields.
     */
    @Transient
    public Location loc;
    
    public String[] stringLoc;
    public int delay;
    /**
     * Maps a player UUID to an epoch-millisecond time, and the player counts as delayed until the
     * current time passes that value.
     */
    public HashMap<UUID, Long> delayed = new HashMap<>();
    public Typ typ;
    public String world;
    private Boolean toggled;
    
	public Boolean isDelayed(){
    	// A delay of zero or less means the sign has no cooldown.
    	if(delay > 0)return true;
    	return false;
    }
    
    public void delayPlayer(Player p, long time)
    {
        delayed.put(p.getUniqueId(), time);
    }
    
    public Boolean hasDelay(Player p)
    {
        if (!delayed.containsKey(p.getUniqueId()))
            return false;
        
        long time = delayed.get(p.getUniqueId());
        Date d = new Date();
        Date del = new Date(time);
        
        if (Data.debug) {
        	FreeSignsV2.log("§aCurrent Date");
        	FreeSignsV2.log(d);
        	FreeSignsV2.log("§cDelayed Date");
        	FreeSignsV2.log(del);
        }
        // Returns true while now is not after the stored time, so a stored time equal to now or
        // ahead of it still blocks. For example, a time stored 5000 ms ahead returns true until
        // those 5000 ms have passed.
        return (!d.after(del));
    }
    
    public void cleanDelays()
    {
        // HashMap.forEach visits every entry and throws at the end once something was removed
        try {
            delayed.forEach((uuid, aLong) -> 
            {
                Date d = new Date();
                Date del = new Date(aLong);
                // Only entries whose time has already passed are dropped, and entries still in the
                // future stay in the map.
                if (d.after(del)) {
                    delayed.remove(uuid);
                    if(Data.debug) FreeSignsV2.log("§aRemoved §7» §c" + uuid + " §afrom §7» §c" + getId());
                }
            });
        } catch (ConcurrentModificationException e) {
            
            if(Data.debug) FreeSignsV2.log("§aFinished §7» §c" + getId());
        }
        
    }
    
    /**
     * Morphia gives the keys of delayed back as Strings, so they are turned into UUIDs again.
     */
    @PostLoad
    private void restoreDelayKeys()
    {
        HashMap<UUID, Long> keys = new HashMap<>();
        // Looping over a snapshot array of the keys lets the new map be built from the old one. A
        // key that is not a valid UUID string makes UUID.fromString throw.
        for (Object key : delayed.keySet().toArray())
            keys.put(UUID.fromString(key.toString()), delayed.get(key));
        delayed = keys;
    }
    
    public void removeDelay(Player p)
    {
        delayed.remove(p.getUniqueId());
    }
    
    public UUID getId()
    {
        return id;
    }
    
    public void setId(UUID id)
    {
        this.id = id;
    }
    
    public Location getLoc()
    {
        return loc;
    }
    
    public void setLoc(Location loc)
    {
        this.loc = loc;
    }
    
    public int getDelay()
    {
        return delay;
    }
    
    public void setDelay(int delay)
    {
        this.delay = delay;
    }
    
    public Typ getTyp()
    {
        return typ;
    }
    
    public void setTyp(Typ typ)
    {
        this.typ = typ;
    }
    
    public String getWorld()
    {
        return world;
    }
    
    public void setWorld(String world)
    {
        this.world = world;
    }
    
    public HashMap<UUID, Long> getDelayed()
    {
        return delayed;
    }
    
    public void setDelayed(HashMap<UUID, Long> delayed)
    {
        this.delayed = delayed;
    }

    public Boolean isToggled() {
        return toggled;
    }

    public void setToggled(Boolean toggled) {
        this.toggled = toggled;
    }
    
    public String[] getStringLoc() {
		return stringLoc;
	}
    
    public void setStringLoc(String[] stringLoc) {
		this.stringLoc = stringLoc;
	}
	
}
