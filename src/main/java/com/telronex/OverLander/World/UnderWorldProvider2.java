package com.telronex.OverLander.World;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.Vec3;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManagerHell;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

public class UnderWorldProvider2 extends WorldProvider
{
    public int spaceStationDimensionID;

    @Override
    public void func_76572_b()
    {
        super.func_76572_b();
        // Every position is given UWbaseBiome with a rainfall of 0.
        this.field_76578_c = new WorldChunkManagerHell(UWBiomeBase.UWbaseBiome, 0.0F);
    }

    @Override
    public void setDimension(int par1)
    {
        this.spaceStationDimensionID = par1;
        // The dimension id is written both to the provider field and to spaceStationDimensionID
        // before the superclass call, and the second one names the save folder.
        this.field_76574_g = par1;
        super.setDimension(par1);
    }

    /**
     * Creates the light to brightness table
     */
    @Override
    protected void func_76556_a()
    {
        float f = 0.1F;

        for (int i = 0; i <= 15; ++i)
        {
            float f1 = 1.0F - (float)i / 15.0F;
            // Brightness rises from 0.1 at light 0 to 1.0 at light 15; at light 0, f1 is 1, so the
            // formula gives 0 * 0.9 + 0.1 = 0.1.
            this.field_76573_f[i] = (1.0F - f1) / (f1 * 3.0F + 1.0F) * (1.0F - f) + f;
        }
    }

    /**
     * Returns the dimension's name, e.g. "The End", "Nether", or "Overworld".
     */
    @Override
    public String func_80007_l()
    {
        return "Under World";
    }

    /**
     * Returns a new chunk provider which generates chunks for this world
     */
    public IChunkProvider func_76555_c()
    {
        return new ChunkProviderUnderWorld(this.field_76579_a, this.field_76579_a.func_72905_C());
    }

    /**
     * Returns array with sunrise/sunset colors
     */
    @Override
    public float[] func_76560_a(float par1, float par2)
    {
        // Returning null means no sunrise or sunset colours are drawn.
        return null;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_76568_b(int par1, int par2)
    {
        return true;
    }

    /**
     * Return Vec3D with biome specific fog color
     */
    @Override
    @SideOnly(Side.CLIENT)
    public Vec3 func_76562_b(float par1, float par2)
    {
        return Vec3.func_72443_a(0.20000000298023224D, 0.029999999329447746D, 0.029999999329447746D);
    }

    @Override
    public Vec3 getSkyColor(Entity cameraEntity, float partialTicks)
    {
        return this.field_76579_a.getSkyColorBody(cameraEntity, partialTicks);
    }

    @Override
    public BiomeGenBase getBiomeGenForCoords(int x, int z)
    {
        BiomeGenBase b = super.getBiomeGenForCoords(x, z);
        // If the parent lookup gives null, the base biome is used so callers never see null.
        if (b == null)
            return UWBiomeBase.UWbaseBiome;
        return b;
    }
    
    /**
     * Calculates the angle of sun and moon in the sky relative to a specified time (usually worldTime)
     */
    @Override
    public float func_76563_a(long par1, float par2)
    {
        // A fixed angle of 0.5 makes the sky angle the same at every world time.
        return 0.5F;
    }

    @Override
    public boolean func_76569_d()
    {
        return true;
    }

    @Override
    public void updateWeather()
    {
            // On every weather update the rain and thunder times are set to 0 and both are turned
            // off, so weather never starts here.
            this.field_76579_a.func_72912_H().func_76080_g(0);
            this.field_76579_a.func_72912_H().func_76084_b(false);
            this.field_76579_a.func_72912_H().func_76090_f(0);
            this.field_76579_a.func_72912_H().func_76069_a(false);
    }

    /**
     * Will check if the x, z position specified is alright to be set as the map spawn point
     */
    public boolean func_76566_a(int par1, int par2)
    {
        // No x, z position is accepted as the map spawn point.
        return false;
    }

    /**
     * True if the player can respawn in this dimension.
     */
    @Override
    public boolean func_76567_e()
    {
        // Players cannot respawn in this dimension.
        return false;
    }

    public String getWelcomeMessage()
    {
        return "Entering UnderWorld";
    }

    public String getDepartMessage()
    {
        return "Leaving UnderWorld";
    }

    public ChunkCoordinates func_76554_h()
    {
        // The entrance point is always the fixed block 100, 50, 0.
        return new ChunkCoordinates(100, 50, 0);
    }

    @Override
    public boolean canSnowAt(int x, int y, int z, boolean checkLight)
    {
        return false;
    }

    @Override
    public boolean canDoLightning(Chunk chunk)
    {
        return false;
    }

    @Override
    public boolean canDoRainSnowIce(Chunk chunk)
    {
        return false;
    }

    @Override
    public String getSaveFolder() {
        // The folder name ends in the dimension id, so each id gets its own folder.
        return "DIM_UnderWorld" + spaceStationDimensionID;
    }
}
