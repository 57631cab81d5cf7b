/*
 * Describes the underworld dimension to the game. func_76572_b installs a UWChunkManagerTest, and
 * func_76555_c hands out a UWChunkProviderTest for terrain. The remaining overrides fix its name,
 * messages, save folder and sky. updateWeather keeps the weather values cleared, the celestial
 * angle is constant, and respawning is reported as not allowed.
 */
package com.telronex.OverLander.World.CopyWorld;

import com.telronex.OverLander.OLander;
import com.telronex.OverLander.World.CopyWorld.biomes.UWChunkProviderTest;

import net.minecraft.entity.Entity;
import net.minecraft.util.Vec3;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.DimensionManager;

public class UWWorldProviderGOT extends WorldProvider
{

    public void func_76572_b()
    {
        // The chunk manager is built from the world's func_72905_C() value and the field_76577_b
        // of the world's field_73011_w. It replaces whatever field_76578_c held before.
        this.field_76578_c = new UWChunkManagerTest(field_76579_a.func_72905_C(), field_76579_a.field_73011_w.field_76577_b);
        this.field_76576_e = false;

    }

    public String func_80007_l()
    {
        return "Under World";
    }

    public static WorldProvider getProviderForDimension(int par0)
    {
    	// par0 is not used; the provider always comes from OLander.underworldDimID.
    	return DimensionManager.createProviderFor(OLander.underworldDimID);
    }

    public String getWelcomeMessage()
    {
        return "Entering the Under World";
    }

    public String getDepartMessage()
    {
        return "Leaving the Under World";
    }

   public Vec3 getSkyColor(Entity cameraEntity, float partialTicks) {
	// Defers unchanged to the world's own sky colour calculation.
	return field_76579_a.getSkyColorBody(cameraEntity, partialTicks);
    }

    public void updateWeather()
    {
        // Each call sets these four world-info values back to zero or false. Any weather state set
        // elsewhere is cleared again on the next update.
        this.field_76579_a.func_72912_H().func_76080_g(0);
        this.field_76579_a.func_72912_H().func_76084_b(false);
        this.field_76579_a.func_72912_H().func_76090_f(0);
        this.field_76579_a.func_72912_H().func_76069_a(false);
    }

    /**
     * Return true if the world provider type normally allows entities to respawn, false for example on the nether or
     * end.
     */
    public boolean func_76567_e()
    {
        return false;
    }

    public IChunkProvider func_76555_c()
    {
	    // A new provider is made on each call, using the world's func_72905_C() value and the flag
	    // true.
	    return new UWChunkProviderTest(this.field_76579_a,this.field_76579_a.func_72905_C(), true);
    }

    /**
     * Calculates the angle of sun and moon in the sky relative to a specified time (usually worldTime)
     */
    public float func_76563_a(long par1, float par3)
    {
    	// The same value is returned for every time and partial tick, so the celestial angle never
    	// changes with time.
    	return 0.5f;
    	
    }
    

    
    public String getSaveFolder()
    {
        return "UnderWorld";
    }

	public String getSunTexture() {
		return "got/textures/misc/westerosiSun.png";
	}

	/**
	 * Returns a fixed text whatever par1 is.
	 */
	protected synchronized String setUserMessage(String par1) {
        return "Building Tutorial Dimension";
	}
}
