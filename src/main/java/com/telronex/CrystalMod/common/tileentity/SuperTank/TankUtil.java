/*
 * Registers the ender bucket item and defines how it links to a shared tank. Using it on a super
 * tank tile stores that tile's owner and code in the stack's tag. Using it later reads the pair
 * back and finds the tank through TankFunctions.getTank. Both paths report the fluid through
 * EntityTankMinecart.sendTankInfo, on one side of the world check only.
 */
package com.telronex.CrystalMod.common.tileentity.SuperTank;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TankUtil {

	/**
	 * Creates and registers the ender bucket (Values.itemEnderBucket) in preInit.
	 */
	public static void preTank(FMLPreInitializationEvent event) {
		Values.itemEnderBucket = new ItemEnderBucket().func_77655_b("CMEnderBucket").func_111206_d("crystalmod:enderBucket")
				.func_77637_a(CrystalMod.CrystalBarrel);
		GameRegistry.registerItem(Values.itemEnderBucket, "CMEnderBucket");
	}

	/**
	 * Used on a super tank it links to that tank; used in the air it shows the linked tank.
	 */
	public static class ItemEnderBucket extends Item {

		public ItemEnderBucket() {
			func_77625_d(1);
		}

		@Override
		public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
			TileEntity tile = world.func_147438_o(x, y, z);
			// Any other block returns false, so normal handling goes on.
			if (!(tile instanceof TileEntitySuperTank)) return false;
			if (!world.field_72995_K) {
				TileEntitySuperTank tank = (TileEntitySuperTank) tile;
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74778_a("owner", tank.owner);
				tag.func_74778_a("code", tank.code);
				// The new tag replaces whatever the stack held, so relinking drops the old owner
				// and code.
				stack.func_77982_d(tag);
				EntityTankMinecart.sendTankInfo(player, tank.getTankInfo().fluid, tank.owner, tank.code, true);
			}
			// True only on the side where the linking branch ran.
			return !world.field_72995_K;
		}

		@Override
		public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
			// A bucket with no tag has no link and does nothing.
			if (!world.field_72995_K && stack.func_77942_o()) {
				String owner = stack.func_77978_p().func_74779_i("owner");
				String code = stack.func_77978_p().func_74779_i("code");
				// getTank creates an empty tank for an unknown pair, so such a link shows empty
				// instead of failing.
				EntityTankMinecart.sendTankInfo(player, TankFunctions.getTank(owner, code).getFluid(), owner, code, true);
			}
			return stack;
		}
	}
}
