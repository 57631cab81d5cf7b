/*
 * A block with a container that sets its facing metadata from its four horizontal neighbours when
 * it is added, and draws that facing with a front texture. On the side where field_72995_K is
 * false, both placement and any neighbour change call func_147464_a with a delay of 4 while
 * func_72864_z is false; the scheduled func_149674_a handler here is empty. Right-clicking opens
 * GUI 0 of CA.instance at the block, and each placement creates a TileEntityEntityCannon. The
 * static helpers turn a block source's metadata into a facing and a spawn point just in front of
 * the block.
 */
package com.telronex.CrystalArson;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IPosition;
import net.minecraft.dispenser.PositionImpl;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class EntityCannonBlock extends BlockContainer {

	private boolean powered;
	private boolean _spawnExact = false;
	@SideOnly(Side.CLIENT)
	protected IIcon furnaceTopIcon;
	@SideOnly(Side.CLIENT)
	protected IIcon furnaceFrontIcon;
	@SideOnly(Side.CLIENT)
	protected IIcon field_96473_e;
	protected EntityCannonBlock(Material material)
	{
		super(material);
	}
	/**
	 * Facing is written first and the func_72864_z check runs after it; onNeighborBlockChange
	 * repeats the same check on each neighbour update.
	 */
	public void func_149726_b(World world, int x, int y, int z)
	{
		if (!world.field_72995_K)
		{
			this.setDispenserDefaultDirection(world, x, y, z);
			if (!world.func_72864_z(x, y, z))
			{
				world.func_147464_a(x, y, z, this, 4);
			}
		}
	}
	/**
	 * Moves 0.7 of a block from the source's coordinates along the facing's unit offsets, so a
	 * facing with x offset 1 gives (x + 0.7, y, z).
	 */
	public static IPosition getIPositionFromBlockSource(IBlockSource blockSource)
    {
        EnumFacing enumfacing = getFacing(blockSource.func_82620_h());
        double d0 = blockSource.func_82615_a() + 0.7D * enumfacing.func_82601_c();
        double d1 = blockSource.func_82617_b() + 0.7D * enumfacing.func_96559_d();
        double d2 = blockSource.func_82616_c() + 0.7D * enumfacing.func_82599_e();
        return new PositionImpl(d0, d1, d2);
    }
	/**
	 * Only the low three bits choose the facing, so higher metadata bits are ignored: meta 10
	 * gives index 2.
	 */
	public static EnumFacing getFacing(int meta)
    {
        return EnumFacing.func_82600_a(meta & 7);
    }
	/**
	 * Called whenever a neighboring block changes.
	 */
    public void onNeighborBlockChange(World world, int x, int y, int z, int neigh) {
    	if (!world.field_72995_K)
		{
			if (!world.func_72864_z(x, y, z))
			{
				world.func_147464_a(x, y, z, this, 4);
			}
		}

    }
    public void func_149674_a(World world, int x, int y, int z, Random random)
	{
	}
    /**
     * The result starts at 3, and the four checks run in order with each later match overriding an
     * earlier one, so an x-axis result beats a z-axis one. If only the blocks at z - 1 and x - 1
     * pass func_149662_c, the value becomes 3 and then 5, and 5 is stored. A pair where both or
     * neither pass changes nothing.
     */
    private void setDispenserDefaultDirection(World world, int x, int y, int z)
    {
        if (!world.field_72995_K)
        {
            Block block = world.func_147439_a(x, y, z - 1);
            Block block1 = world.func_147439_a(x, y, z + 1);
            Block block2 = world.func_147439_a(x - 1, y, z);
            Block block3 = world.func_147439_a(x + 1, y, z);
            byte b0 = 3;
            if (block.func_149662_c() && !block1.func_149662_c())
            {
                b0 = 3;
            }
            if (block1.func_149662_c() && !block.func_149662_c())
            {
                b0 = 2;
            }
            if (block2.func_149662_c() && !block3.func_149662_c())
            {
                b0 = 5;
            }
            if (block3.func_149662_c() && !block2.func_149662_c())
            {
                b0 = 4;
            }
            world.func_72921_c(x, y, z, b0, 2);
        }

    }
    @Override
    @SideOnly(Side.CLIENT)
    /**
     * Returns the block texture based on the side being looked at.  Args: side
     */
    public IIcon func_149691_a(int side, int meta) {
        // With meta 3, side 3 gets furnaceFrontIcon, sides 0 and 1 get furnaceTopIcon and the
        // other sides get field_149761_L. With meta 0 or 1, the matching side gets field_96473_e
        // and every other side gets furnaceTopIcon.
        int j = meta & 7;
        return side == j ? (j != 1 && j != 0 ? this.furnaceFrontIcon : this.field_96473_e) : (j != 1 && j != 0 ? (side != 1 && side != 0 ? this.field_149761_L : this.furnaceTopIcon) : this.furnaceTopIcon);
    }
    @SideOnly(Side.CLIENT)
    /**
     * When this method is called, your block should register all the icons it needs with the given IconRegister. This
     * is the only chance you get to register icons.
     */
    public void registerIcons(IIconRegister iconRegister)
    {
        this.field_149761_L = iconRegister.func_94245_a("furnace_side");
        this.furnaceTopIcon = iconRegister.func_94245_a("furnace_top");
        this.furnaceFrontIcon = iconRegister.func_94245_a("crystalmod:Blue Crystal Block");
        this.field_96473_e = iconRegister.func_94245_a(this.func_149641_N() + "_front_vertical");
    }
    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
        // Delegates, so both registration entry points fill the same four icon fields.
        this.registerIcons(iconRegister);
    }
    /**
     * Called upon block activation (right click on the block.)
     */
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        // When func_70093_af is true, false is returned and no GUI opens.
        if (player.func_70093_af()){
            return false;
        }else{
        	player.openGui(CA.instance, 0, world, x, y, z);
            return true;
        }
    }
    /**
     * Returns a new instance of a block's tile entity class. Called on placing the block.
     */
    @Override
    public TileEntity func_149915_a(World world, int meta)
    {
        // The metadata is ignored, so every placement gets a fresh tile entity of the same type.
        return new TileEntityEntityCannon();
    }


}
