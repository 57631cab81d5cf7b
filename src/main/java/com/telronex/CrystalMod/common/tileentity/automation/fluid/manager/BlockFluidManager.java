/*
 * Defines the fluid manager block. It registers itself and its tile entity, and offers one item
 * variant per entry of TileEntityFluidManager.capacities. Rendering draws a per-metadata base
 * icon, then a second-pass overlay showing each side's mode from the tile's sideCache. Clicks are
 * routed by what the player holds: an empty hand opens the GUI or, while sneaking, raises the
 * output amount; a filled fluid container is emptied into the tile; a tool changes the clicked
 * side's mode. Neighbor block and tile changes are forwarded to the tile entity.
 */
package com.telronex.CrystalMod.common.tileentity.automation.fluid.manager;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.ClientProxy;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.BlockEio;
import com.telronex.CrystalMod.common.util.ChatHandler;
import com.telronex.CrystalMod.common.util.Events.ModLogger;
import com.telronex.CrystalMod.common.util.Tool.ToolUtil;
import com.telronex.CrystalMod.common.util.helpers.ItemHelper;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;

public class BlockFluidManager extends BlockEio{
	
	@SideOnly(Side.CLIENT)
	private IIcon[] icons;
	
	/**
	 * Builds the block and registers it straight away. The constructor hands "CMfluidManager" and
	 * the tile class to BlockEio, and init then reads name and teClass.
	 */
	public static BlockFluidManager create() {
		BlockFluidManager manager = new BlockFluidManager();
		manager.init();
		return manager;
	}
	
	public BlockFluidManager() {
		super("CMfluidManager", TileEntityFluidManager.class);
		
	}
	
	@Override
	protected void init() {
		// Uses ItemBlockFluidManager as the block's item, so each metadata variant gets its own
		// unlocalized name. The tile entity id is the block name followed by "TileEntity".
		GameRegistry.registerBlock(this, ItemBlockFluidManager.class, name);
		if (teClass != null) {
			GameRegistry.registerTileEntity(teClass, name + "TileEntity");
		}
	}
	
