/*
 * Describes a rectangular screen widget that can export and apply its state and player input as
 * NBT compound tags.
 */
package com.telronex.CrystalMod.client.GUI.screen;

import net.minecraft.nbt.NBTTagCompound;

public interface IWidget {
    public int getX();
    public int getY();
    public int getW();
    public int getH();

    public NBTTagCompound getDescriptionPacket(boolean mouseWheel);
    public void handleDescriptionPacket(NBTTagCompound packetData);
    public NBTTagCompound getPlayerInputPacket();
    public void handlePlayerInputPacket(NBTTagCompound packetData);
}
