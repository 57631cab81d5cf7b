package com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Buttons that raise or lower the generator's red, green and blue by 16 and its delay by 1. The
 * particles are drawn on the client, so the settings act there.
 */
public class GUIParticleGenerator extends GuiScreen {

	private final TileParticleGenerator generator;

	public GUIParticleGenerator(TileParticleGenerator generator, EntityPlayer player) {
		this.generator = generator;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void func_73866_w_() {
		this.field_146292_n.clear();
		String[] names = {"Red", "Green", "Blue", "Delay"};
		for (int i = 0; i < names.length; i++) {
			int y = this.field_146295_m / 2 - 40 + i * 22;
			this.field_146292_n.add(new GuiButton(i * 2, this.field_146294_l / 2 - 80, y, 20, 20, "-"));
			this.field_146292_n.add(new GuiButton(i * 2 + 1, this.field_146294_l / 2 + 60, y, 20, 20, "+"));
		}
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		int sign = button.field_146127_k % 2 == 0 ? -1 : 1;
		switch (button.field_146127_k / 2) {
		case 0:
			generator.red = clamp(generator.red + 16 * sign);
			break;
		case 1:
			generator.green = clamp(generator.green + 16 * sign);
			break;
		case 2:
			generator.blue = clamp(generator.blue + 16 * sign);
			break;
		default:
			generator.delay = Math.max(1, generator.delay + sign);
		}
	}

	private static int clamp(int value) {
		return Math.max(0, Math.min(255, value));
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146276_q_();
		int[] values = {generator.red, generator.green, generator.blue, generator.delay};
		String[] names = {"Red", "Green", "Blue", "Delay"};
		for (int i = 0; i < names.length; i++) {
			func_73732_a(field_146289_q, names[i] + ": " + values[i], this.field_146294_l / 2, this.field_146295_m / 2 - 34 + i * 22, 0xffffff);
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean func_73868_f() {
		return false;
	}
}
