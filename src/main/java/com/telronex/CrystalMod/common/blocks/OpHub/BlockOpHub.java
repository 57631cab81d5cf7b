/*
 * Defines a container block whose tile entity is a TileOpHub and whose activation opens one of two
 * screens. With func_70093_af true on the player, it opens the GUI_ID_EMAIL_INBOX screen and sends
 * the player a chat line with the server owner, every username and the player count. Otherwise it
 * looks the player up by name through serverProxy and sends that player a PacketGuiOpen. Icons are
 * loaded in registerIcons, which func_149651_a calls.
 */
package com.telronex.CrystalMod.common.blocks.OpHub;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.network.PacketGuiOpen;
import com.telronex.CrystalMod.common.util.ChatHandler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class BlockOpHub extends BlockContainer
{
	private static final EntityPlayer player = null;
    
	@SideOnly(Side.CLIENT)
    private IIcon workbenchIconTop;
	
	@SideOnly(Side.CLIENT)
    private IIcon workbenchIconFront;

	public BlockOpHub()
	{
	   super(Material.field_151566_D);
	   func_149647_a(CrystalMod.CrystalBlocks);
	   func_149658_d("crystalmod:OPHub");
	}
	
	@Override
	public boolean func_149662_c()
	{
		return true;
	}
	
	   @Override
	    public boolean func_149686_d()
	    {
	        return true;
	    }
	   
	   @Override
	    public int func_149645_b()
	    {
	        return super.func_149645_b();
	    }
	   
	   @Override
	    @SideOnly(Side.CLIENT)
	    public IIcon func_149691_a(int par1, int par2)
	    {
	        // The same icon is returned for every side and metadata value; registerIcons sets it
	        // to the dark crystal glass texture.
	        return this.field_149761_L;
	    }
	   
	    @SideOnly(Side.CLIENT)
	    public void registerIcons(IIconRegister iconRegister)
	    {
	        // field_149761_L is the only icon that func_149691_a hands back.
	        this.field_149761_L = iconRegister.func_94245_a("crystalmod:Dark Crystal Glass");
	        this.workbenchIconTop = iconRegister.func_94245_a("crystalmod:Crystal Workbench Top");
	        this.workbenchIconFront = iconRegister.func_94245_a("crystalmod:Dark Crystal Glass");
	    }
	    @Override
	    @SideOnly(Side.CLIENT)
	    public void func_149651_a(IIconRegister iconRegister)
	    {
	        this.registerIcons(iconRegister);
	    }
	   
	   @Override
	    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int par6, float par7, float par8, float par9)
	    {
		   // When there is no TileOpHub at this position, the method falls through and returns
		   // false, so the activation is not consumed.
		   TileEntity tile = world.func_147438_o(x, y, z);
		   
		   if(tile != null && tile instanceof TileOpHub){
			   if(player.func_70093_af()){
				   
				   player.openGui(CrystalMod.instance, GuiHandler.GUI_ID_EMAIL_INBOX, world, 0, 0, 0);
				   // Each name is prefixed with a space. With owner O, users a and b and a count
				   // of 2, the message reads "O, a b, 2"; with no users it reads "O,, 2".
				   String list = "";
				   for(String name : CrystalMod.serverProxy.getAllUsernames()){
					   list = list+" "+name;
				   }
				   
				   ChatHandler.sendMessageToPlayer(CrystalMod.serverProxy.getServerOwner()+","+list+", "+CrystalMod.serverProxy.getCurrentPlayerCount(), player);
			   }else{
				   
				   
				   // The lookup runs twice. Only a result that is an EntityPlayerMP receives the
				   // packet; anything else leaves it null and nothing is sent.
				   EntityPlayerMP entityplayermp = CrystalMod.serverProxy.getPlayerForUsername(player.func_70005_c_()) instanceof EntityPlayerMP ? (EntityPlayerMP)CrystalMod.serverProxy.getPlayerForUsername(player.func_70005_c_()) : null;
				   
				   if (entityplayermp != null)
					{
					 CrystalMod.packetPipeline.sendTo(new PacketGuiOpen(), entityplayermp);
					}
				   
			   }
			   
			   // Both branches end here, so any activation on a TileOpHub counts as handled.
			   return true;
		   }
		   

	        return false;
	    }


	/**
	 * A fresh TileOpHub is made whatever the metadata.
	 */
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileOpHub();
	}
	


	
}
