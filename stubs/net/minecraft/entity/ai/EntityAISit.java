// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

/** Keeps a tamed creature sitting while it is told to sit. */
public class EntityAISit extends EntityAIBase {
    private final EntityTameable theEntity;
    private boolean isSitting;

    public EntityAISit(EntityTameable entity) {
        this.theEntity = entity;
        func_75248_a(5);
    }

    public boolean func_75250_a() {
        // Minecraft also requires the pet on the ground.
        return theEntity.func_70909_n() && isSitting && !theEntity.func_70090_H();
    }

    public void func_75249_e() {
        theEntity.func_70661_as().func_75499_g();
        theEntity.func_70904_g(true);
    }

    public void func_75251_c() {
        theEntity.func_70904_g(false);
    }

    /** Tells the creature to sit or to stand up. */
    public void func_75270_a(boolean sitting) {
        this.isSitting = sitting;
    }
}
