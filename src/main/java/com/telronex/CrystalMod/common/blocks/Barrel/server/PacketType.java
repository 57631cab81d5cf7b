/*
 * Enumerates barrel packet kinds and how each is written: every constant overrides serialize to
 * take the fields it needs from a PacketBarrel and pass them, with the stream, to the matching
 * encode method of Barrels.getPacketHandler(). Each constant also carries two direction flags,
 * read through forClient and forServer. The four REQUEST_ constants are marked for the server
 * only, and all the others for the client only.
 */
package com.telronex.CrystalMod.common.blocks.Barrel.server;

import com.telronex.CrystalMod.common.blocks.Barrel.Barrels;
import com.telronex.CrystalMod.common.blocks.Barrel.server.packet.PacketBarrel;

import java.io.IOException;
import java.io.OutputStream;

import net.minecraft.world.storage.MapData;

public enum PacketType {

    REQUEST_ITEM(false, true) {
        @Override
        public void serialize(OutputStream stream, PacketBarrel packet) throws IOException {

            // Same encodeRequestItem call as REQUEST_ITEM_PLAYER but with null player slots; both
            // pass true as the last argument.
            Barrels.getPacketHandler().encodeRequestItem(stream, packet.getX(), packet.getY(), packet.getZ(), null, true);
        }
    },
    REQUEST_ITEM_PLAYER(false, true) {
        @Override
        public void serialize(OutputStream stream, PacketBarrel packet) throws IOException {

            Barrels.getPacketHandler().encodeRequestItem(stream, packet.getX(), packet.getY(), packet.getZ(), packet.getPlayerSlots(), true);
        }
    },
    REQUEST_PLAYER(false, true) {
        @Override
        public void serialize(OutputStream stream, PacketBarrel packet) throws IOException {

            // Carries only the player slots, with no block coordinates.
            Barrels.getPacketHandler().encodeRequestPlayerSlot(stream, packet.getPlayerSlots());
        }
    },
    REQUEST_MAP(false, true) {
        @Override
        public void serialize(OutputStream stream, PacketBarrel packet) throws IOException {

            // Carries only the block coordinates.
            Barrels.getPacketHandler().encodeRequestMapData(stream, packet.getX(), packet.getY(), packet.getZ());
        }
    },
    /**
     * ITEM, ITEM_ALL, ITEM_PLAYER and ITEM_PLAYER_ALL share one encode call: the _ALL forms pass
     * true after the frame flags, and the _PLAYER forms pass player slots instead of null as the
     * last argument.
     */
    ITEM(true, false) {
        @Override
        public void serialize(OutputStream stream, PacketBarrel packet) throws IOException {

            Barrels.getPacketHandler().encode(stream, packet.getX(), packet.getY(), packet.getZ(), packet.getItem(), packet.getOrientation(), packet.getFramesAsBoolean(), false, null);
        }
    },
    ITEM_ALL(true, false) {
        @Override
        public void serialize(OutputStream stream, PacketBarrel packet) throws IOException {

            Barrels.getPacketHandler().encode(stream, packet.getX(), packet.getY(), packet.getZ(), packet.getItem(), packet.getOrientation(), packet.getFramesAsBoolean(), true, null);
        }
    },
    ITEM_PLAYER(true, false) {
        @Override
        public void serialize(OutputStream stream, PacketBarrel packet) throws IOException {

            Barrels.getPacketHandler().encode(stream, packet.getX(), packet.getY(), packet.getZ(), packet.getItem(), packet.getOrientation(), packet.getFramesAsBoolean(), false, packet.getPlayerSlots());
        }
    },
    ITEM_PLAYER_ALL(true, false) {
        @Override
        public void serialize(OutputStream stream, PacketBarrel packet) throws IOException {

            Barrels.getPacketHandler().encode(stream, packet.getX(), packet.getY(), packet.getZ(), packet.getItem(), packet.getOrientation(), packet.getFramesAsBoolean(), true, packet.getPlayerSlots());
        }
    },
    PLAYER(true, false) {
        @Override
        public void serialize(OutputStream stream, PacketBarrel packet) throws IOException {

            // Player slots alone, as with REQUEST_PLAYER but flagged for the client.
            Barrels.getPacketHandler().encodePlayer(stream, packet.getPlayerSlots());
        }
    },
    METADATA(true, false) {
        @Override
        public void serialize(OutputStream stream, PacketBarrel packet) throws IOException {

            // Sends the value of getBlockMetadata along with the coordinates.
            Barrels.getPacketHandler().encodeMetadata(stream, packet.getX(), packet.getY(), packet.getZ(), packet.getBlockMetadata());
        }
    },
    FRAME(true, false) {
        @Override
        public void serialize(OutputStream stream, PacketBarrel packet) throws IOException {

            // Sends the frame flags without the item or the orientation.
            Barrels.getPacketHandler().encodeFrames(stream, packet.getX(), packet.getY(), packet.getZ(), packet.getFramesAsBoolean());
        }
    },
    COUNT(true, false) {
        @Override
        public void serialize(OutputStream stream, PacketBarrel packet) throws IOException {

            // Only field_77994_a of the packet's item is sent, so getItem must not return null
            // here, or this throws NullPointerException.
            Barrels.getPacketHandler().encodeCount(stream, packet.getX(), packet.getY(), packet.getZ(), packet.getItem().field_77994_a);
        }
    },
    COUNT_PLAYER(true, false) {
        @Override
        public void serialize(OutputStream stream, PacketBarrel packet) throws IOException {

            // Same count as COUNT, through the encodeCount overload that also takes player slots.
            Barrels.getPacketHandler().encodeCount(stream, packet.getX(), packet.getY(), packet.getZ(), packet.getItem().field_77994_a, packet.getPlayerSlots());
        }
    },
    ORIENTATION(true, false) {
        @Override
        public void serialize(OutputStream stream, PacketBarrel packet) throws IOException {

            Barrels.getPacketHandler().encodeOrientaion(stream, packet.getX(), packet.getY(), packet.getZ(), packet.getOrientation());
        }
    },
    MAP(true, false) {
        @Override
        public void serialize(OutputStream stream, PacketBarrel packet) throws IOException {

            // getMap is cast to MapData, so any other type throws ClassCastException before
            // encodeMapData runs.
            Barrels.getPacketHandler().encodeMapData(stream, packet.getX(), packet.getY(), packet.getZ(), (MapData) packet.getMap(), packet.getItemMapID());
        }
    };

    private boolean server;
    private boolean client;

    /**
     * The fields are declared server first, but the constructor takes client first; ITEM(true,
     * false) therefore sets client = true and server = false.
     */
    PacketType(boolean client, boolean server) {
        this.client = client;
        this.server = server;
    }

    public boolean forClient() {
        return client;
    }

    public boolean forServer() {
        return server;
    }

    /**
     * Writes this kind's payload to the stream; an IOException from the encoder reaches the
     * caller.
     */
    public abstract void serialize(OutputStream stream, PacketBarrel packet) throws IOException;
}
