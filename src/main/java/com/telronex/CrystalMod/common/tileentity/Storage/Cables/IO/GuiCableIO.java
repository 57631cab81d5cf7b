/*
 * Draws the IO cable's container screen: a 176 by 166 background taken from its texture, with the
 * standard inventory label. The screen sits over a ContainerIOCable built from the player's
 * inventory and the tile.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Cables.IO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiCableIO extends GuiContainer {

	public final ResourceLocation texture = new ResourceLocation("CrystalMod".toLowerCase(), "textures/gui/windmill.png");
    private TileIOStorageCable loader;
	
	public GuiCableIO(InventoryPlayer player, TileIOStorageCable loader) {
		super(new ContainerIOCable(player, loader));
		this.loader = loader;
		field_146999_f = 176;
		field_147000_g = 166;
	}
	
	@Override
	public void func_146979_b(int mouseX, int mouseY)
    {
        int i = (this.field_146294_l - this.field_146999_f) / 2;
        int j = (this.field_146295_m - this.field_147000_g) / 2;
        // The label is drawn 8 pixels in and 166 - 96 + 5 = 75 pixels down from the panel's top.
        this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory", new Object[0]), 8, this.field_147000_g - 96 + 5, 4210752);
    }
	
	@Override
    public void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
