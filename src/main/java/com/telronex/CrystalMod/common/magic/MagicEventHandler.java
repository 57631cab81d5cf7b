/*
 * Client-only overlay handler. On each overlay text event it takes the client's current ray hit
 * and, when that hit is a block whose tile entity is a TileCrystalPool, adds that pool's current
 * and maximum mana to the left-hand text list.
 */
package com.telronex.CrystalMod.common.magic;

import com.telronex.CrystalMod.common.magic.infusion.TileCrystalPool;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

/**
 * Client side: while the player looks at a crystal pool, its mana shows in the overlay text.
 */
@SideOnly(Side.CLIENT)
public class MagicEventHandler
{
    @SubscribeEvent
    public void onOverlayText(RenderGameOverlayEvent.Text event)
    {
        Minecraft mc = Minecraft.func_71410_x();
        MovingObjectPosition mop = mc.field_71476_x;
        // Leaves without adding text when there is no world, no hit, or a hit of any type other
        // than BLOCK, such as an entity or nothing.
        if (mc.field_71441_e == null || mop == null || mop.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK)
        {
            return;
        }
        TileEntity tile = mc.field_71441_e.func_147438_o(mop.field_72311_b, mop.field_72312_c, mop.field_72309_d);
        if (tile instanceof TileCrystalPool)
        {
            TileCrystalPool pool = (TileCrystalPool)tile;
            // For a creative pool both numbers match, since getCurrentMana reports getMaxMana
            // there. A diluted pool holding 2500 shows "Mana: 2500 / 10000".
            event.left.add("Mana: " + pool.getCurrentMana() + " / " + pool.getMaxMana());
        }
    }
}
