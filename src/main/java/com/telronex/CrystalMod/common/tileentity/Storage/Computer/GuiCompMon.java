/*
 * Shows the container screen for a TileComputerMon: a 176 by 166 background panel, then a centered
 * title line and the translated player-inventory label in the foreground layer.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GuiCompMon extends GuiContainer
{
	public final ResourceLocation texture = new ResourceLocation("CrystalMod".toLowerCase(), "textures/gui/windmill.png");
	private TileComputerMon mon;
	
	public GuiCompMon(InventoryPlayer player, TileComputerMon comp)
    {
        super(new ContainerComputerMon(player, comp));
        this.mon=comp;
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }
	
	@Override
	public void func_146979_b(int mouseX, int mouseY)
    {
        int xPos = (this.field_146294_l - this.field_146999_f) / 2;
        int yPos = (this.field_146295_m - this.field_147000_g) / 2;

        String text = "";
        mon.func_145831_w().func_147438_o(this.mon.X, this.mon.Y, this.mon.Z);

        // Centering subtracts half the text width from half the panel width, so a 40-pixel string
        // starts at x 68; y works out to 166 - 155 = 11.
        this.field_146289_q.func_78276_b(text, this.field_146999_f/2 - this.field_146289_q.func_78256_a(text)/2, this.field_147000_g - 130 - 25, 4210752);
        // The inventory label sits at x 8, y 75 (166 - 96 + 5), in the same colour value 4210752
        // as the title line.
        this.field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory", new Object[0]), 8, this.field_147000_g - 96 + 5, 4210752);
    }

    public void func_146976_a(float p_146976_1_, int p_146976_2_, int p_146976_3_)
    {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
        // Copies the whole 176 by 166 panel from the texture's top-left corner to the screen
        // offsets set up by GuiContainer.
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);

        TileEntity tile =  mon.func_145831_w().func_147438_o(mon.X, mon.Y, mon.Z);
        if (tile!=null && tile instanceof TileComputer)
        {
        	TileComputer comp = (TileComputer)tile; 
        }
    }
	
}
