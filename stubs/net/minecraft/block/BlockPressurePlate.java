// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.block;

import java.util.List;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/** A pressure plate: metadata 1 while something it senses stands on it. */
public class BlockPressurePlate extends Block {
    private final Sensitivity field_150069_a;
    private final String texture;

    protected BlockPressurePlate(String texture, Material material, Sensitivity sensitivity) {
        super(material);
        this.texture = texture;
        this.field_150069_a = sensitivity;
        func_149676_a(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.0625F, 0.9375F);
    }

    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return null;
    }

    public boolean func_149662_c() {
        return false;
    }

    public boolean func_149686_d() {
        return false;
    }

    public boolean func_149744_f() {
        return true;
    }

    public int func_149709_b(net.minecraft.world.IBlockAccess world, int x, int y, int z, int side) {
        return world.func_72805_g(x, y, z) == 1 ? 15 : 0;
    }

    public int func_149748_c(net.minecraft.world.IBlockAccess world, int x, int y, int z, int side) {
        return side == 1 ? func_149709_b(world, x, y, z, side) : 0;
    }

    /** An entity touching the plate presses it. */
    public void func_149670_a(World world, int x, int y, int z, Entity entity) {
        if (!world.field_72995_K && world.func_72805_g(x, y, z) == 0) func_150062_a(world, x, y, z);
    }

    public void func_149674_a(World world, int x, int y, int z, java.util.Random rand) {
        if (!world.field_72995_K && world.func_72805_g(x, y, z) != 0) func_150062_a(world, x, y, z);
    }

    /** Sets the plate pressed or not by what is on it. */
    protected void func_150062_a(World world, int x, int y, int z) {
        AxisAlignedBB box = AxisAlignedBB.func_72330_a(x + 0.125D, y, z + 0.125D, x + 0.875D, y + 0.25D, z + 0.875D);
        Class cls = field_150069_a == Sensitivity.everything ? Entity.class : field_150069_a == Sensitivity.mobs ? EntityLivingBase.class : EntityPlayer.class;
        List list = world.func_72872_a(cls, box);
        int meta = list.isEmpty() ? 0 : 1;
        // Unlike Minecraft, which plays a click sound when the plate is pressed or released, this
        // stub only sets the metadata and notifies the neighbouring blocks, with no sound.
        if (meta != world.func_72805_g(x, y, z)) {
            world.func_72921_c(x, y, z, meta, 2);
            world.func_147459_d(x, y, z, this);
            world.func_147459_d(x, y - 1, z, this);
        }
        if (meta == 1) world.func_147464_a(x, y, z, this, 20);
    }

    public enum Sensitivity {
        everything, mobs, players
    }
}
