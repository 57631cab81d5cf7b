package com.telronex.CrystalMod.common.tileentity.Storage.Computer.Programs;

import com.telronex.CrystalMod.common.tileentity.Storage.Cables.StorBus.TileStorBus;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.GuiButtonProg;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.TileComputer;
import com.telronex.CrystalMod.common.tileentity.Storage.IStorage;

import net.minecraft.block.BlockFurnace;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;

/**
 * Desktop program button that toggles every furnace linked through a storage bus on the computer's
 * network.
 */
public class ProgramSmelt extends GuiButtonProg
{
	public ProgramSmelt(int x, int y, int id, TileComputer computer) {
		super(x, y, id, new ItemStack(Blocks.field_150460_al), computer);
	}

	@Override
	public void action()
	{
		if (comp != null) {
			if (!comp.netwrk.devices.isEmpty()) {
				for (IStorage device : comp.netwrk.devices) {
					if ((device != null) && (device.getEntity() != null) && (device.getEntity() instanceof TileStorBus)) {
						TileStorBus storBus = (TileStorBus) device.getEntity();
						// Closes the current screen and grabs the mouse before the toggle happens.
						// This runs once for each storage bus found.
						Minecraft.func_71410_x().func_147108_a(null);
						Minecraft.func_71410_x().func_71381_h();
						EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
						storBus.func_145831_w().func_147439_a(storBus.field_145851_c + storBus.rot.offsetX, storBus.field_145848_d + storBus.rot.offsetY, storBus.field_145849_e + storBus.rot.offsetZ);
						if (storBus.linkedInv != null)
						{
							if ((Object) storBus.linkedInv instanceof TileEntityFurnace) {
								TileEntityFurnace furnace = (TileEntityFurnace) (Object) storBus.linkedInv;
								// Toggle the furnace between burning forever and off
								furnace.field_145956_a = (furnace.field_145956_a == 0 ? Integer.MAX_VALUE : 0);
						        BlockFurnace.func_149931_a(furnace.field_145956_a > 0, furnace.func_145831_w(), furnace.field_145851_c, furnace.field_145848_d, furnace.field_145849_e);

							}
						}
					}
				}
			}
		}
	}
}
