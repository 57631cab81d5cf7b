// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.command;

import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public interface ICommandSender {
    /** The sender's name. */
    String func_70005_c_();

    /** Tells the sender something. */
    void func_145747_a(IChatComponent message);

    /** Whether the sender has that permission level for the command. */
    boolean func_70003_b(int level, String command);

    ChunkCoordinates func_82114_b();

    World func_130014_f_();
}
