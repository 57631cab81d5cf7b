/*
 * A small block whose TileEntityPresent holds a wrapped ItemStack and a sender name. Placing the
 * block copies the "hidden_present" and "present_from" NBT keys from the item into the tile.
 * func_149749_a and getPickBlock write the same keys back into a new stack of this block. The
 * first spawns that stack as an entity and the second returns it. The block stays only while the
 * block below has a solid material. Each neighbour change re-runs that test and, when it fails,
 * spawns the contents and replaces the block.
 */
package com.telronex.CrystalMod.common.blocks.present;

import com.google.common.base.Strings;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class BlockPresent extends BlockContainer {

	/**
	 * Top and bottom textures are kept separately, and the inherited field_149761_L holds the side
	 * texture.
	 */
	@SideOnly(Side.CLIENT)
	private IIcon top;
	@SideOnly(Side.CLIENT)
	private IIcon bottom;
	public BlockPresent() {
		super(Material.field_151580_n);
		func_149647_a(null);
		func_149663_c("CMPresent");
		func_149711_c(0.6F);
		func_149752_b(0.6F);
		func_149676_a(0.25F, 0.0F, 0.25F, 0.75F, 0.25F, 0.75F);
	}
	
	@Override
	public IIcon func_149691_a(int side, int meta) {
		// Side 0 gives bottom, side 1 gives top, and any other side, such as 3, gives the side
		// texture.
		return side == 0 ? bottom : (side == 1 ? top : field_149761_L);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
    public void func_149651_a(IIconRegister iconRegister) {
		// All three icons load here, so func_149691_a gives null icons until this has run.
		field_149761_L = iconRegister.func_94245_a("crystalmod:block_present_side");
		top = iconRegister.func_94245_a("crystalmod:block_present_top");
		bottom = iconRegister.func_94245_a("crystalmod:block_present_bottom");
	}
	
	@Override
	public boolean func_149662_c() {
		return false;
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		TileEntityPresent te = new TileEntityPresent();
		return te;
	}

	@Override
    public boolean func_149742_c(World world, int x, int y, int z)
	{
        // Both the superclass test and the solid-material test below must pass.
        return super.func_149742_c(world, x, y, z) && func_149718_j(world, x, y, z);
    }
	
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block)
	{
		super.func_149695_a(world, x, y, z, block);
		// After the superclass handles the change, support is checked again.
		checkAndDropBlock(world, x, y, z);
	}
	
	protected void checkAndDropBlock(World world, int x, int y, int z)
    {
        if (!func_149718_j(world, x, y, z)) {
            // func_149749_a is called first so it reads the tile before the block at this position
            // is replaced, then the replacement is made with flag 2.
            func_149749_a(world, x, y, z, world.func_147439_a(x, y, z), 0);
            world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 2);
        }
    }
	
	@Override
	public boolean func_149718_j(World world, int x, int y, int z) {
		// Only the material of the block directly below (y - 1) decides support.
		return world.func_147439_a(x, y - 1, z).func_149688_o().func_76220_a();
	}
	
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		TileEntity te = world.func_147438_o(x, y, z);
		if(te != null && te instanceof TileEntityPresent){
			TileEntityPresent present = (TileEntityPresent) te;
			ItemStack stack = new ItemStack(this);
			stack.field_77990_d = new NBTTagCompound();
			NBTTagCompound tagStack = new NBTTagCompound();
			ItemStack presentStack = present.getStack();
			// A present with no stored stack spawns nothing here, even if it has a sender.
			if(presentStack !=null){
				presentStack.func_77955_b(tagStack);
				stack.field_77990_d.func_74782_a("hidden_present", tagStack);
				// The sender is written only when it is neither null nor empty.
				if(!Strings.isNullOrEmpty(present.getFrom())){
					stack.field_77990_d.func_74778_a("present_from", present.getFrom());
				}
				// Each offset lies in [0.1, 0.9), so a nextFloat of 0.5 puts the item at x + 0.5.
				float offsetX = world.field_73012_v.nextFloat() * 0.8F + 0.1F;
				float offsetY = world.field_73012_v.nextFloat() * 0.8F + 0.1F;
				float offsetZ = world.field_73012_v.nextFloat() * 0.8F + 0.1F;
                EntityItem entityitem = new EntityItem(world, (double)((float)x + offsetX), (double)((float)y + offsetY), (double)((float)z + offsetZ), stack);

                // The motion follows the same rule as the drill: Gaussian times 0.05, with +0.2
                // added to the second field.
                float motionScale = 0.05F;
                entityitem.field_70159_w = (double)((float)world.field_73012_v.nextGaussian() * motionScale);
                entityitem.field_70181_x = (double)((float)world.field_73012_v.nextGaussian() * motionScale + 0.2F);
                entityitem.field_70179_y = (double)((float)world.field_73012_v.nextGaussian() * motionScale);
                world.func_72838_d(entityitem);
			}
		}
        // The superclass call runs whether or not an item was spawned.
        super.func_149749_a(world, x, y, z, block, meta);
    }

	@Override
	public Item func_149650_a(int fortune, Random random, int meta)
    {
        // Returns null for every fortune, random and meta value.
        return null;
    }
	
	@Override
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z)
    {
		// Builds the same tag as func_149749_a but returns the stack, and returns null when there
		// is no present tile or no stored stack.
		TileEntity te = world.func_147438_o(x, y, z);
		if(te != null && te instanceof TileEntityPresent){
			TileEntityPresent present = (TileEntityPresent) te;
			ItemStack stack = new ItemStack(this);
			stack.field_77990_d = new NBTTagCompound();
			NBTTagCompound tagStack = new NBTTagCompound();
			ItemStack presentStack = present.getStack();
			if(presentStack !=null){
				presentStack.func_77955_b(tagStack);
				stack.field_77990_d.func_74782_a("hidden_present", tagStack);
				if(!Strings.isNullOrEmpty(present.getFrom())){
					stack.field_77990_d.func_74778_a("present_from", present.getFrom());
				}
				return stack;
			}
		}
		return null;
    }
	
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase player, ItemStack stack) {
		// The tile is filled after the superclass call, using the placed stack's tag.
		super.func_149689_a(world, x, y, z, player, stack);
		TileEntity te = world.func_147438_o(x, y, z);
		if(te != null && te instanceof TileEntityPresent){
			((TileEntityPresent)te).setStack(stack.func_77942_o() && stack.field_77990_d.func_74764_b("hidden_present") ? ItemStack.func_77949_a(stack.field_77990_d.func_74775_l("hidden_present")) : null);
			// Without "present_from", the tile keeps its current sender, which is null for a new
			// tile.
			if(stack.func_77942_o() && stack.field_77990_d.func_74764_b("present_from")){
				((TileEntityPresent)te).setFrom(stack.field_77990_d.func_74779_i("present_from"));
			}
			// Called only after both tile fields are set.
			world.func_147471_g(x, y, z);
		}
	}
}
