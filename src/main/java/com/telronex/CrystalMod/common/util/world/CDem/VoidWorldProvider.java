package com.telronex.CrystalMod.common.util.world.CDem;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderFlat;

/**
 * The crystal void dimension: no ground at all, only what the mod's generators put there
 * (floating islands and spheres).
 */
public class VoidWorldProvider extends WorldProvider
{
    /** One layer of air: the flat generator then makes empty chunks. */
    public static final String VOID_LAYERS = "2;0;1;";

    @Override
    public String func_80007_l()
    {
        return "Crystal Void";
    }

    @Override
    public IChunkProvider func_76555_c()
    {
        // The world seed is passed, and false turns off structures.
        return new ChunkProviderFlat(this.field_76579_a, this.field_76579_a.func_72905_C(), false, VOID_LAYERS);
    }

    @Override
    public boolean func_76569_d()
    {
        // Not a surface world.
        return false;
    }

    @Override
    public boolean func_76567_e()
    {
        // Players cannot respawn here.
        return false;
    }
}
