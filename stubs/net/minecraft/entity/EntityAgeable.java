// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A creature that grows up: a negative age is a child, a positive one waits before breeding again. */
public abstract class EntityAgeable extends EntityCreature {
    /**
     * Plain field; the game syncs the age to clients as watched data.
     */
    private int growingAge;

    public EntityAgeable(World world) {
        super(world);
    }

    /** The child of this and a mate. */
    public abstract EntityAgeable func_90011_a(EntityAgeable mate);

    public int func_70874_b() {
        return growingAge;
    }

    public void func_70873_a(int age) {
        this.growingAge = age;
    }

    public boolean func_70631_g_() {
        return growingAge < 0;
    }

    public void func_70636_d() {
        super.func_70636_d();
        if (growingAge < 0) {
            growingAge++;
        } else if (growingAge > 0) {
            growingAge--;
        }
    }

    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74768_a("Age", growingAge);
    }

    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        growingAge = tag.func_74762_e("Age");
    }
}
