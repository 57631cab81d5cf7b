// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.renderer;

/** Collects vertices for drawing; here it only counts them, nothing is drawn. */
public class Tessellator {
    /** The shared instance. */
    public static final Tessellator field_78398_a = new Tessellator();
    private boolean isDrawing;
    private int drawMode;
    private int vertexCount;

    /** Starts a batch of quads. */
    public void func_78382_b() {
        func_78371_b(7);
    }

    /** Starts a batch in a GL drawing mode. */
    public void func_78371_b(int mode) {
        // Restarting an open batch, or ending one that was never started, is not checked here; the
        // game's Tessellator throws IllegalStateException.
        isDrawing = true;
        drawMode = mode;
        vertexCount = 0;
    }

    /** Ends the batch; gives the number of vertices it had. */
    public int func_78381_a() {
        int count = vertexCount;
        isDrawing = false;
        vertexCount = 0;
        return count;
    }

    /** Adds a vertex with texture coordinates. */
    public void func_78374_a(double x, double y, double z, double u, double v) {
        func_78377_a(x, y, z);
    }

    /** Adds a vertex. */
    public void func_78377_a(double x, double y, double z) {
        vertexCount++;
    }

    /** Sets the normal of the next vertices. */
    public void func_78375_b(float x, float y, float z) {
    }

    /** Sets the colour of the next vertices (0..1 each). */
    public void func_78369_a(float red, float green, float blue, float alpha) {
    }

    /** Sets the colour of the next vertices (0xRRGGBB). */
    public void func_78378_d(int color) {
    }

    /** Sets the light level of the next vertices. */
    public void func_78380_c(int brightness) {
    }
}
