// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;

/** Tells a client it respawns: in which dimension, at what difficulty, world type and game mode. */
public class S07PacketRespawn extends Packet {
    public final int dimension;
    public final EnumDifficulty difficulty;
    public final WorldType worldType;
    public final WorldSettings.GameType gameType;

    public S07PacketRespawn(int dimension, EnumDifficulty difficulty, WorldType worldType, WorldSettings.GameType gameType) {
        this.dimension = dimension;
        this.difficulty = difficulty;
        this.worldType = worldType;
        this.gameType = gameType;
    }
}
