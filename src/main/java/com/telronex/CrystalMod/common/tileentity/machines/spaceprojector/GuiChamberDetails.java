package com.telronex.CrystalMod.common.tileentity.machines.spaceprojector;

import java.util.Map;

import net.minecraft.client.gui.GuiScreen;

/**
 * Lists the known space chambers, one line per channel.
 */
public class GuiChamberDetails extends GuiScreen {

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146276_q_();
		int y = 20;
		Map<Integer, String> chambers = SpaceChamberRepository.getInstance().getChambers();
		if (chambers.isEmpty()) {
			func_73731_b(field_146289_q, "No chambers", 20, y, 0xffffff);
		}
		for (Map.Entry<Integer, String> entry : chambers.entrySet()) {
			func_73731_b(field_146289_q, entry.getKey() + ": " + entry.getValue(), 20, y, 0xffffff);
			y += 12;
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean func_73868_f() {
		return false;
	}
}
