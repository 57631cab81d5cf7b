package com.telronex.CrystalMod.common.entities.SpectatorMode.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;

import org.lwjgl.opengl.GL11;

/**
 * The spectator's screen: one slot per other player along the top, 16 pixels apart from x = 4;
 * clicking a slot acts on it.
 */
public class GuiSpectator extends GuiScreen {

	/**
	 * One entry of the spectator screen, drawn at its own origin.
	 */
	public abstract static class SpectatorSlot extends Gui {

		public SpectatorSlot() {
		}

		public abstract void clickSlot(int mouseX, int mouseY, int button);

		public abstract void renderSlot(float partialTicks, int alpha);
	}

	private static final int SLOT_SIZE = 16;
	private final List<SpectatorSlot> slots = new ArrayList<SpectatorSlot>();

	@Override
	public void func_73866_w_() {
		// The list is rebuilt on every init, so it holds the players present at that moment.
		this.slots.clear();
		for (Object o : this.field_146297_k.field_71441_e.field_73010_i) {
			// The viewing player gets no slot of its own.
			if (o != this.field_146297_k.field_71439_g) {
				this.slots.add(new TeloportToPlayerSlot((EntityLivingBase) o));
			}
		}
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int button) {
		// Slot 0 covers x from 4 to 19 and slot 1 from 20 to 35; mouseX 37 gives (37 − 4) / 16 =
		// 2. The mouseX >= 4 test is needed because integer division turns −1 to −3 into slot 0.
		int index = (mouseX - 4) / SLOT_SIZE;
		if (mouseX >= 4 && mouseY >= 4 && mouseY < 4 + SLOT_SIZE && index < this.slots.size()) {
			this.slots.get(index).clickSlot(mouseX, mouseY, button);
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (int i = 0; i < this.slots.size(); i++) {
			GL11.glPushMatrix();
			GL11.glTranslatef(4 + i * SLOT_SIZE, 4, 0.0F);
			this.slots.get(i).renderSlot(partialTicks, 255);
			GL11.glPopMatrix();
		}
	}

	@Override
	public boolean func_73868_f() {
		// The screen does not pause a single-player game.
		return false;
	}
}
