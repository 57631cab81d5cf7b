// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.block.material;

/** What a block is made of. */
public class Material {
    public static final Material field_151579_a = new Material().notSolid().replaceable().colour(0);
    /**
     * Materials that never call colour keep the grey default, unlike the host, where most
     * materials have their own map colour.
     */
    public static final Material field_151577_b = new Material();
    public static final Material field_151578_c = new Material();
    public static final Material field_151575_d = new Material().burns();
    public static final Material field_151576_e = new Material().toolRequired();
    public static final Material field_151573_f = new Material().toolRequired();
    public static final Material field_151574_g = new Material().toolRequired();
    public static final Material field_151586_h = new Material().liquid().replaceable().colour(0x4040FF);
    public static final Material field_151587_i = new Material().liquid().replaceable().colour(0xFF0000);
    public static final Material field_151584_j = new Material().burns().notOpaque();
    public static final Material field_151585_k = new Material().notSolid();
    public static final Material field_151582_l = new Material().notSolid().burns().replaceable();
    public static final Material field_151583_m = new Material();
    public static final Material field_151580_n = new Material().burns();
    public static final Material field_151581_o = new Material().notSolid().replaceable();
    public static final Material field_151595_p = new Material();
    public static final Material field_151594_q = new Material().notSolid();
    public static final Material field_151593_r = new Material().notSolid().burns();
    public static final Material field_151592_s = new Material().notOpaque();
    public static final Material field_151591_t = new Material();
    public static final Material field_151590_u = new Material().burns().notOpaque();
    public static final Material field_151588_w = new Material().notOpaque();
    public static final Material field_151597_y = new Material().notSolid().replaceable().notOpaque().toolRequired();
    public static final Material field_151596_z = new Material().toolRequired();
    public static final Material field_151570_A = new Material().notOpaque();
    public static final Material field_151571_B = new Material();
    public static final Material field_151572_C = new Material();
    public static final Material field_151566_D = new Material();
    public static final Material field_151567_E = new Material().notSolid();
    public static final Material field_151569_G = new Material().notSolid().toolRequired();
    public static final Material field_76233_E = new Material();

    /** The colour blocks of it show on maps (none for air, blue for water, red for lava, grey otherwise). */
    public MapColor field_151565_r = new MapColor(0x707070);

    private boolean solid = true;
    private boolean liquid;
    private boolean replaceable;
    private boolean opaque = true;
    private boolean canBurn;
    private boolean requiresTool;

    private Material colour(int rgb) {
        field_151565_r = new MapColor(rgb);
        return this;
    }

    private Material toolRequired() {
        requiresTool = true;
        return this;
    }

    private Material notSolid() {
        solid = false;
        opaque = false;
        return this;
    }

    private Material liquid() {
        liquid = true;
        return notSolid();
    }

    private Material replaceable() {
        replaceable = true;
        return this;
    }

    private Material notOpaque() {
        opaque = false;
        return this;
    }

    private Material burns() {
        canBurn = true;
        return this;
    }

    /** Whether it is a liquid. */
    public boolean func_76224_d() {
        return liquid;
    }

    /** Whether it is solid. */
    public boolean func_76220_a() {
        return solid;
    }

    /** Whether it stops movement. */
    public boolean func_76230_c() {
        return solid;
    }

    /** Whether it lets no light through. */
    public boolean func_76218_k() {
        return opaque;
    }

    /** Whether placing a block may replace it. */
    public boolean func_76222_j() {
        return replaceable;
    }

    /** Whether it breaks into drops without the right tool. */
    public boolean func_76229_l() {
        return !requiresTool;
    }

}
