// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** An animal: it can be fed to breed (it is then in love for a while). */
public abstract class EntityAnimal extends EntityAgeable {
    private int inLove;

    public EntityAnimal(World world) {
        super(world);
    }

    /** Whether it is ready to breed. */
    public boolean func_70880_s() {
        return inLove > 0;
    }

    public void func_70636_d() {
        super.func_70636_d();
        // The game also zeroes it for a nonzero growing age.
        if (inLove > 0) {
            inLove--;
        }
    }

    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74768_a("InLove", inLove);
    }

    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        inLove = tag.func_74762_e("InLove");
    }
}
