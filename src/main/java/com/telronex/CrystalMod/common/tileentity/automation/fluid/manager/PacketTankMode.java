/*
 * Carries a fluid manager's position plus an NBT compound, and applies the recognized keys to the
 * tile on receipt. The handler finds the player for the receiving side and looks up the tile in
 * that player's world. It ignores the message when no tile is found or when player.func_70092_e of
 * the block center exceeds 64. "OMode" is range-checked against OutputMode, "OAmt" is copied as
 * is, and a six-byte "SideCache" replaces the side modes before func_147471_g is called on the
 * tile's position.
 */
package com.telronex.CrystalMod.common.tileentity.automation.fluid.manager;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.liquid.MessageTileEntity;
import com.telronex.CrystalMod.common.util.NetworkUtil;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class PacketTankMode extends MessageTileEntity<TileEntityFluidManager>implements IMessageHandler<PacketTankMode, IMessage>
{
  private NBTTagCompound nbtRoot;
  
  /**
   * Empty instance for receiving; fromBytes fills in the position and the compound.
   */
  public PacketTankMode() {}
  
  public PacketTankMode(TileEntityFluidManager tile, NBTTagCompound nbt)
  {
    super(tile);
    this.nbtRoot = nbt;
  }
  
  @Override
  public void toBytes(ByteBuf buf)
  {
    // The parent writes the tile position first, so fromBytes must read in the same order.
    super.toBytes(buf);
    NetworkUtil.writeNBTTagCompound(this.nbtRoot, buf);
  }
  
  @Override
  public void fromBytes(ByteBuf buf)
  {
    super.fromBytes(buf);
    this.nbtRoot = NetworkUtil.readNBTTagCompound(buf);
  }
  
  @Override
  public IMessage onMessage(PacketTankMode message, MessageContext ctx)
  {
    // Uses the client player when the message arrives on the client, otherwise the server-side
    // player who sent it.
    EntityPlayer player = ctx.side == Side.CLIENT ? CrystalMod.proxy.getClientPlayer() : ctx.getServerHandler().field_147369_b;
    
    TileEntityFluidManager tile = message.getTileEntity(player.field_70170_p);
    if (tile == null || player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) > 64.0D) {
      return null;
    }
    if (message.nbtRoot.func_74764_b("OMode"))
    {
      byte omode = message.nbtRoot.func_74771_c("OMode");
      TileEntityFluidManager.OutputMode[] modes = TileEntityFluidManager.OutputMode.values();
      if (omode >= 0 && omode < modes.length) {
        tile.oMode = modes[omode];
      }
    }
    if (message.nbtRoot.func_74764_b("OAmt"))
    {
      int amt = message.nbtRoot.func_74762_e("OAmt");
      tile.outputAmt = amt;
    }
    // The length test alone gates this key: only an array of exactly 6 bytes, one per side, is
    // applied.
    if (message.nbtRoot.func_74770_j("SideCache").length == 6)
    {
      tile.sideCache = message.nbtRoot.func_74770_j("SideCache");
      player.field_70170_p.func_147471_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
    }
    return null;
  }
}
