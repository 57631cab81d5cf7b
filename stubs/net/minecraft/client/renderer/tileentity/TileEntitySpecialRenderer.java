// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/** Draws tile entities of a class; nothing is drawn here. */
public class TileEntitySpecialRenderer {
    protected TileEntityRendererDispatcher field_147501_a;

    /** Draws a tile entity at a position. */
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
    }

    /** Binds a texture. */
    protected void func_147499_a(ResourceLocation texture) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
    }

    public void func_147497_a(TileEntityRendererDispatcher dispatcher) {
        this.field_147501_a = dispatcher;
    }
}
