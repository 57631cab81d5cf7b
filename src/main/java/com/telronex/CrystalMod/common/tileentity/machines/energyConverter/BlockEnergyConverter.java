/*
 * Defines one block with two variants chosen by metadata: 0 converts RF to CU and 1 converts CU to
 * RF. Metadata selects the icon, the tile entity created and the creative-tab stacks.
 * Right-clicking reports the stored energy of whichever converter tile is present, together with
 * its value in the other unit.
 */
package com.telronex.CrystalMod.common.tileentity.machines.energyConverter;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.ChatHandler;
import com.telronex.CrystalMod.common.util.helpers.CMEnergyHelper;

import java.util.List;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockEnergyConverter extends BlockContainer {

	public IIcon RFtoCU;
	public IIcon CUtoRF;

	public BlockEnergyConverter() {
		super(Material.field_151573_f);
		func_149711_c(0.5F);
		func_149647_a(CrystalMod.CrystalBlocks);
		func_149663_c("CMEnergyConverter");
		func_149658_d("crystalmod:machines/RF_converter");
	}
	
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		super.func_149651_a(iconRegister);

		// Both icons are registered here; func_149691_a hands out RFtoCU for meta 0 and CUtoRF for
		// meta 1.
		this.RFtoCU = iconRegister.func_94245_a("crystalmod:machines/RF_converter");
		this.CUtoRF = iconRegister.func_94245_a("crystalmod:machines/CU_converter");
	}
	
	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		// Adds one stack per variant, with damage 0 and 1, matching the two metadata values.
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
	}
	
	@Override
	public int func_149692_a(int meta) {
		return meta;
	}

	@Override
	public IIcon func_149691_a(int side, int meta) {

		switch (meta) {
		case 0:
			return RFtoCU;
		case 1:
			return CUtoRF;
		}

		// Any metadata other than 0 or 1 falls back to the parent's icon.
		return super.func_149691_a(side, meta);
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		
		TileEntity tile = world.func_147438_o(x, y, z);
		if(tile != null && tile instanceof TileEntityEnergyConverterRFtoCU){
			TileEntityEnergyConverterRFtoCU converter = (TileEntityEnergyConverterRFtoCU)tile;
			// The chat line is sent only when the world's field_72995_K is false, yet the method
			// returns true either way. The RF figure is stored CU times getRFtoCUCost(); for
			// example, a cost of 10 turns 100 CU into 1000RF.
			if(!player.field_70170_p.field_72995_K){
				ChatHandler.sendMessageToPlayer(converter.getCEnergyStored(ForgeDirection.getOrientation(side))+"CU / "+converter.getMaxCEnergyStored(ForgeDirection.getOrientation(side))+"CU "+"("+converter.getCEnergyStored(ForgeDirection.getOrientation(side))*CMEnergyHelper.getRFtoCUCost()+"RF)", player, ChatHandler.AQUA); 
			}
			return true;
		}
		if(tile != null && tile instanceof TileEntityEnergyConverterCUtoRF){
			TileEntityEnergyConverterCUtoRF converter = (TileEntityEnergyConverterCUtoRF)tile;
			if(!player.field_70170_p.field_72995_K){
				// Here the conversion runs the other way, dividing stored RF by the same cost:
				// 1000 RF at cost 10 reports 100CU.
				ChatHandler.sendMessageToPlayer(converter.getEnergyStored(ForgeDirection.getOrientation(side))+"RF / "+converter.getMaxEnergyStored(ForgeDirection.getOrientation(side))+"RF "+"("+converter.getEnergyStored(ForgeDirection.getOrientation(side))/CMEnergyHelper.getRFtoCUCost()+"CU)", player, ChatHandler.DARK_RED); 
				}
			return true;
		}
		// Returns false only when the tile is neither converter type.
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// Only meta 1 yields a CU-to-RF tile; meta 0 and every other value get the RF-to-CU tile.
		if(meta == 1) return new TileEntityEnergyConverterCUtoRF();
		return new TileEntityEnergyConverterRFtoCU();
	}

}
