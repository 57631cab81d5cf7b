// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.List;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ItemInWorldManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldSettings;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDropsEvent;

/** A player on the server: its connection, game mode manager and server. Chat sent to it is recorded and printed. */
public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a;
    public final MinecraftServer field_71133_b;
    public final ItemInWorldManager field_71134_c;
    /** When false, chat is only recorded (receivedMessages), not printed. */
    public boolean printChat = true;

    public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile) {
        this(server, world, profile, new ItemInWorldManager(world));
    }

    public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile, ItemInWorldManager manager) {
        super(world, profile);
        this.field_71133_b = server;
        this.field_71134_c = manager;
        manager.field_73090_b = this;
        manager.func_73080_a(WorldSettings.GameType.SURVIVAL);
        this.field_71135_a = new NetHandlerPlayServer(this);
        // a server player's position is at its feet, its eyes 1.62 above them
        this.field_70129_M = 0.0F;
        func_70107_b(field_70165_t, field_70163_u - 1.62F, field_70161_v);
    }

    public float getDefaultEyeHeight() {
        return 1.62F;
    }

    public WorldServer func_71121_q() {
        return (WorldServer) field_70170_p;
    }

    /** A command above level 0 needs an operator (or the owner of a single-player server). */
    public boolean func_70003_b(int level, String command) {
        return level <= 0 || field_71133_b.func_71203_ab().func_152596_g(func_146103_bH()) || func_70005_c_().equals(field_71133_b.func_71214_G());
    }

    public void func_145747_a(IChatComponent message) {
        super.func_145747_a(message);
        if (printChat) System.out.println(message.func_150260_c());
    }

    public void func_71033_a(WorldSettings.GameType type) {
        field_71134_c.func_73080_a(type);
    }

    /** Sends a container's contents to the client (here: records them as sent). */
    public void func_71110_a(Container container, List stacks) {
        container.func_75142_b();
    }

    public void func_71053_j() {
        field_71070_bA.func_75134_a(this);
        super.func_71053_j();
    }

    /**
     * Dies: unless the keepInventory rule holds, the inventory's items drop once a
     * PlayerDropsEvent has passed uncancelled (its handlers may change the list).
     */
    public void func_70645_a(DamageSource source) {
        // Forge first posts a LivingDeathEvent whose cancelling stops the death, and Minecraft
        // announces the death in chat; this stub does neither.
        if (!field_70170_p.func_82736_K().func_82766_b("keepInventory")) {
            captureDrops = true;
            capturedDrops.clear();
            field_71071_by.func_70436_m();
            captureDrops = false;
            if (!MinecraftForge.EVENT_BUS.post(new PlayerDropsEvent(this, source, capturedDrops, field_70718_bc > 0))) {
                for (EntityItem item : capturedDrops) {
                    field_70170_p.func_72838_d(item);
                }
            }
        }
        field_70170_p.func_72960_a(this, (byte) 3);
    }

    public void func_70634_a(double x, double y, double z) {
        func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }
}
