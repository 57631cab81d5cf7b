/*
 * Turns one item into two tools, selected by its damage value. At damage 0 it is a fluid pointer.
 * Sneak-right-clicking a tile entity that is an IFluidHandler stores that tank's position and
 * name. Right-clicking a liquid block without sneaking stores the spot above it and the liquid's
 * name. At damage 1 it marks an area: a block click stores one corner, or the other corner when
 * sneaking, within a single dimension. An air click then clears the area, or copies it into static
 * fields of ClientMinionEventHandler for display. The icon and tooltip are read back from the same
 * stack NBT keys.
 */
package com.telronex.CrystalMod.common.entities.Minions.Fluid;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.api.BlockCoord;
import com.telronex.CrystalMod.common.entities.Minions.ClientMinionEventHandler;
import com.telronex.CrystalMod.common.util.helpers.ItemNBTHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.fluids.IFluidHandler;

public class ItemPointer extends Item {

	/**
	 * Filled only by the icon registration callback; the icon lookup below assumes that
	 * registration has already run.
	 */
	@SideOnly(Side.CLIENT)
    private Map<String,IIcon> icons;
	
	public ItemPointer() {
        super();
        this.func_77655_b("CMPointer");
        this.func_77637_a(CrystalMod.CrystalItem);
        this.func_111206_d("crystalmod:Pointer");
        // A max damage of 0 plus subtypes lets the damage value act as the mode selector rather
        // than as durability.
        this.func_77656_e(0);
        this.func_77627_a(true);
    }
	
	@Override
	public void func_94581_a(IIconRegister reg)
    {
		icons = new HashMap<String,IIcon>();
        icons.put("Normal", reg.func_94245_a("crystalmod:Pointer"));
        icons.put("BB_None", reg.func_94245_a("crystalmod:minion/pointer_bb_none"));
        icons.put("BB_Green", reg.func_94245_a("crystalmod:minion/pointer_bb_green"));
        icons.put("BB_Purple", reg.func_94245_a("crystalmod:minion/pointer_bb_purple"));
        icons.put("BB_Both", reg.func_94245_a("crystalmod:minion/pointer_bb_both"));
    }
	
	@Override
	public IIcon getIcon(ItemStack stack, int pass){
		// Every render pass delegates to the stack-based lookup, so the held item also shows the
		// icon that depends on the corners.
		return func_77650_f(stack);
	}
	
