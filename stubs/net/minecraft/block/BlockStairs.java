// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.block;

/** Stairs made of another block (its material, hardness and sound). */
public class BlockStairs extends Block {
    private final Block field_150149_b;
    private final int field_150151_M;

    protected BlockStairs(Block model, int modelMeta) {
        super(model.func_149688_o());
        this.field_150149_b = model;
        this.field_150151_M = modelMeta;
        func_149711_c(model.field_149782_v);
        func_149752_b(model.field_149781_w / 3.0F);
        func_149672_a(model.field_149762_H);
        func_149713_g(255);
    }

    public boolean func_149662_c() {
        return false;
    }

    public boolean func_149686_d() {
        return false;
    }

    public int func_149645_b() {
        return 10;
    }
}
