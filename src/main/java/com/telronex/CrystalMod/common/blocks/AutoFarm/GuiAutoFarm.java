/*
 * Shows the auto farm container with two toggle buttons to its right. A click flips the matching
 * switch on the client's farm and relabels the button. It then sends both switch values to the
 * server in one packet.
 */
package com.telronex.CrystalMod.common.blocks.AutoFarm;

import com.telronex.CrystalMod.common.network.PacketPipeline;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;

/**
 * Screen of the auto farm, with its two switches: automatic harvest and automatic bone meal.
 * Each switch is flipped here and sent to the server.
 */
public class GuiAutoFarm extends GuiContainer
{
	private final TileAutoFarm farm;

	public GuiAutoFarm(InventoryPlayer playerInv, TileAutoFarm farm)
	{
		super(new ContainerAutoFarm(playerInv, farm));
		this.farm = farm;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Init runs again on each resize, so the old buttons are cleared before the two are added.
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, field_147003_i + 180, field_147009_r + 6, 80, 20, "Harvest: " + (farm.autoHarvest ? "On" : "Off")));
		this.field_146292_n.add(new GuiButton(1, field_147003_i + 180, field_147009_r + 28, 80, 20, "Bone Meal: " + (farm.autoBoneMeal ? "On" : "Off")));
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		// Only ids 0 and 1 are added, so any other id is treated as the bone meal switch.
		if (button.field_146127_k == 0)
		{
			farm.autoHarvest = !farm.autoHarvest;
			button.field_146126_j = "Harvest: " + (farm.autoHarvest ? "On" : "Off");
		}
		else
		{
			farm.autoBoneMeal = !farm.autoBoneMeal;
			button.field_146126_j = "Bone Meal: " + (farm.autoBoneMeal ? "On" : "Off");
		}
		// The packet carries both switches, so the server takes whatever the client now holds for
		// each.
		PacketPipeline.INSTANCE.sendToServer(new PacketAutoFarm(farm));
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
	}
}
