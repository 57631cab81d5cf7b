/*
 * Block that opens the GUI registered as GUI_ID_XP_OBELISK when used, unless
 * player.func_70093_af() is true, in which case BlockEio handles the use. Instances come only from
 * create(), which runs the private constructor and then init(). Faces take one of two icons loaded
 * at registration, and the render type is read from the static renderId.
 */
package com.telronex.CrystalMod.common.tileentity.xp.oblisk;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.BlockEio;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockExperienceObelisk extends BlockEio {

	/**
	 * Only entry point for instances, since the constructor is private; every block it returns has
	 * already had init() called.
	 */
	public static BlockExperienceObelisk create() {
		BlockExperienceObelisk res = new BlockExperienceObelisk();
		res.init();
		return res;
	}
	
	@SideOnly(Side.CLIENT)
    public IIcon iconSide;
	
	@SideOnly(Side.CLIENT)
    public IIcon iconOn;
	
	/**
	 * Shared by all instances and 0 by Java default; func_149645_b returns whatever value it holds
	 * at call time.
	 */
	public static int renderId;
	
	private BlockExperienceObelisk() {
		super("CMExperienceObelisk", TileExperienceOblisk.class);
		// Six fractional coordinates: 0.11 to 0.91 on the first and third axes and 0 to 0.48 on
		// the second.
		this.func_149676_a(0.11F, 0.0F, 0.11F, 0.91F, 0.48F, 0.91F);
	}
	
	@Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister r) {
		this.iconOn = r.func_94245_a("crystalmod:xp/blockXpSideOn");
		this.iconSide = r.func_94245_a("crystalmod:xp/blockXpSide");
	}
	
	@Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fX, float fY, float fZ) {
        if (!player.func_70093_af()) {
            player.openGui(CrystalMod.instance, GuiHandler.GUI_ID_XP_OBELISK, world, x, y, z);
            return true;
        }
        return super.func_149727_a(world, x, y, z, player, side, fX, fY, fZ);
    }	
	
	@Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int blockSide) {
        // Ignores the world and coordinates and delegates with meta 0, so the icon depends only on
        // the side.
        return func_149691_a(blockSide, 0);
    }
	
	@Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
		// Side index 1 maps to UP and gets iconSide; every other side, including the bottom, gets
		// iconOn.
		if(ForgeDirection.getOrientation(side) == ForgeDirection.UP){
			return iconSide;
		}
		return iconOn;
    }
	
	@Override
    public boolean func_149686_d() {
        return false;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    public int func_149717_k() {
        return 0;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public int func_149645_b(){
    	return renderId;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_149734_b(World world, int x, int y, int z, Random rand) {
    }

}
