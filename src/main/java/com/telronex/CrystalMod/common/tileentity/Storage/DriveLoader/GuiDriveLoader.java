/*
 * Client screen for the drive loader. It wraps a ContainerDriveLoader for the same tile and draws
 * the 176 by 166 background and the player inventory label. When slot 0 holds an ItemFile whose
 * stored item can be read, it also draws a vertical fill bar from that file's stored Count.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.DriveLoader;

import com.telronex.CrystalMod.common.tileentity.Storage.ItemFile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class GuiDriveLoader extends GuiContainer {
	
	public final ResourceLocation texture = new ResourceLocation("CrystalMod".toLowerCase(), "textures/gui/windmill.png");
	private TileDriveLoader loader;
	
	public GuiDriveLoader(InventoryPlayer player, TileDriveLoader loader) {
        super(new ContainerDriveLoader(player, loader));
        this.loader = loader;
        this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
    
    @Override
	public void func_146979_b(int par1, int par2)
    {
        int i = (this.field_146294_l - this.field_146999_f) / 2;
        int j = (this.field_146295_m - this.field_147000_g) / 2;
        // The label's y is the screen height minus 96 plus 5, so 166 - 96 + 5 = 75 for this
        // screen.
        this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory", new Object[0]), 8, this.field_147000_g - 96 + 5, 4210752);
    }

	public void func_146976_a(float partialTicks, int mouseX, int mouseY)
    {
    	Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		if (loader.func_70301_a(0) != null && loader.func_70301_a(0).func_77973_b() instanceof ItemFile) {
			if (loader.func_70301_a(0).field_77990_d != null) {
				ItemStack drive = loader.func_70301_a(0);
				ItemStack driveItem = loader.readFromDrive(drive);
				if (driveItem != null) {
					// fill bar scaled to a capacity of 4096 items
					int ct = drive.field_77990_d.func_74775_l("Inv").func_74762_e("Count");
					// For example, 2048 stored items give 2048 * 45 / 4096 = 22 pixels; the bar is
					// cut from the texture at x 176 and grows upward from y offset 65.
					int i = ct * 45 / 4096;
					func_73729_b(this.field_147003_i + 80, this.field_147009_r + 20 + 45 - i, 176, 45 - i, 16, i);
				}
			}
		}
    }
}
