package com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

/**
 * Writes the display lines of a held IHudDisplayItem in the top left corner of the screen, when
 * no other screen is open.
 */
public class HudHandler {

	@SubscribeEvent
	public void onRenderTick(TickEvent.RenderTickEvent event) {
		// Draws in the END phase, after the frame is rendered, so the text appears on top.
		if (event.phase != TickEvent.Phase.END) return;
		Minecraft mc = Minecraft.func_71410_x();
		// Nothing is drawn without a player or while any screen is open.
		if (mc.field_71439_g == null || mc.field_71462_r != null) return;
		ItemStack held = mc.field_71439_g.func_70694_bm();
		if (held == null || !(held.func_77973_b() instanceof IHudDisplayItem)) return;
		List<String> lines = ((IHudDisplayItem) held.func_77973_b()).getDisplayData(held);
		int y = 2;
		for (String line : lines) {
			mc.field_71466_p.func_78261_a(line, 2, y, 0xffffff);
			// Lines are 10 pixels apart, starting at y 2.
			y += 10;
		}
	}
}
