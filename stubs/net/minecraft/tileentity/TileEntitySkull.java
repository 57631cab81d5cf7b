// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.tileentity;

import com.mojang.authlib.GameProfile;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTUtil;

/** A skull: its type (0 skeleton, 1 wither skeleton, 2 zombie, 3 player, 4 creeper), rotation and owner. */
public class TileEntitySkull extends TileEntity {
    private int field_145908_a;
    private int field_145910_i;
    private GameProfile field_152110_j;

    public void func_152107_a(int type) {
        this.field_145908_a = type;
        this.field_152110_j = null;
    }

    public int func_145904_a() {
        return field_145908_a;
    }

    public void func_145903_a(int rotation) {
        this.field_145910_i = rotation;
    }

    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74774_a("SkullType", (byte) (field_145908_a & 255));
        tag.func_74774_a("Rot", (byte) (field_145910_i & 255));
        if (field_152110_j != null && field_152110_j.getName() != null) {
            NBTTagCompound owner = new NBTTagCompound();
            owner.func_74778_a("Name", field_152110_j.getName());
            if (field_152110_j.getId() != null) owner.func_74778_a("Id", field_152110_j.getId().toString());
            tag.func_74782_a("Owner", owner);
        }
    }

    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        field_145908_a = tag.func_74771_c("SkullType");
        field_145910_i = tag.func_74771_c("Rot");
        // An owner name stored under ExtraType is ignored here. The game turns it into a profile
        // when Owner is absent.
        if (field_145908_a == 3 && tag.func_150297_b("Owner", 10)) field_152110_j = NBTUtil.func_152459_a(tag.func_74775_l("Owner"));
    }
}
