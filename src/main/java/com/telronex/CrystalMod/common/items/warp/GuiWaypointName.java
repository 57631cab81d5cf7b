/*
 * Client screen with one text field and one Done button, used to name a waypoint chip.
 * func_73866_w_ builds both and turns key repeat on, and func_146281_b turns it off again. Every
 * key except Enter goes to the text field. Enter goes through func_146284_a as if button 0 were
 * pressed, so both paths send the same PacketWaypointName and close the screen.
 */
package com.telronex.CrystalMod.common.items.warp;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.network.PacketWaypointName;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.input.Keyboard;

/**
 * Asks for a name for the chip just bound; Done (or Enter) sends it to the server, which writes it
 * on the held chip.
 */
@SideOnly(Side.CLIENT)
public class GuiWaypointName extends GuiScreen {

	private GuiTextField nameField;

	public GuiWaypointName(EntityPlayer player) {
	}

	@Override
	public void func_73866_w_() {
		Keyboard.enableRepeatEvents(true);
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + 20, "Done"));
		this.nameField = new GuiTextField(this.field_146289_q, this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 10, 200, 20);
		this.nameField.func_146195_b(true);
	}

	@Override
	public void func_146281_b() {
		Keyboard.enableRepeatEvents(false);
	}

	@Override
	protected void func_73869_a(char typed, int key) {
		if (key == Keyboard.KEY_RETURN) {
			// Index 0 is the Done button, the only one func_73866_w_ adds, so this lookup depends
			// on that list order.
			func_146284_a((GuiButton) this.field_146292_n.get(0));
		} else {
			this.nameField.func_146201_a(typed, key);
		}
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		// A name that is empty after trimming, such as three spaces, sends nothing and leaves the
		// screen open. Otherwise the trimmed text is sent.
		if (button.field_146127_k == 0 && this.nameField.func_146179_b().trim().length() > 0) {
			CrystalMod.packetPipeline.INSTANCE.sendToServer(new PacketWaypointName(this.nameField.func_146179_b().trim()));
			this.field_146297_k.func_147108_a((GuiScreen) null);
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		this.nameField.func_146194_f();
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
}
