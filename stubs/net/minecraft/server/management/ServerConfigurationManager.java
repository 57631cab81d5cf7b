// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.server.management;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

/** The server's players. */
public class ServerConfigurationManager {
    public final List field_72404_b = new ArrayList();
    /** Names (lower case) of the operators. */
    private final java.util.Set<String> ops = new java.util.HashSet<String>();

    /**
     * A player's connection opens: the player joins the list and its world, then its
     * PlayerLoggedInEvent is posted (FML bus).
     */
    public void func_72355_a(NetworkManager manager, EntityPlayerMP player) {
        func_72377_c(player);
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /** Adds a player to the list and to its world. */
    public void func_72377_c(EntityPlayerMP player) {
        if (!field_72404_b.contains(player)) field_72404_b.add(player);
        player.func_71121_q().func_72838_d(player);
    }

    /** A player leaves: its PlayerLoggedOutEvent is posted (FML bus), then it leaves its world and the list. */
    public void func_72367_e(EntityPlayerMP player) {
        FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedOutEvent(player));
        // Player data is not saved here; Minecraft writes it before the removal.
        player.func_71121_q().func_72900_e(player);
        field_72404_b.remove(player);
    }

    /** Logs every player out (when the server stops). */
    public void func_72392_r() {
        for (Object o : new ArrayList(field_72404_b)) {
            func_72367_e((EntityPlayerMP) o);
        }
    }

    /** Whether a player is an operator. */
    public boolean func_152596_g(com.mojang.authlib.GameProfile profile) {
        return profile != null && profile.getName() != null && ops.contains(profile.getName().toLowerCase());
    }

    /** Makes a player an operator. */
    public void addOp(com.mojang.authlib.GameProfile profile) {
        if (profile != null && profile.getName() != null) ops.add(profile.getName().toLowerCase());
    }

    /** The player of that name, or null. */
    public EntityPlayerMP func_152612_a(String name) {
        for (Object o : field_72404_b) {
            EntityPlayerMP player = (EntityPlayerMP) o;
            if (player.func_70005_c_().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    /** Sends a packet to every player on the server. */
    public void func_148540_a(Packet packet) {
        for (Object o : field_72404_b) {
            ((EntityPlayerMP) o).field_71135_a.func_147359_a(packet);
        }
    }

    /**
     * Moves a player into the world of another dimension (loading it when needed); the teleporter
     * places the player there.
     */
    public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter) {
        WorldServer to = DimensionManager.getWorld(dimension);
        if (to == null) {
            DimensionManager.initDimension(dimension);
            to = DimensionManager.getWorld(dimension);
        }
        if (to == null) return;
        if (player.field_70170_p != null) {
            player.field_70170_p.func_72900_e(player);
        }
        player.field_70128_L = false;
        // No respawn packet, no PlayerChangedDimensionEvent and no change of the player's
        // dimension number here, unlike Minecraft with FML.
        to.func_72838_d(player);
        teleporter.func_77185_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z);
        player.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
    }
}
