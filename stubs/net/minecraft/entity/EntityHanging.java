// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Something hung on the side of a block (painting, item frame): the block's position and the side
 * it hangs on (0 south, 1 west, 2 north, 3 east).
 */
public abstract class EntityHanging extends Entity {
    public int field_82332_a;
    public int field_146063_b;
    public int field_146064_c;
    public int field_146062_d;

    public EntityHanging(World world) {
        super(world);
        func_70105_a(0.5F, 0.5F);
    }

    public EntityHanging(World world, int x, int y, int z, int direction) {
        this(world);
        this.field_146063_b = x;
        this.field_146064_c = y;
        this.field_146062_d = z;
        func_82328_a(direction);
    }

    protected void func_70088_a() {
    }

    /** Width and height in pixels. */
    public abstract int func_82329_d();

    public abstract int func_82330_g();

    /** Hangs it on a side: places it just in front of that side of the block. */
    public void func_82328_a(int direction) {
        this.field_82332_a = direction;
        this.field_70126_B = this.field_70177_z = direction * 90;
        double x = field_146063_b + 0.5D;
        double y = field_146064_c + 0.5D;
        double z = field_146062_d + 0.5D;
        double out = 0.5D + 0.03125D;
        if (direction == 0) {
            z += out;
        } else if (direction == 1) {
            x -= out;
        } else if (direction == 2) {
            z -= out;
        } else if (direction == 3) {
            x += out;
        }
        func_70107_b(x, y, z);
    }

    /** Whether the block it hangs on is solid. */
    public boolean func_70518_d() {
        // Checks one block; the game checks every block its size covers and for overlapping
        // hanging entities.
        return field_70170_p.func_147439_a(field_146063_b, field_146064_c, field_146062_d).func_149688_o().func_76220_a();
    }

    public boolean func_70067_L() {
        return true;
    }

    public void func_70014_b(NBTTagCompound tag) {
        tag.func_74774_a("Direction", (byte) field_82332_a);
        tag.func_74768_a("TileX", field_146063_b);
        tag.func_74768_a("TileY", field_146064_c);
        tag.func_74768_a("TileZ", field_146062_d);
    }

    public void func_70037_a(NBTTagCompound tag) {
        field_146063_b = tag.func_74762_e("TileX");
        field_146064_c = tag.func_74762_e("TileY");
        field_146062_d = tag.func_74762_e("TileZ");
        func_82328_a(tag.func_74771_c("Direction"));
    }
}
