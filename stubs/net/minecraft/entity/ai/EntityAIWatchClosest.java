// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.ai;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

/** Now and then watches the closest entity of a class within a distance. */
public class EntityAIWatchClosest extends EntityAIBase {
    private final EntityLiving theWatcher;
    protected Entity field_75334_a;
    private final float maxDistanceForPlayer;
    private final float chance;
    private final Class watchedClass;
    private int lookTime;

    public EntityAIWatchClosest(EntityLiving watcher, Class watched, float maxDistance) {
        this(watcher, watched, maxDistance, 0.02F);
    }

    public EntityAIWatchClosest(EntityLiving watcher, Class watched, float maxDistance, float chance) {
        this.theWatcher = watcher;
        this.watchedClass = watched;
        this.maxDistanceForPlayer = maxDistance;
        this.chance = chance;
        func_75248_a(2);
    }

    public boolean func_75250_a() {
        if (theWatcher.func_70681_au().nextFloat() >= chance) {
            return false;
        }
        if (theWatcher.func_70638_az() != null) {
            field_75334_a = theWatcher.func_70638_az();
            return true;
        }
        // For a watched class of EntityPlayer, Minecraft instead asks the world for the closest
        // player within maxDistanceForPlayer; this stub searches the same box for every class.
        List list = theWatcher.field_70170_p.func_72872_a(watchedClass, theWatcher.field_70121_D.func_72314_b(maxDistanceForPlayer, 3.0D, maxDistanceForPlayer));
        field_75334_a = null;
        double best = Double.MAX_VALUE;
        for (Object o : list) {
            Entity e = (Entity) o;
            double d = theWatcher.func_70068_e(e);
            if (e != theWatcher && d < best) {
                best = d;
                field_75334_a = e;
            }
        }
        return field_75334_a != null;
    }

    public boolean func_75253_b() {
        return field_75334_a.func_70089_S() && theWatcher.func_70068_e(field_75334_a) <= maxDistanceForPlayer * maxDistanceForPlayer && lookTime > 0;
    }

    public void func_75249_e() {
        lookTime = 40 + theWatcher.func_70681_au().nextInt(40);
    }

    public void func_75251_c() {
        field_75334_a = null;
    }

    public void func_75246_d() {
        theWatcher.func_70671_ap().func_75651_a(field_75334_a, 10.0F, theWatcher.func_70646_bf());
        lookTime--;
    }
}
