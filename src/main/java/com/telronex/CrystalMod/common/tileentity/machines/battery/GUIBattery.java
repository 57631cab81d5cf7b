package com.telronex.CrystalMod.common.tileentity.machines.battery;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.world.World;

public class GUIBattery extends GuiContainer {

	private final TileEntityBattery battery;
	private final World world;

	public GUIBattery(InventoryPlayer playerInv, World world, TileEntityBattery battery) {
		super(new ContainerBattery(playerInv, battery));
		this.battery = battery;
		this.world = world;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		String energy = battery.getCEnergyStored(null) + " / " + battery.getMaxCEnergyStored(null) + " CU";
		this.field_146289_q.func_78276_b(energy, 8, 6, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
		int scaled = battery.getScaledEnergyStored(52);
		this.func_73729_b(x + 80, y + 70 - scaled, 176, 52 - scaled, 16, scaled);
	}
}
