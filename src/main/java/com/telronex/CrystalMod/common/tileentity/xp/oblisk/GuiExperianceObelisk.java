package com.telronex.CrystalMod.common.tileentity.xp.oblisk;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;

/**
 * Shows what the obelisk holds; experience is moved with the XP rod.
 */
public class GuiExperianceObelisk extends GuiContainer {

	private final TileExperienceOblisk obelisk;

	public GuiExperianceObelisk(InventoryPlayer playerInv, TileExperienceOblisk obelisk) {
		super(new ContainerExperianceObelisk());
		this.obelisk = obelisk;
		this.field_147000_g = 60;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		this.field_146289_q.func_78276_b("Level " + obelisk.getLevel(), 8, 8, 4210752);
		this.field_146289_q.func_78276_b(obelisk.getExperience() + " XP", 8, 20, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
