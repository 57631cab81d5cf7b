/*
 * Client screen that reads the held stack's "Inv" tag and adds a button for each chip that has a
 * tag. Pressing a button sends a PacketWarp carrying the button's id, and that id is the chip's
 * index in the "Items" list. A chip without a tag leaves a gap in both the grid and the ids.
 */
package com.telronex.CrystalMod.common.items.warp.test;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.network.PacketWarp;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * One button per chip in the held GPS, six to a row, labelled with the chip's name. A button
 * asks the server to warp the player to that chip's waypoint.
 */
@SideOnly(Side.CLIENT)
public class GuiBookTest extends GuiScreen {

	private final EntityPlayer player;

	public GuiBookTest(EntityPlayer player) {
		this.player = player;
	}

	@Override
	public void func_73866_w_() {
		this.field_146292_n.clear();
		ItemStack gps = player.func_71045_bC();
		if (gps == null || gps.func_77978_p() == null) {
			return;
		}
		// A missing "Inv" or "Items" tag yields an empty list here, so a GPS without chips shows
		// no buttons.
		NBTTagList items = gps.func_77978_p().func_74775_l("Inv").func_150295_c("Items", 10);
		for (int i = 0; i < items.func_74745_c(); i++) {
			ItemStack chip = ItemStack.func_77949_a(items.func_150305_b(i));
			NBTTagCompound compound = chip == null ? null : chip.func_77978_p();
			if (compound != null) {
				// Buttons are 64 wide and spaced 68 apart, six to a row, and the block of six is
				// 404 pixels wide and centred. Entry 7, for example, falls in column 1 of row 1 at
				// y 16 + 24 = 40.
				this.field_146292_n.add(new GuiButton(i, (this.field_146294_l - 404) / 2 + i % 6 * 68, 16 + 24 * (i / 6), 64, 16, compound.func_74779_i("name")));
			}
		}
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		CrystalMod.packetPipeline.INSTANCE.sendToServer(new PacketWarp(player, button.field_146127_k));
		this.field_146297_k.func_147108_a((GuiScreen) null);
	}
}
