/*
 * A client-side screen that lists the waypoints stored on the chip in slot 0 of a
 * TileEntityWarpStation as buttons, and sends a PacketStationWarp for the one picked.
 * func_73866_w_ reads Inv.Items from that stack's tag and makes one button per entry, labelled
 * with the entry's name tag. If the list is empty, it closes itself with a chat message instead. A
 * button's id is its entry's index, which the packet carries to the server, and closing the screen
 * sets the station's cooldown to 100.
 */
package com.telronex.CrystalMod.common.items.warp.pedistal;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.network.PacketStationWarp;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ChatComponentText;

import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public class GUIWarpSelection extends GuiScreen {

	/**
	 * Despite its name, this is the station whose slot 0 is read and whose cooldown is set on
	 * close.
	 */
	private final TileEntityWarpStation entityPlayer;
	private NBTTagList items;

	public GUIWarpSelection(TileEntityWarpStation entityPlayer) {
		this.entityPlayer = entityPlayer;
	}

	public void printMessage(String msg) {
		ChatComponentText chat = new ChatComponentText("\u00A73" + msg);
		Minecraft.func_71410_x().field_71439_g.func_146105_b(chat);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void func_73866_w_() {
		Keyboard.enableRepeatEvents(true);
		this.field_146292_n.clear();

		if (entityPlayer.func_70301_a(0) != null) {
			// A slot 0 stack with no tag gives an empty list, which takes the close-with-message
			// path below.
			items = entityPlayer.func_70301_a(0).field_77990_d == null ? new NBTTagList() : entityPlayer.func_70301_a(0).field_77990_d.func_74775_l("Inv").func_150295_c("Items", 10);

			if (items.func_74745_c() == 0) {
				printMessage("There are no chips in this GPS.                                \u00A76Shift+right click to add a bound chip");
				this.field_146297_k.func_147108_a((GuiScreen) null);
				return;
			}

			for (int i = 0; i < items.func_74745_c(); i++) {

				try {
					NBTTagCompound compound = ItemStack.func_77949_a(items.func_150305_b(i)).func_77978_p();
					// Buttons go six to a row, 68 pixels apart, with rows 24 pixels apart starting
					// at y 16. For example, index 7 lands in column 1 of row 1, at x offset 68 and
					// y 40. Entries that throw while loading are skipped and leave a gap, but the
					// later ids still match their list indexes.
					this.field_146292_n.add(new GuiButton(i, (this.field_146294_l - 404) / 2 + i % 6 * 68, 16 + 24 * (i / 6), 64, 16, compound.func_74779_i("name")));
				} catch (Exception e) {
				}
			}

		}


	}

	@Override
	public void func_146281_b() {
		Keyboard.enableRepeatEvents(false);
		// This runs however the screen is closed, so every close puts the station on a cooldown of
		// 100.
		entityPlayer.cooldown = 100;
	}

	@Override
	protected void func_146284_a(GuiButton guiButton) {

		if (guiButton.field_146124_l) {
			PacketStationWarp packet = new PacketStationWarp(entityPlayer, guiButton.field_146127_k);
			CrystalMod.packetPipeline.INSTANCE.sendToServer(packet);
			this.field_146297_k.func_147108_a((GuiScreen) null);
		}

	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		this.func_146276_q_();
		func_73731_b(this.field_146289_q, I18n.func_135052_a("Warp to Waypoint", new Object[0]), this.field_146294_l / 2, 6, 16777215);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
}
