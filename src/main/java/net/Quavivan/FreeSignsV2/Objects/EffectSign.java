/*
 * Sign that holds a potion effect with its duration and amplifier, on top of the common FreeSign
 * data. The effect object is marked @Transient, so Morphia stores only effectname, duration and
 * amplifier. Neither constructor sets effectname; it changes only through its own setter.
 */
package net.Quavivan.FreeSignsV2.Objects;

import java.util.UUID;

import net.Quavivan.FreeSignsV2.Enums.Typ;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffectType;
import org.mongodb.morphia.annotations.Entity;
import org.mongodb.morphia.annotations.Transient;

@Entity(value = "freesignsv2", noClassnameStored = true)
public class EffectSign extends FreeSign
{
    
    /**
     * Morphia does not persist this field, so it is null after a load until something sets it
     * again.
     */
    @Transient
    private PotionEffectType effect;
    private String effectname;
    private int duration;

    private int amplifier;
    
    public EffectSign()
    {
        
    }
    
    /**
     * The constructors copy duration and amplifier as given, with no range checks, and mark the
     * new sign untoggled with a fresh random id.
     */
    @SuppressWarnings("deprecation")
    public EffectSign(Location loc, PotionEffectType effect, int dur, int amp)
    {
        setLoc(loc);
        setId(UUID.randomUUID());
        setTyp(Typ.Effect);
        setEffect(effect);
        setDuration(dur);
        setAmplifier(amp);
        setToggled(false);
    }
    
    @SuppressWarnings("deprecation")
    public EffectSign(Location loc, PotionEffectType effect, int dur, int amp, int delay)
    {
        setLoc(loc);
        setId(UUID.randomUUID());
        setTyp(Typ.Effect);
        setDelay(delay);
        setEffect(effect);
        setDuration(dur);
        setAmplifier(amp);
        setToggled(false);
    }
    
    public PotionEffectType getEffect()
    {
        return effect;
    }
    
    public void setEffect(PotionEffectType effect)
    {
        this.effect = effect;
    }
    
    public int getDuration()
    {
        return duration;
    }
    
    public void setDuration(int duration)
    {
        this.duration = duration;
    }
    
    public int getAmplifier()
    {
        return amplifier;
    }
    
    public void setAmplifier(int amplifier)
    {
        this.amplifier = amplifier;
    }
    
    public String getEffectname() 
    {
        return effectname;
    }
    
    public void setEffectname(String effectname) 
    {
        this.effectname = effectname;
    }
    
}
