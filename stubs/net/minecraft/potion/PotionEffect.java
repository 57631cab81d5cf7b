// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

/** An active effect: potion id, remaining duration in ticks and amplifier. */
public class PotionEffect {
    private int potionID;
    private int duration;
    private int amplifier;
    private boolean ambient;

    public PotionEffect(int id, int duration) {
        this(id, duration, 0);
    }

    public PotionEffect(int id, int duration, int amplifier) {
        this.potionID = id;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /** ambient: from a beacon-like source (kept, nothing draws it here). */
    public PotionEffect(int id, int duration, int amplifier, boolean ambient) {
        this(id, duration, amplifier);
        this.ambient = ambient;
    }

    public PotionEffect(PotionEffect other) {
        this(other.potionID, other.duration, other.amplifier);
    }

    /** Takes over a stronger or longer effect of the same potion. */
    public void func_76452_a(PotionEffect other) {
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
        } else if (other.amplifier == amplifier && duration < other.duration) {
            duration = other.duration;
        }
    }

    public int func_76456_a() {
        return potionID;
    }

    public int func_76459_b() {
        return duration;
    }

    public int func_76458_c() {
        return amplifier;
    }

    /** One tick on an entity; returns whether the effect lasts. */
    public boolean func_76455_a(EntityLivingBase entity) {
        if (duration > 0) {
            Potion p = Potion.field_76425_a[potionID];
            if (p != null && p.func_76397_a(duration, amplifier)) {
                p.func_76394_a(entity, amplifier);
            }
            --duration;
        }
        return duration > 0;
    }

    public String func_76453_d() {
        Potion p = Potion.field_76425_a[potionID];
        return p == null ? "" : p.func_76393_a();
    }

    public NBTTagCompound func_82719_a(NBTTagCompound tag) {
        tag.func_74774_a("Id", (byte) potionID);
        tag.func_74774_a("Amplifier", (byte) amplifier);
        // No Ambient flag is written, unlike Minecraft.
        tag.func_74768_a("Duration", duration);
        return tag;
    }

    public static PotionEffect func_82722_b(NBTTagCompound tag) {
        // Ambient is not read, and an unregistered id still yields an effect, where Minecraft
        // returns null.
        return new PotionEffect(tag.func_74771_c("Id") & 255, tag.func_74762_e("Duration"), tag.func_74771_c("Amplifier"));
    }

    public String toString() {
        return func_76453_d() + " x " + (amplifier + 1) + ", Duration: " + duration;
    }
}
