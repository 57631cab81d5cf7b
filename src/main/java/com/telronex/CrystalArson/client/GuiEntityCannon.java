/*
 * Container screen for TileEntityEntityCannon. The constructor builds a ContainerEntityCannon from
 * the player inventory and the tile entity and sets a 176 by 165 panel. The background pass
 * centres that panel and draws it from one texture, and the foreground pass writes the localized
 * inventory label.
 */
package com.telronex.CrystalArson.client;

import com.telronex.CrystalArson.ContainerEntityCannon;
import com.telronex.CrystalArson.TileEntityEntityCannon;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiEntityCannon  extends GuiContainer
{
	protected TileEntityEntityCannon engine;
    private static final ResourceLocation TEXTURE = new ResourceLocation("crystalmod:textures/gui/enginegui.png");

    public GuiEntityCannon(final InventoryPlayer inventoryplayer, final TileEntityEntityCannon tileEngine)
    {
        super(new ContainerEntityCannon(inventoryplayer, tileEngine));
        field_146999_f = 176;
        field_147000_g = 165;
    }
    
    /** Draw the foreground layer for the GuiContainer (everything in front of the items) */
    @Override
    public void func_146979_b(int par1, int par2) {
    	// The label sits 96 pixels above the bottom, plus 5. With a height of 165 it is drawn at y
    	// = 74 in panel coordinates, in grey 0x404040.
    	field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory", new Object[0]), 8, field_147000_g - 96 + 5, 0x404040);
    }

    /** Draw the background layer for the GuiContainer (everything behind the items) */
    @Override
    protected void func_146976_a(float partialTicks, int x, int y)
    {
        // Resetting the colour to opaque white keeps an earlier tint from colouring the texture.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        field_146297_k.field_71446_o.func_110577_a(TEXTURE);
        // Centres the panel. On a 427-pixel-wide screen, left = (427 - 176) / 2 = 125 after
        // integer division.
        int left = (field_146294_l - field_146999_f) / 2;
        int top = (field_146295_m - field_147000_g) / 2;

        this.func_73729_b(left, top, 0, 0, field_146999_f, field_147000_g);
    }
}
