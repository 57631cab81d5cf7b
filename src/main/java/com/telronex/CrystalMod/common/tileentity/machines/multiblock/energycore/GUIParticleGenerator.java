package com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore;

import com.telronex.CrystalMod.common.network.PacketPipeline;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Screen of a particle generator: a "-" and a "+" button for each of red, green and blue (STEP
 * at a time, 0-255) and for the delay (one tick at a time, at least 1). Each change is made on
 * the client's tile and sent to the server's.
 */
public class GUIParticleGenerator extends GuiScreen {

	public static final int STEP = 15;
	private static final String[] NAMES = {"Red", "Green", "Blue", "Delay"};

	private final TileParticleGenerator generator;

	public GUIParticleGenerator(TileParticleGenerator generator, EntityPlayer player) {
		this.generator = generator;
	}

	private int[] values() {
		return new int[] {generator.red, generator.green, generator.blue, generator.delay};
	}

	@SuppressWarnings("unchecked")
	@Override
	public void func_73866_w_() {
		int left = field_146294_l / 2 - 70;
		for (int row = 0; row < NAMES.length; row++) {
			int top = field_146295_m / 2 - 50 + row * 25;
			// Button ids are row*2 for "-" and row*2+1 for "+". For example, Blue is row 2, with
			// ids 4 and 5.
			field_146292_n.add(new GuiButton(row * 2, left, top, 20, 20, "-"));
			field_146292_n.add(new GuiButton(row * 2 + 1, left + 120, top, 20, 20, "+"));
		}
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146276_q_();
		int[] values = values();
		for (int row = 0; row < NAMES.length; row++) {
			// The label sits 6 pixels below the top of its row's 20-pixel buttons.
			func_73732_a(field_146289_q, NAMES[row] + ": " + values[row], field_146294_l / 2, field_146295_m / 2 - 44 + row * 25, 0xFFFFFF);
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public void func_146284_a(GuiButton button) {
		// id / 2 gives the row, and an odd id means "+".
		int row = button.field_146127_k / 2;
		if (row < 0 || row >= NAMES.length) return;
		int[] values = values();
		int step = row == 3 ? 1 : STEP;
		values[row] += button.field_146127_k % 2 == 1 ? step : -step;
		// Set on the client tile first, then the same values are sent to the server.
		generator.setSettings(values[0], values[1], values[2], values[3]);
		PacketPipeline.INSTANCE.sendToServer(new PacketParticleGenerator(generator));
	}

	@Override
	public boolean func_73868_f() {
		// False, so the game keeps running while this screen is open.
		return false;
	}
}
