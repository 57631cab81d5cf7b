/*
 * Contract for a named packet type. setParams loads the outgoing values and returns the packet for
 * chaining. write serializes them, and read applies received data given the player and client
 * world.
 */
package com.telronex.CrystalMod.common.network;

import com.google.common.io.ByteArrayDataInput;

import java.io.DataOutputStream;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public interface IMekanismPacket
{
    /**
     * Name of this packet type.
     * @return packet name
     */
    public String getName();

    public IMekanismPacket setParams(Object... args);

    public void read(ByteArrayDataInput data, EntityPlayer player, World worldClient) throws Exception;

    public void write(DataOutputStream data) throws Exception;

}
