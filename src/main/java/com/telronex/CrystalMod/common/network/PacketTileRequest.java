/*
 * Encodes a block entity's dimension id and x, y, z as four ints, then on decode finds the world
 * through DimensionManager and the block entity at those coordinates. One constructor sets the
 * tile and the other sets the player. Both side handlers are empty, so decodeInto is where all the
 * work happens.
 */
package com.telronex.CrystalMod.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class PacketTileRequest extends AbstractPacket {

    private TileEntity tile;
    private EntityPlayerMP player;

    public PacketTileRequest(EntityPlayerMP player) {
        this.player = player;
    }

    /**
     * Only this constructor makes encodeInto usable, because encoding reads the tile's world and
     * coordinates.
     */
    public PacketTileRequest(TileEntity tile) {
        this.tile = tile;
    }

    @Override
    public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
        // The dimension id goes first so the decoder can pick the world before it reads the
        // coordinates.
        buffer.writeInt(tile.func_145831_w().field_73011_w.field_76574_g);
        buffer.writeInt(tile.field_145851_c);
        buffer.writeInt(tile.field_145848_d);
        buffer.writeInt(tile.field_145849_e);
    }

    @Override
    public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
        World world;
        int id = buffer.readInt();
        world = DimensionManager.getWorld(id);
        // For an unknown dimension the decoder returns before reading x, y and z.
        if(world == null){
        	return;
        }
        int x = buffer.readInt();
        int y = buffer.readInt();
        int z = buffer.readInt();
        tile = world.func_147438_o(x, y, z);
        // The tile's method is called only when this instance was built with a player.
        if(tile != null && player != null) {
            tile.func_145844_m();
        }
    }

    @Override
    public void handleClientSide(EntityPlayer player) {

    }

    @Override
    public void handleServerSide(EntityPlayer player) {

    }
}
