/*
 * Forwards each client tick to the multiblock registry, passing the client's current world: the
 * start phase calls tickStart and the end phase calls tickEnd, so registry work surrounds every
 * client tick.
 */
package com.telronex.CrystalMod.common.tileentity.machines.multiblock.handler;

import com.telronex.CrystalMod.common.tileentity.machines.multiblock.MultiblockRegistry;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;

public class MultiblockClientTickHandler {

    @SubscribeEvent
    public void onClientTickEvent(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.START) {
        	MultiblockRegistry.tickStart(Minecraft.func_71410_x().field_71441_e);
        } else if (event.phase == TickEvent.Phase.END) {
        	MultiblockRegistry.tickEnd(Minecraft.func_71410_x().field_71441_e);
        }
    }
}
