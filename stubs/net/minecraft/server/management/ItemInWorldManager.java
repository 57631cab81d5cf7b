// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;

/** A server player's game mode and reach. */
public class ItemInWorldManager {
    public World field_73092_a;
    public EntityPlayerMP field_73090_b;
    private WorldSettings.GameType gameType = WorldSettings.GameType.NOT_SET;
    private double blockReachDistance = 5.0D;

    public ItemInWorldManager(World world) {
        this.field_73092_a = world;
    }

    public void func_73080_a(WorldSettings.GameType type) {
        this.gameType = type;
        type.func_77147_a(field_73090_b.field_71075_bZ);
    }

    public WorldSettings.GameType func_73081_b() {
        return gameType;
    }

    public boolean func_73083_d() {
        return gameType.func_77145_d();
    }

    public double getBlockReachDistance() {
        return blockReachDistance;
    }

    public void setBlockReachDistance(double distance) {
        this.blockReachDistance = distance;
    }
}
