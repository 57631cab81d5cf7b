// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.chunk;

import java.util.List;
import net.minecraft.entity.EnumCreatureType;

/** Makes (and decorates) the chunks of a world. */
public interface IChunkProvider {
    boolean func_73149_a(int x, int z);

    /** Generates a chunk's blocks. */
    Chunk func_73154_d(int x, int z);

    Chunk func_73158_c(int x, int z);

    /** Decorates a generated chunk (ores, trees, structures). */
    void func_73153_a(IChunkProvider provider, int x, int z);

    boolean func_73156_b();

    boolean func_73157_c();

    String func_73148_d();

    List func_73155_a(EnumCreatureType type, int x, int y, int z);

    int func_73152_e();

    void func_82695_e(int x, int z);
}
