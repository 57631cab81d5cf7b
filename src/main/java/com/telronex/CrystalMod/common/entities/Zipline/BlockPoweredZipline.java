/*
 * Redstone-powered zipline block that launches EntityZipline carts passing over it while it
 * receives power. Power is tracked in the instance field powered, which is refreshed on
 * server-side collisions, ticks, neighbour changes and placement, and which also picks the
 * texture. Because that field sits on the block object, every placed copy of the block shares it.
 * Metadata bit 8 separately drives the redstone and comparator outputs, and among these methods
 * only setStateIfMinecartInteractsWithRail writes that bit.
 */
package com.telronex.CrystalMod.common.entities.Zipline;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockPoweredZipline extends BlockZiplineBase
{
	@SideOnly(Side.CLIENT)
	private IIcon[] iconArray;
	public boolean powered;

	private byte launchForce;

	public BlockPoweredZipline()
	{
		super(true);
		// Random ticking is switched on, so func_149674_a also runs periodically and refreshes
		// powered without a scheduled update.
		func_149675_a(true);
	}

	@Override
	public int func_149738_a(World world){
        // Delay in ticks that the block uses when it schedules its own update below.
        return 20;
	}

	@Override
	public boolean canMakeSlopes(World world, int i, int j, int k) {
		return false;
	}

	@Override
	public boolean func_149744_f() {
		return true;
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		super.func_149670_a(world, x, y, z, entity);
		// Runs on the server only. The two input checks that follow are complementary, so exactly
		// one of them runs and marks the block for re-render.
		if(!world.field_72995_K){	
			world.func_72805_g(x, y, z);
			if (entity instanceof EntityZipline)
			{
				// The input of this block is read first, so a passing cart sees the state of the
				// block it is on.
				powered = world.func_72864_z(x, y, z);
				this.onMinecartPass((EntityZipline) entity);
			}
			if (world.func_72864_z(x, y, z))
			{
				world.func_147458_c(x, y, z, x, y, z);
				powered = true;
			}
			if (!world.func_72864_z(x, y, z))
			{
				world.func_147458_c(x, y, z, x, y, z);
				powered = false;
			}
		}
	}

	public void onMinecartPass(EntityZipline cart)
	{
		if (powered)
		{
			// Motion components of 0.01 or less are left alone, so a cart moving along one axis is
			// not pushed sideways. Larger components are set to 0.4 in their own direction, so
			// -0.2 becomes -0.4.
			if (Math.abs(cart.field_70159_w) > 0.01F)
				cart.field_70159_w = Math.copySign(0.4, cart.field_70159_w);
			if (Math.abs(cart.field_70179_y) > 0.01F)
				cart.field_70179_y = Math.copySign(0.4, cart.field_70179_y);
			cart.setMaxSpeedAirLateral(0.6F);
			cart.setMaxSpeedAirVertical(0.5F);
			cart.setDragAir(0.99999d);
			cart.field_70181_x = 0.30000000000000004;
			cart.getEntityData().func_74768_a("Launched", 1);
			cart.setCanUseRail(true);
			cart.func_70024_g(0, 1.5D, 0);
		}
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random)
	{
		super.func_149674_a(world, x, y, z, random);
		if(!world.field_72995_K){			
			world.func_72805_g(x, y, z);
			if (world.func_72864_z(x, y, z))
			{
				world.func_147458_c(x, y, z, x, y, z);
				powered = true;
			}
			if (!world.func_72864_z(x, y, z))
			{
				world.func_147458_c(x, y, z, x, y, z);
				powered = false;
			}
		}
	}

	@Override
	public int func_149709_b(IBlockAccess world, int x, int y, int z, int side){
		// Weak output is 15 on every side when metadata bit 8 is set. For example, meta 9 gives 15
		// and meta 5 gives 0.
		return (world.func_72805_g(x, y, z) & 0x8) != 0 ? 15 : 0;
	}

	@Override
	public int func_149748_c(IBlockAccess world, int x, int y, int z, int side){
		// Strong output is 15 only on side 1, and only when bit 8 is set.
		return (world.func_72805_g(x, y, z) & 0x8) == 0 ? 0 : side == 1 ? 15 : 0;
	}

	/**
	 * Keeps metadata bit 8 in step with the redstone input. On a rising edge it sets the bit. On a
	 * falling edge it clears the bit while keeping the low three bits, so meta 10 becomes 2. In
	 * both cases it notifies this block and the one below and marks the block for re-render.
	 */
	private void setStateIfMinecartInteractsWithRail(World world, int x, int y, int z, int meta)
	{
		boolean wasPowered = (meta & 8) != 0;
		boolean isPowered = false;
		float inset = 0.125F;
		world.func_72872_a(EntityZipline.class, AxisAlignedBB.func_72330_a(x + inset, y, z + inset, x + 1 - inset, y + 1 - inset, z + 1 - inset));
		if (world.func_72864_z(x, y, z))
		{
			isPowered = true;
		}

		if (isPowered && !wasPowered)
		{
			world.func_72921_c(x, y, z, meta | 8, 3);
			world.func_147459_d(x, y, z, this);
			world.func_147459_d(x, y - 1, z, this);
			world.func_147458_c(x, y, z, x, y, z);
			powered = true;
		}

		if (!isPowered && wasPowered)
		{
			world.func_72921_c(x, y, z, meta & 7, 3);
			world.func_147459_d(x, y, z, this);
			world.func_147459_d(x, y - 1, z, this);
			world.func_147458_c(x, y, z, x, y, z);
			powered = false;
		}

		// While powered, the block schedules another update after the tick rate so that the state
		// is checked again.
		if (isPowered)
		{
			world.func_147464_a(x, y, z, this, func_149738_a(world));
		}

		world.func_147444_c(x, y, z, this);
	}

	/**
	 * Uses the same edge detection as above but only updates powered, the render and the
	 * rescheduling, without writing metadata. It is called when the block is added.
	 */
	private void setIcon(World world, int x, int y, int z, int meta)
	{
		boolean wasPowered = (meta & 8) != 0;
		boolean isPowered = false;
		float inset = 0.125F;
		world.func_72872_a(EntityZipline.class, AxisAlignedBB.func_72330_a(x + inset, y, z + inset, x + 1 - inset, y + 1 - inset, z + 1 - inset));
		if (world.func_72864_z(x, y, z))
		{
			isPowered = true;
		}

		if (isPowered && !wasPowered)
		{
			world.func_147458_c(x, y, z, x, y, z);
			powered = true;
		}

		if (!isPowered && wasPowered)
		{
			world.func_147458_c(x, y, z, x, y, z);
			powered = false;
		}

		if (isPowered)
		{
			world.func_147464_a(x, y, z, this, func_149738_a(world));
		}
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		super.func_149726_b(world, x, y, z);
		setIcon(world, x, y, z, world.func_72805_g(x, y, z));
	}

	@Override
	public boolean func_149740_M(){
		return true;
	}

	@Override
	public int func_149736_g(World world, int x, int y, int z, int side){
		if ((world.func_72805_g(x, y, z) & 8) > 0){
			// The search box spans x+0.125 to x+0.875 and z+0.125 to z+0.875 horizontally, and y
			// to y+0.875 vertically.
			float inset = 0.125F;
			@SuppressWarnings("rawtypes")
			List list = world.func_82733_a(EntityMinecart.class, AxisAlignedBB.func_72330_a(x + inset, y, z + inset, x + 1 - inset, y + 1 - inset, z + 1 - inset), IEntitySelector.field_96566_b);
			// Only the first minecart found is used, and its inventory gives the comparator
			// signal. With no cart present, or with bit 8 clear, the result is 0.
			if (list.size() > 0)
			{
				return Container.func_94526_b((IInventory)list.get(0));
			}
		}

		return 0;
	}

	@Override
	public void onNeighborBlockChange(World world, int x, int y, int z, int neighbor)
	{
		if(!world.field_72995_K){	
			// The flag is flipped only when it disagrees with the input, so repeated neighbour
			// updates with no change do nothing.
			if (powered && !world.func_72864_z(x, y, z))
			{
				world.func_147458_c(x, y, z, x, y, z);
				powered = false;
			}
	
			else if (!powered && world.func_72864_z(x, y, z))
			{
				world.func_147458_c(x, y, z, x, y, z);
				powered = true;
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		iconArray = new IIcon[2];
		iconArray[0] = iconRegister.func_94245_a(func_149641_N());
		// Index 1 holds the _powered variant of the block's texture name.
		iconArray[1] = iconRegister.func_94245_a(func_149641_N() + "_powered");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		// Side and metadata are ignored, and the shared powered flag alone picks the icon.
		return powered ? iconArray[1] : iconArray[0];
	}
}
