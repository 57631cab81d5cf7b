// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.block;

import net.minecraft.dispenser.IBlockSource;
import net.minecraft.world.World;

/** A block position as a dispensing source. */
public class BlockSourceImpl implements IBlockSource {
    private final World worldObj;
    private final int xPos;
    private final int yPos;
    private final int zPos;

    public BlockSourceImpl(World world, int x, int y, int z) {
        this.worldObj = world;
        this.xPos = x;
        this.yPos = y;
        this.zPos = z;
    }

    public World func_82618_k() {
        return worldObj;
    }

    public double func_82615_a() {
        return xPos + 0.5D;
    }

    public double func_82617_b() {
        return yPos + 0.5D;
    }

    public double func_82616_c() {
        return zPos + 0.5D;
    }

    public int func_82623_d() {
        return xPos;
    }

    public int func_82622_e() {
        return yPos;
    }

    public int func_82621_f() {
        return zPos;
    }

    public int func_82620_h() {
        return worldObj.func_72805_g(xPos, yPos, zPos);
    }
}
