/*
 * Adds Super Tank lines to the Waila tooltip body. When the looked-at block is the Super Tank and
 * the cm.showbody.stank option is on, getWailaBody appends a three-part code built from dye names,
 * the liquid name or Empty, the fill as amount over capacity, and the owner. callbackRegister must
 * be called with the registrar to add that option and register the shared INSTANCE as body
 * provider for BlockSuperTank. The other callbacks hand back what they receive, or null for the
 * stack.
 */
package com.telronex.CrystalMod.common.tileentity.SuperTank;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.blocks.SChest.Super.SuperSChestFunc;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidTankInfo;

public class WailaDataProvider implements IWailaDataProvider{
	public static WailaDataProvider INSTANCE = new WailaDataProvider();
	@Override
	public ItemStack getWailaStack(IWailaDataAccessor accessor,
			IWailaConfigHandler config) {
		return null;
	}

	@Override
	public List<String> getWailaHead(ItemStack itemStack,
			List<String> currenttip, IWailaDataAccessor accessor,
			IWailaConfigHandler config) {
		return currenttip;
	}

	@Override
	public List<String> getWailaBody(ItemStack itemStack,
			List<String> currenttip, IWailaDataAccessor accessor,
			IWailaConfigHandler config) {
		// Both checks must pass, and the option key must match the one added in callbackRegister;
		// any exception thrown in the block below is swallowed, so the tooltip keeps only the
		// lines added before it.
		if (accessor.getBlock() == CrystalMod.SuperTank && config.getConfig("cm.showbody.stank")) {
			try {
				TileEntitySuperTank superTank = (TileEntitySuperTank)accessor.getTileEntity();

				// Hex digits of the stack's func_77960_j value, zero-padded to at least three
				// characters. For example, 42 gives "2a", which is padded to "02a" and split into
				// "0", "2" and "a". Values above 0xFFF give more digits, and only the first three
				// are used.
				String code = Integer.toHexString(itemStack.func_77960_j());
				while (code.length() < 3)
				{
					code = "0" + code;
				}
				String[] test = {code.substring(0, 1), code.substring(1, 2), code.substring(2, 3)};


				// Each digit goes through SuperSChestFunc.getDyeNumFromString, and 15 minus that
				// result indexes ItemDye.field_150923_a to build a translation key; an index
				// outside the array throws and ends the body there.
				test[0] = StatCollector.func_74838_a("item.fireworksCharge." + ItemDye.field_150923_a[15 - SuperSChestFunc.getDyeNumFromString(test[0])]);
				test[1] = StatCollector.func_74838_a("item.fireworksCharge." + ItemDye.field_150923_a[15 - SuperSChestFunc.getDyeNumFromString(test[1])]);
				test[2] = StatCollector.func_74838_a("item.fireworksCharge." + ItemDye.field_150923_a[15 - SuperSChestFunc.getDyeNumFromString(test[2])]);


				String finalCode = test[0] + " | " + test[1] + " | " + test[2];
				currenttip.add("Code: " +  finalCode);

				NBTTagCompound tag = accessor.getNBTData();
				String liquid = tag.func_74779_i("liquid");//Liquid
				int amount = tag.func_74762_e("amount");//Amount
				// The stored liquid name is shown only when it is not "NONE" and the amount is at
				// least 1; otherwise the line reads Empty.
				if (!liquid.equals("NONE") && amount >= 1) {
					currenttip.add(liquid);
				} else {
					currenttip.add("Empty");
				}
				tag.func_74762_e("capacity");//Capacity
				FluidTankInfo tankinfo = superTank.getTankInfo();

				// The fill line uses the tile's live tank info rather than the tag and shows 0
				// when no fluid is present, giving a line of the form "500 / 1000mB".
				currenttip.add((tankinfo.fluid != null ? tankinfo.fluid.amount : 0) + " / " + tankinfo.capacity + "mB");

				String owner = superTank.owner;
				// The owner string "all" is shown as Public Use; any other value is shown as it
				// is.
				currenttip.add(owner.equals("all") ? "Public Use" : owner);
			} catch (Exception e) {

			}
		}
		return currenttip;
	}

	@Override
	public List<String> getWailaTail(ItemStack itemStack,
			List<String> currenttip, IWailaDataAccessor accessor,
			IWailaConfigHandler config) {
		return currenttip;
	}

	@Override
	public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity te,
			NBTTagCompound tag, World world, int x, int y, int z) {
		return tag;
	}
	public static void callbackRegister(IWailaRegistrar registrar) {
		// Registration happens only when the Super Tank block exists; otherwise neither the option
		// nor the body provider is registered.
		if(CrystalMod.SuperTank != null){
			registrar.addConfig("CrystalMod", "cm.showbody.stank", "Show Super Tank Body");
			registrar.registerBodyProvider(INSTANCE, BlockSuperTank.class);
		}
	}
}