	@Override
	public IIcon func_77650_f(ItemStack stack)
    {
		// Any damage value other than 0 or 1 also falls through to the Normal icon.
		if(stack.func_77960_j() == 0){
			return icons.get("Normal");
		}
		if(stack.func_77960_j() == 1){
			// Bound1 alone gives green, Bound2 alone gives purple, and both give the combined
			// icon; a stack with no tag or no flags gets BB_None.
			if (stack.func_77942_o())
            {
				boolean green = ItemNBTHelper.getBoolean(stack, "Bound1", false);
				boolean purple = ItemNBTHelper.getBoolean(stack, "Bound2", false);
				if(green && !purple){
					return icons.get("BB_Green");
				}
				else if(!green && purple){
					return icons.get("BB_Purple");
				}
				else if(green && purple){
					return icons.get("BB_Both");
				}
            }
			return icons.get("BB_None");
		}
		return icons.get("Normal");
    }

	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int derp, boolean derpy) {

	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		// The true flag lets the ray trace stop on liquid blocks, which the non-sneaking liquid
		// branch needs.
		MovingObjectPosition blockHit = this.func_77621_a(world, player, true);
		if(stack.func_77960_j() == 0){
			if(blockHit == null) return stack;
			// Together with the next line, any hit that is not a block ends the use, so both
			// branches below always work on a block hit.
			if(player.func_70093_af() && blockHit.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK ) return stack;
			if(!player.func_70093_af() && blockHit.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK ) return stack;
			if(player.func_70093_af() && blockHit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK ) {
				if(stack.func_77942_o() == false) {
					// Creates the tag before the tile check, so a rejected click can still leave
					// an empty tag on the stack.
					stack.field_77990_d = new NBTTagCompound();
				}
				Block block = world.func_147439_a(blockHit.field_72311_b, blockHit.field_72312_c, blockHit.field_72309_d);
				TileEntity tile = world.func_147438_o(blockHit.field_72311_b, blockHit.field_72312_c, blockHit.field_72309_d);
				// Only tile entities that are IFluidHandler are accepted; the player gets a chat
				// message and nothing is stored.
				if(tile == null || tile instanceof IFluidHandler == false){
					player.func_145747_a(new ChatComponentText("This block isn't a FluidHandler!"));
					return stack;
				}
				stack.func_77978_p().func_74768_a("XT", blockHit.field_72311_b);
				stack.func_77978_p().func_74768_a("YT", blockHit.field_72312_c);
				stack.func_77978_p().func_74768_a("ZT", blockHit.field_72309_d);
				// The tank's unlocalized block name is stored; the tooltip appends ".name" to it
				// and translates it.
				stack.func_77978_p().func_74778_a("TankName", block.func_149739_a());
			}
			// This runs only when not sneaking, so one click never sets both the tank keys and the
			// liquid keys.
			if(!player.func_70093_af() && world.func_147439_a(blockHit.field_72311_b, blockHit.field_72312_c, blockHit.field_72309_d).func_149688_o().func_76224_d() && blockHit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK ) {
				if(stack.func_77942_o() == false) {
					stack.field_77990_d = new NBTTagCompound();
				}
				Block block = world.func_147439_a(blockHit.field_72311_b, blockHit.field_72312_c, blockHit.field_72309_d);
				stack.func_77978_p().func_74768_a("X", blockHit.field_72311_b);
				// The stored Y is one above the hit block; for example, a hit at y=63 is saved as
				// Y=64.
				stack.func_77978_p().func_74768_a("Y", blockHit.field_72312_c+1);
				stack.func_77978_p().func_74768_a("Z", blockHit.field_72309_d);
				stack.func_77978_p().func_74778_a("LiquidName", block.func_149739_a());
			}
		}
		//Bounding Box / Area Maker
		if(stack.func_77960_j() == 1){
			// Any block hit returns right after storing a corner, so the code after this block
			// only runs for clicks on air or entities.
			if(blockHit != null && blockHit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK ) {
				if(player.func_70093_af()){
					// Once a Dim exists, clicks from another dimension are ignored, which keeps
					// both corners in the same dimension.
					if(ItemNBTHelper.verifyExistance(stack, "Dim") && player.field_71093_bK != ItemNBTHelper.getInteger(stack, "Dim", 0)) return stack;
					ItemNBTHelper.setInteger(stack, "X2", blockHit.field_72311_b);
					ItemNBTHelper.setInteger(stack, "Y2", blockHit.field_72312_c);
					ItemNBTHelper.setInteger(stack, "Z2", blockHit.field_72309_d);
					ItemNBTHelper.setBoolean(stack, "Bound2", true);
					ItemNBTHelper.setInteger(stack, "Dim", player.field_71093_bK);
					player.func_71038_i();
					return stack;
				}else{
					if(ItemNBTHelper.verifyExistance(stack, "Dim") && player.field_71093_bK != ItemNBTHelper.getInteger(stack, "Dim", 0)) return stack;
					ItemNBTHelper.setInteger(stack, "X1", blockHit.field_72311_b);
					ItemNBTHelper.setInteger(stack, "Y1", blockHit.field_72312_c);
					ItemNBTHelper.setInteger(stack, "Z1", blockHit.field_72309_d);
					ItemNBTHelper.setBoolean(stack, "Bound1", true);
					ItemNBTHelper.setInteger(stack, "Dim", player.field_71093_bK);
					player.func_71038_i();
					return stack;
				}
			}
			
			// With a tag present, a sneaking air click removes both corners, their flags and Dim,
			// which resets the icon to BB_None.
			if(stack.func_77942_o()){
			boolean green = ItemNBTHelper.getBoolean(stack, "Bound1", false);
			boolean purple = ItemNBTHelper.getBoolean(stack, "Bound2", false);
			if(player.func_70093_af()){
				stack.func_77978_p().func_82580_o("X1");
				stack.func_77978_p().func_82580_o("Y1");
				stack.func_77978_p().func_82580_o("Z1");
				stack.func_77978_p().func_82580_o("X2");
				stack.func_77978_p().func_82580_o("Y2");
				stack.func_77978_p().func_82580_o("Z2");
				stack.func_77978_p().func_82580_o("Bound1");
				stack.func_77978_p().func_82580_o("Bound2");
				stack.func_77978_p().func_82580_o("Dim");
			} else if(green && purple){
				// The box is shown only when both corners are set; corner 1 is passed as bbMin and
				// corner 2 as bbMax, whatever their real order.
				ClientMinionEventHandler.boundingBoxTime = 200;
				ClientMinionEventHandler.bbMax = new BlockCoord(ItemNBTHelper.getInteger(stack, "X2", 0),ItemNBTHelper.getInteger(stack, "Y2", -1),ItemNBTHelper.getInteger(stack, "Z2",0));
				ClientMinionEventHandler.bbMin = new BlockCoord(ItemNBTHelper.getInteger(stack, "X1", 0),ItemNBTHelper.getInteger(stack, "Y1", -1),ItemNBTHelper.getInteger(stack, "Z1",0));
				ClientMinionEventHandler.dimension = ItemNBTHelper.getInteger(stack, "Dim", player.field_71093_bK);
			}
			player.func_71038_i();
			}
		}
		return stack;
	}

	
	@Override
	public void func_150895_a(Item itemID, CreativeTabs cTabs, List list) 
	{
		// Lists one stack for each mode so both appear in the creative tab.
		list.add(new ItemStack(itemID, 1, 0));
		list.add(new ItemStack(itemID, 1, 1));
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean derp) {
		// Only the fluid bindings are listed; area corners and Dim never show in the tooltip.
		if(stack.func_77942_o()){
			if(stack.func_77978_p().func_74764_b("X")){
				int hubx = stack.func_77978_p().func_74762_e("X");
				int huby = stack.func_77978_p().func_74762_e("Y");
				int hubz = stack.func_77978_p().func_74762_e("Z");
				
				String liquidName = "Liquid";
				if(stack.func_77978_p().func_74764_b("LiquidName")){
					// Falls back to the generic word "Liquid" when no name was stored.
					liquidName = StatCollector.func_74838_a(stack.func_77978_p().func_74779_i("LiquidName")+".name");
				}
				list.add("Bound to "+liquidName+" at " + hubx + " " + huby + " " + hubz);
			}
			if(stack.func_77978_p().func_74764_b("XT")){
				int hubx = stack.func_77978_p().func_74762_e("XT");
				int huby = stack.func_77978_p().func_74762_e("YT");
				int hubz = stack.func_77978_p().func_74762_e("ZT");
				
				String tankName = "Tank";
				if(stack.func_77978_p().func_74764_b("TankName")){
					tankName = StatCollector.func_74838_a(stack.func_77978_p().func_74779_i("TankName")+".name");
				}
				list.add("Bound to "+tankName+" at " + hubx + " " + huby + " " + hubz);
			}
		}
	}

}
