// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.network;

/** A packet of the game's own protocol. */
public abstract class Packet {
}
