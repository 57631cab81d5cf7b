/*
 * A half-height block with a tile entity that stores a facing in its metadata when placed. When it
 * is added on top of a cross-shaped frame, it turns the frame into an EntityFCGolum. The frame is
 * Blocks.field_150339_S directly below, a CrystalMod.NormalBlock under that, and two NormalBlock
 * arms on either side of the middle block. Each NormalBlock part must have metadata 12 or higher.
 * The frame is cleared in two passes, the golem is spawned with 120 particles, and texture
 * selection compares the side being drawn with the low three bits of the metadata.
 */
package com.telronex.CrystalMod.common.blocks;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.entities.EntityFCGolum;
import com.telronex.CrystalMod.common.tileentity.TileGHead;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class GHead extends BlockContainer
{
	@SideOnly(Side.CLIENT)
	protected IIcon furnaceTopIIcon;
	@SideOnly(Side.CLIENT)
	protected IIcon furnaceFrontIIcon;
	@SideOnly(Side.CLIENT)
	protected IIcon field_96473_e;

	public GHead()
	{
		super(Material.field_151576_e);
		// The bounds are inset a quarter block on x and z and reach only half a block high.
		this.func_149676_a(0.25F, 0.0F, 0.25F, 0.75F, 0.5F, 0.75F);
	}

	/**
	 * Whether this block is a full opaque cube.
	 */
	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public TileEntity func_149915_a(World par1World, int meta) {
		return new TileGHead();
	}

	/**
	 * Called when the block is placed in the world.
	 */
	@Override
	public void func_149689_a(World par1World, int par2, int par3, int par4, EntityLivingBase par5EntityLivingBase, ItemStack par6ItemStack)
	{
		int l = determineOrientation(par1World, par2, par3, par4, par5EntityLivingBase);
		par1World.func_72921_c(par2, par3, par4, l, 2);
	}
	
	/**
     * Called when the block is added to the world; builds the golem if the structure below is complete.
     */
	@Override
    public void func_149726_b(World par1World, int par2, int par3, int par4)
    {
		super.func_149726_b(par1World, par2, par3, par4);
		
		
		// The middle block and the base block are both required before either arm layout is
		// checked.
		if (par1World.func_147439_a(par2, par3 - 1, par4) == Blocks.field_150339_S && par1World.func_147439_a(par2, par3 - 2, par4) == CrystalMod.NormalBlock && par1World.func_72805_g(par2, par3 - 2, par4) >= 12)
        {
            // flag means the arms run along x and flag1 means they run along z. If both layouts
            // are valid, the x arms are the ones removed.
            boolean flag = par1World.func_147439_a(par2 - 1, par3 - 1, par4) == CrystalMod.NormalBlock && par1World.func_72805_g(par2 - 1, par3 - 1, par4) >= 12 && par1World.func_147439_a(par2 + 1, par3 - 1, par4) == CrystalMod.NormalBlock && par1World.func_72805_g(par2 + 1, par3 - 1, par4) >= 12;
            boolean flag1 = par1World.func_147439_a(par2, par3 - 1, par4 - 1) == CrystalMod.NormalBlock && par1World.func_72805_g(par2, par3 - 1, par4 - 1) >= 12 && par1World.func_147439_a(par2, par3 - 1, par4 + 1) == CrystalMod.NormalBlock && par1World.func_72805_g(par2, par3 - 1, par4 + 1) >= 12;

            

            if (flag || flag1)
            {

                // These first clears pass 0 and 2 as the extra arguments. The same positions are
                // set again with a different call after the golem spawns.
                par1World.func_147465_d(par2, par3, par4, Blocks.field_150350_a, 0, 2);
                par1World.func_147465_d(par2, par3 - 1, par4, Blocks.field_150350_a, 0, 2);
                par1World.func_147465_d(par2, par3 - 2, par4, Blocks.field_150350_a, 0, 2);
                
                if (flag)
                {
                	par1World.func_147465_d(par2 - 1, par3 - 1, par4, Blocks.field_150350_a, 0, 2);
                    par1World.func_147465_d(par2 + 1, par3 - 1, par4, Blocks.field_150350_a, 0, 2);
                }
                else
                {
                	par1World.func_147465_d(par2, par3 - 1, par4 - 1, Blocks.field_150350_a, 0, 2);
                    par1World.func_147465_d(par2, par3 - 1, par4 + 1, Blocks.field_150350_a, 0, 2);
                }

                EntityFCGolum golem = new EntityFCGolum(par1World);
                golem.setPlayerCreated(true);
                // The golem stands centred on the column, 1.95 below the head, which puts it at
                // the base block's level.
                golem.func_70012_b((double)par2 + 0.5, (double)par3 - 1.95, (double)par4 + 0.5, 0.0F, 0.0F);
                par1World.func_72838_d(golem);

                for (int l = 0; l < 120; ++l)
                {
                    // Particles spread over a one-block-wide column from the base block upward by
                    // up to 3.9 blocks.
                    par1World.func_72869_a("snowballpoof", (double)par2 + par1World.field_73012_v.nextDouble(), (double)(par3 - 2) + par1World.field_73012_v.nextDouble() * 3.9D, (double)par4 + par1World.field_73012_v.nextDouble(), 0.0D, 0.0D, 0.0D);
                }

                par1World.func_147444_c(par2, par3, par4, Blocks.field_150350_a);
                par1World.func_147444_c(par2, par3 - 1, par4, Blocks.field_150350_a);
                par1World.func_147444_c(par2, par3 - 2, par4, Blocks.field_150350_a);
                
                if (flag)
                {
                    par1World.func_147444_c(par2 - 1, par3 - 1, par4, Blocks.field_150350_a);
                    par1World.func_147444_c(par2 + 1, par3 - 1, par4, Blocks.field_150350_a);
                }
                else
                {
                    par1World.func_147444_c(par2, par3 - 1, par4 - 1, Blocks.field_150350_a);
                    par1World.func_147444_c(par2, par3 - 1, par4 + 1, Blocks.field_150350_a);
                }
            }

            
        }
    }

	public static int determineOrientation(World par0World, int par1, int par2, int par3, EntityLivingBase par4EntityLivingBase)
	{
		// The vertical choice (1 or 0) is used only when the entity is within 2 blocks of the
		// block on both x and z.
		if (MathHelper.func_76135_e((float)par4EntityLivingBase.field_70165_t - (float)par1) < 2.0F && MathHelper.func_76135_e((float)par4EntityLivingBase.field_70161_v - (float)par3) < 2.0F)
		{
			// d0 estimates eye height as field_70163_u + 1.82 minus field_70129_M. Eyes more than
			// 2 above the block give 1, and a block above the eyes gives 0.
			double d0 = par4EntityLivingBase.field_70163_u + 1.82D - par4EntityLivingBase.field_70129_M;

			if (d0 - (double)par2 > 2.0D)
			{
				return 1;
			}

			if ((double)par2 - d0 > 0.0D)
			{
				return 0;
			}
		}

		// Yaw is rounded to the nearest quarter turn and masked to 0-3, then mapped as 0→2, 1→5,
		// 2→3, 3→4. For example, yaw 90 gives floor(1.5) = 1, which returns 5. Yaw -90 gives
		// floor(-0.5) = -1, and -1 & 3 = 3, which returns 4.
		int l = MathHelper.func_76128_c((par4EntityLivingBase.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
		return l == 0 ? 2 : (l == 1 ? 5 : (l == 2 ? 3 : (l == 3 ? 4 : 0)));
	}

	/**
	 * Set the default direction for the block
	 */
	private void setDefaultDirection(World par1World, int par2, int par3, int par4)
	{
		if (!par1World.field_72995_K)
		{
			Block l = par1World.func_147439_a(par2, par3, par4 - 1);
			Block i1 = par1World.func_147439_a(par2, par3, par4 + 1);
			Block j1 = par1World.func_147439_a(par2 - 1, par3, par4);
			Block k1 = par1World.func_147439_a(par2 + 1, par3, par4);
			byte b0 = 3;

			if (l.func_149730_j() && !l.func_149730_j())
			{
				b0 = 3;
			}

			if (i1.func_149730_j() && !i1.func_149730_j())
			{
				b0 = 2;
			}

			if (k1.func_149730_j() && !k1.func_149730_j())
			{
				b0 = 5;
			}

			if (j1.func_149730_j() && !j1.func_149730_j())
			{
				b0 = 4;
			}

			par1World.func_72921_c(par2, par3, par4, b0, 2);
		}
	}

	/**
	 * From the specified side and block metadata retrieves the blocks texture. Args: side, metadata
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int par1, int par2)
	{
		// Only the low three bits of the metadata count, so higher bits never change the texture.
		int k = par2 & 7;
		// When the side drawn equals k, the face icon is used: GFaceDown if k is 0 or 1, GFace
		// otherwise. Sides 0 and 1 otherwise get furnaceTopIIcon, as do all sides when k is 0 or
		// 1; every remaining side gets field_149761_L. For example, metadata 5 shows GFace on side
		// 5 and field_149761_L on side 2.
		return par1 != k ? (par1 != 1 && par1 != 0 ? (k != 1 && k != 0 ? this.field_149761_L : this.furnaceTopIIcon) : this.furnaceTopIIcon) : (k != 1 && k != 0 ? this.furnaceFrontIIcon : this.field_96473_e);
	}

	/**
	 * When this method is called, your block should register all the icons it needs with the given IconRegister. This
	 * is the only chance you get to register icons.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister par1IconRegister)
	{
		
		// The plain sides and the top and bottom share one texture name, so only the two face
		// icons look different.
		this.field_149761_L = par1IconRegister.func_94245_a("hopper_outside");
		this.furnaceTopIIcon = par1IconRegister.func_94245_a("hopper_outside");
		this.furnaceFrontIIcon = par1IconRegister.func_94245_a("crystalmod:GFace");
		this.field_96473_e = par1IconRegister.func_94245_a("crystalmod:GFaceDown");
	}

	/**
	 * Icon name used for the item form of this block.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public String func_149702_O()
    {
        // The inherited result is discarded, and the item always uses the fixed name below.
        super.func_149702_O();
        
        return "crystalmod:GFaceItem";

    }
}
