package com.telronex.CrystalMod.common.tileentity.Storage.Computer.Programs;

import com.telronex.CrystalMod.common.network.PacketPipeline;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.GuiButtonProg;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.PacketComputer;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.TileComputer;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Desktop program button that toggles every furnace linked through a storage bus on the computer's
 * network; the server's computer does the toggling.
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
			// Closes the current screen and grabs the mouse before the toggle happens.
			Minecraft.func_71410_x().func_147108_a(null);
			Minecraft.func_71410_x().func_71381_h();
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74757_a("Smelt", true);
			PacketPipeline.INSTANCE.sendToServer(new PacketComputer(comp, nbt));
		}
	}
}
