/*
 * A client screen that lists the custom dimensions as stacked buttons. On a click it sends the
 * /cmdim tp chat command for the chosen id, then closes. Each button's id is its index into ids,
 * and both lists are rebuilt together every time the screen is set up.
 */
package com.telronex.CrystalMod.common.util.world.CrystalDims.items.teloportprobe;

import com.telronex.CrystalMod.common.util.world.CrystalDims.CMCustomDimensionManager;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * The teleport probe's screen: one button per custom dimension; clicking one sends the player
 * there (through "/cmdim tp").
 */
@SideOnly(Side.CLIENT)
public class GuiTeleportProbe extends GuiScreen
{
    private final List<Integer> ids = new ArrayList<Integer>();

    public GuiTeleportProbe()
    {
    }

    @Override
    public void func_73866_w_()
    {
        // Clearing both lists keeps a resize or a reopen from duplicating buttons, and it keeps
        // button ids in step with the ids indices.
        this.field_146292_n.clear();
        this.ids.clear();
        int i = 0;
        for (Map.Entry<Integer, String> entry : CMCustomDimensionManager.getDimensionManager().getDimensions().entrySet())
        {
            this.ids.add(entry.getKey());
            // The buttons are centered and 200 wide, starting at y 40 and spaced 22 apart; e.g.
            // the third button (i 2) sits at y 84.
            this.field_146292_n.add(new GuiButton(i, this.field_146294_l / 2 - 100, 40 + i * 22, 200, 20, entry.getKey() + ": " + entry.getValue()));
            i++;
        }
    }

    @Override
    protected void func_146284_a(GuiButton button)
    {
        // Ignores any button whose id falls outside the list.
        if (button.field_146127_k >= 0 && button.field_146127_k < this.ids.size())
        {
            // The teleport goes through the server command, which checks the id against its own
            // map again.
            this.field_146297_k.field_71439_g.func_71165_d("/cmdim tp " + this.ids.get(button.field_146127_k));
            this.field_146297_k.func_147108_a((GuiScreen)null);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, "Teleport Probe", this.field_146294_l / 2, 20, 16777215);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean func_73868_f()
    {
        // Returning false keeps the game running while the screen is open.
        return false;
    }
}
