// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;

/** A half block (bottom or top by metadata bit 3), or a double slab. */
public abstract class BlockSlab extends Block {
    protected final boolean field_150004_a;

    public BlockSlab(boolean isDouble, Material material) {
        super(material);
        this.field_150004_a = isDouble;
        if (isDouble) {
            this.field_149787_q = true;
        } else {
            // Top slabs keep these bottom bounds, unlike the host's upper half.
            func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        }
        func_149713_g(255);
    }

    public boolean func_149662_c() {
        return field_150004_a;
    }

    public boolean func_149686_d() {
        return field_150004_a;
    }

    public int func_149745_a(Random rand) {
        return field_150004_a ? 2 : 1;
    }

    public int func_149692_a(int meta) {
        return meta & 7;
    }

    /** The name of a slab type. */
    public abstract String func_150002_b(int meta);
}
