/*
 * Package-private sign record with its own static list, separate from FreeSign's. It stores an
 * item, an inventory size and a delay kept as a String. Lookups match by location alone, the
 * constructor assigns a random id, and the class carries no Morphia annotations.
 */
package net.Quavivan.FreeSignsV2.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

class FreeSign_old
{
    
    /**
     * Shared by every instance; the instance methods getFreeSigns and setFreeSigns read and
     * replace this same static list.
     */
    private static List<FreeSign_old> freeSigns = new ArrayList<>();
    
    public static FreeSign_old getFreesign(Location loc)
    {
        // Returns the first sign whose location equals loc, or null when none does.
        return freeSigns.stream().filter(fs -> fs.getLoc().equals(loc)).findFirst().orElse(null);
    }
    
    public static void addSign(FreeSign_old fs)
    {
        // The duplicate check uses equals, which this class does not override, so only the very
        // same object is skipped.
        if (!freeSigns.contains(fs))
            freeSigns.add(fs);
    }
    
    public static void removeSign(FreeSign_old fs)
    {
        if (freeSigns.contains(fs))
            freeSigns.remove(fs);
    }
    
    public static List<FreeSign_old> getSigns()
    {
        return freeSigns;
    }
    
    private UUID id;
    private Location loc;
    private ItemStack item;
    private String delay;
    private int invsize;
    
    public FreeSign_old(Location loc, ItemStack itm, int invsize, String delay)
    {
        setItem(itm);
        setLoc(loc);
        setInvsize(invsize);
        setId(UUID.randomUUID());
        setDelay(delay);
    }
    
    public List<FreeSign_old> getFreeSigns()
    {
        return freeSigns;
    }
    
    public void setFreeSigns(List<FreeSign_old> freeSigns)
    {
        FreeSign_old.freeSigns = freeSigns;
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
    
    public int getInvsize()
    {
        return invsize;
    }
    
    public void setInvsize(int invsize)
    {
        this.invsize = invsize;
    }
    
    public ItemStack getItem()
    {
        return item;
    }
    
    public void setItem(ItemStack item)
    {
        this.item = item;
    }
    
    public String getDelay()
    {
        return delay;
    }
    
    public void setDelay(String delay)
    {
        this.delay = delay;
    }
    
}
