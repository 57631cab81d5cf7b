// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.common;

import com.google.common.collect.ImmutableSetMultimap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;

/** Keeps chunks loaded through tickets given to mods; here it records the forced chunks. */
public class ForgeChunkManager {
    public enum Type {
        NORMAL, ENTITY
    }

    /** Told about a mod's tickets of a world when the world loads. */
    public interface LoadingCallback {
        void ticketsLoaded(List<Ticket> tickets, World world);
    }

    /** A mod's permission to keep chunks of a world loaded. */
    public static class Ticket {
        public final Object mod;
        public final String player;
        public final World world;
        public final Type ticketType;
        private final Set<ChunkCoordIntPair> chunks = new LinkedHashSet<ChunkCoordIntPair>();

        Ticket(Object mod, String player, World world, Type type) {
            this.mod = mod;
            this.player = player;
            this.world = world;
            this.ticketType = type;
        }

    }

    private static final Map<Object, LoadingCallback> callbacks = new HashMap<Object, LoadingCallback>();
    private static final List<Ticket> tickets = new ArrayList<Ticket>();

    public static void setForcedChunkLoadingCallback(Object mod, LoadingCallback callback) {
        callbacks.put(mod, callback);
    }

    /** A ticket held for a player; null when the mod has set no loading callback. */
    public static Ticket requestPlayerTicket(Object mod, String player, World world, Type type) {
        if (!callbacks.containsKey(mod)) {
            return null;
        }
        // Unlike Forge, no per-player ticket limit is checked here.
        Ticket ticket = new Ticket(mod, player, world, type);
        tickets.add(ticket);
        return ticket;
    }

    public static void forceChunk(Ticket ticket, ChunkCoordIntPair chunk) {
        if (ticket != null && tickets.contains(ticket)) {
            // A ticket here holds any number of chunks, while Forge drops the oldest once its
            // limit is passed.
            ticket.chunks.add(chunk);
        }
    }

    /** The chunks of a world kept loaded, each with the tickets that keep it. */
    public static ImmutableSetMultimap<ChunkCoordIntPair, Ticket> getPersistentChunksFor(World world) {
        ImmutableSetMultimap.Builder<ChunkCoordIntPair, Ticket> b = ImmutableSetMultimap.builder();
        for (Ticket t : tickets) {
            if (t.world != world) continue;
            for (ChunkCoordIntPair c : t.chunks) b.put(c, t);
        }
        return b.build();
    }

    /** Gives a ticket back: its chunks are no longer kept loaded. */
    public static void releaseTicket(Ticket ticket) {
        if (ticket != null && tickets.remove(ticket)) {
            ticket.chunks.clear();
        }
    }
}
