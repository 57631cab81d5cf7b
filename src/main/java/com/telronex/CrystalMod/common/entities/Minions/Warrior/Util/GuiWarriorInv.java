/*
 * Draws the warrior's occupation and the localized inventory title on a 176×166 panel; the
 * background method draws nothing.
 */
package com.telronex.CrystalMod.common.entities.Minions.Warrior.Util;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;

/**
 * Screen for a warrior minion's inventory.
 */
public class GuiWarriorInv extends GuiContainer {

	private final EntityMinionWarrior warrior;

	public GuiWarriorInv(ContainerMinionWarrior container, EntityMinionWarrior warrior) {
		super(container);
		this.warrior = warrior;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_146979_b(int par1, int par2) {
		this.field_146289_q.func_78276_b(warrior.getOccuName(), 8, 6, 4210752);
		// With a height of 166, y is 166 − 96 + 2 = 72, just above the player slots at 84.
		this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory", new Object[0]), 8, this.field_147000_g - 96 + 2, 4210752);
	}

	@Override
	public void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
