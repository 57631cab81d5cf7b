// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityHorse extends EntityAnimal {
    /**
     * Kept as a plain field here; vanilla keeps the saddle flag in the data watcher.
     */
    private boolean saddled;

    public EntityHorse(World world) {
        super(world);
        func_70105_a(1.4F, 1.6F);
    }

    public boolean func_110257_ck() {
        return saddled;
    }

    public void func_110251_o(boolean saddled) {
        this.saddled = saddled;
    }

    public EntityHorse func_90011_a(EntityAgeable mate) {
        return new EntityHorse(field_70170_p);
    }

    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74757_a("Saddle", saddled);
    }

    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        saddled = tag.func_74767_n("Saddle");
    }
}
