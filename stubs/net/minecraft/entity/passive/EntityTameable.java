// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** An animal a player can tame: it then has an owner (kept by UUID) and can be told to sit. */
public abstract class EntityTameable extends EntityAnimal {
    protected EntityAISit field_70911_d = new EntityAISit(this);
    private boolean tamed;
    private boolean sitting;
    private String owner = "";

    public EntityTameable(World world) {
        super(world);
    }

    public boolean func_70909_n() {
        return tamed;
    }

    public void func_70903_f(boolean tamed) {
        this.tamed = tamed;
    }

    public boolean func_70906_o() {
        return sitting;
    }

    public void func_70904_g(boolean sitting) {
        this.sitting = sitting;
    }

    /** The owner's UUID as text ("" when none). */
    public String func_152113_b() {
        return owner;
    }

    public void func_152115_b(String owner) {
        this.owner = owner == null ? "" : owner;
    }

    /** The owner, when it is a player in this world. */
    public EntityLivingBase func_70902_q() {
        if (field_70170_p == null) {
            return null;
        }
        for (Object o : field_70170_p.field_73010_i) {
            EntityPlayer player = (EntityPlayer) o;
            if (player.func_110124_au().toString().equals(owner)) {
                return player;
            }
        }
        return null;
    }

    public boolean func_152114_e(EntityLivingBase entity) {
        return entity == func_70902_q();
    }

    public EntityAISit func_70907_r() {
        return field_70911_d;
    }

    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74778_a("OwnerUUID", owner);
        tag.func_74757_a("Sitting", sitting);
    }

    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        // Only OwnerUUID is read here; Minecraft falls back to converting an old "Owner" name tag
        // when OwnerUUID is missing.
        owner = tag.func_74779_i("OwnerUUID");
        if (owner.length() > 0) {
            tamed = true;
        }
        field_70911_d.func_75270_a(tag.func_74767_n("Sitting"));
        sitting = tag.func_74767_n("Sitting");
    }
}