    /**
     * Each capacity index d becomes a stack's damage. func_149692_a maps metadata to itself, so
     * damage, metadata and icon index stay the same number.
     */
    public void func_149666_a(Item item, CreativeTabs tab, List list)
    {
    	for(int d = 0; d < TileEntityFluidManager.capacities.length; d++)
    	{
    		list.add(new ItemStack(item, 1, d));	
    	}
    }
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iIconRegister) {
		// The icon array has one slot per capacity, so textures must exist as crystalmod:<name>_0
		// up to _(length-1).
		icons = new IIcon[TileEntityFluidManager.capacities.length];
		for(int d = 0; d < TileEntityFluidManager.capacities.length; d++)
    	{
    		icons[d] = iIconRegister.func_94245_a("crystalmod:" + name + "_" + d);
    	}
	}
	
	@Override
	public int func_149692_a(int meta) {
		return meta;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		TileEntityFluidManager manager = (TileEntityFluidManager) world.func_147438_o(x, y, z);

		if (manager != null) {
			// The second render pass draws the side configuration overlay
			if (renderPass == 1) {
				// sideCache holds one mode per side index 0 to 5. A value of 0 shows the
				// "disabled" overlay, 1 shows "in", and any other value shows "out".
				int mode = manager.sideCache[side];
				return mode == 0 ? ClientProxy.CONFIGSIDE_ICONS.get("disabled") : (mode == 1 ? ClientProxy.CONFIGSIDE_ICONS.get("in") : ClientProxy.CONFIGSIDE_ICONS.get("out"));
			}
		}

		// Pass 0, or a position with no tile, falls back to the plain metadata icon.
		return func_149691_a(side, world.func_72805_g(x, y, z));
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// The modulo keeps meta inside the array; with 5 icons, for example, meta 7 would show
		// icon 2.
		return icons[meta % icons.length];
	}

	/**
	 * Static and shared by every fluid manager: canRenderInPass writes it, and func_149673_e reads
	 * it to choose between the base icon and the overlay.
	 */
	public static int renderPass = 0;

	@Override
	public boolean canRenderInPass(int pass) {
		// Stores the pass before the icon lookups of that pass, so they know which layer is being
		// drawn; both passes 0 and 1 are accepted.
		BlockFluidManager.renderPass = pass;
		return pass == 0 || pass == 1;
	}

	@Override
	public TileEntity createTileEntity(World world, int metadata) {
		try {
			// The placement metadata is handed to the tile, tying it to a capacity index. Any
			// exception is logged and no tile is created.
			return new TileEntityFluidManager(metadata);  
		} catch (Exception e) {
			ModLogger.severe("Could not create tile entity for block " + name + " for class " + teClass);
			return null;
		}
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hX, float hY, float hZ) {
		TileEntityFluidManager fluidM = (TileEntityFluidManager) world.func_147438_o(x, y, z);
		if(fluidM == null){
			return false;
		}
		
		// Sneak-clicking with a tool breaks the block through ToolUtil before any other handling.
		// A tool used without sneaking falls through to the checks below.
		if (ToolUtil.isToolEquipped(player)) {
			if (player.func_70093_af()) {
				return ToolUtil.breakBlockWithTool(this, world, x, y, z, player);
			}
        }
		
		ItemStack stack = player.field_71071_by.func_70448_g();
		
		int incrs = 0;
		// With an empty hand, a plain click opens the GUI. A sneaking click adds 1 to the output
		// amount, and the chat report is sent only when world.field_72995_K is false.
		if(stack == null){
			if(!player.func_70093_af()){
				player.openGui(CrystalMod.instance, GuiHandler.GUI_ID_FLUID_MANAGER, world, x, y, z);
				return true;
			}
			
			fluidM.incrsAmt(1);
			
			if(!world.field_72995_K){
			ChatHandler.sendMessageToPlayer("Output = " + fluidM.outputAmt, player);}
			return true;
		}
		
		FluidStack liquid = FluidContainerRegistry.getFluidForFilledItem(stack);
		if(liquid != null){
		// A dry-run fill first checks that the container's whole fluid amount fits, so partial
		// fills never happen. The held stack is replaced by ItemHelper.consumeItem's result unless
		// player.field_71075_bZ.field_75098_d is set. Any recognized container returns true, even
		// when nothing fitted.
		int qty = fluidM.fill(ForgeDirection.UNKNOWN, liquid, false) == liquid.amount ? fluidM.fill(ForgeDirection.UNKNOWN, liquid, true) : 0;
            if(qty != 0 && !player.field_71075_bZ.field_75098_d) {
            	player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, ItemHelper.consumeItem(stack));
            }
            return true;
		}
		
		// Reached with a non-container tool and no sneak. incrSide runs only where
		// world.field_72995_K is true, yet the click counts as handled on both sides.
		if (ToolUtil.isToolEquipped(player)) {
			if(world.field_72995_K){
			fluidM.incrSide(side);}
		     return true;
        }
		
		// Holding Items.field_151034_e asks the tile to rescan adjacent handlers, only where
		// world.field_72995_K is false.
		if(stack.func_77973_b() == Items.field_151034_e && !world.field_72995_K){
			fluidM.updateAdjacentHandlers();
			return true;
		}
		
		return super.func_149727_a(world, x, y, z, player, side, hX, hY, hZ);
	}
	
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block bId) {
		// Parent handling runs first; the instanceof test skips any tile at this position that is
		// not a fluid manager.
		super.func_149695_a(world, x, y, z, bId);
		TileEntity tile = world.func_147438_o(x, y, z);
		if(tile != null && tile instanceof TileEntityFluidManager){
			((TileEntityFluidManager)tile).onNeighborBlockChange();
		}
	}
	
	@Override
	public void onNeighborChange(IBlockAccess world, int x, int y, int z, int tileX, int tileY, int tileZ) {
		// The changed tile's coordinates are passed on, so the manager knows which neighbor
		// changed.
		super.onNeighborChange(world, x, y, z, tileX, tileY, tileZ);
		TileEntity tile = world.func_147438_o(x, y, z);
		if(tile != null && tile instanceof TileEntityFluidManager){
			((TileEntityFluidManager)tile).onNeighborTileChange(tileX, tileY, tileZ);
		}
	}

}
