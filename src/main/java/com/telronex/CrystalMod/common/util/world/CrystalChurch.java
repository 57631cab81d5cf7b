/*
 * Places a fixed layout of vanilla and CrystalMod blocks inside a village structure piece's
 * bounding box. buildComponent sizes a 9 by 7 by 11 box from the given origin and p4. It creates
 * the piece only when func_74895_a accepts that box and StructureComponent.func_74883_a(pieces,
 * box) returns null. func_74875_a settles the piece's height from the world on its first
 * successful call, then places blocks through the inherited helpers in a set order and ends with
 * func_74893_a. func_74888_b reports the configured ConfigHandler.Villager value.
 */
package com.telronex.CrystalMod.common.util.world;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.config.ConfigHandler;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureVillagePieces;

public class CrystalChurch extends StructureVillagePieces.House4Garden
{
    public CrystalChurch() {}
    
    /**
     * Only coordBaseMode and boundingBox are kept; villagePiece, componentType and random are
     * accepted but not stored.
     */
    public CrystalChurch(StructureVillagePieces.Start villagePiece, int componentType, Random random, StructureBoundingBox boundingBox, int coordBaseMode)
    {
        super();
        this.field_74885_f = coordBaseMode;
        this.field_74887_e = boundingBox;
    }
    
    /**
     * Returns null when the box fails either check, so callers must handle a null piece; p4 serves
     * both as the box's last argument and as the new piece's coordBaseMode, and p5 becomes
     * componentType.
     */
    public static CrystalChurch buildComponent(StructureVillagePieces.Start Villagepiece, List pieces, Random random, int p1, int p2, int p3, int p4, int p5)
    {
        StructureBoundingBox boundingbox = StructureBoundingBox.func_78889_a(p1, p2, p3, 0, 0, 0, 9, 7, 11, p4);
        return func_74895_a(boundingbox) && StructureComponent.func_74883_a(pieces, boundingbox) == null ? new CrystalChurch(Villagepiece, p5, random, boundingbox, p4) : null;
    }
    
    @Override
    public boolean func_74875_a(World world, Random rand, StructureBoundingBox sbb)
    {
        // A negative field_143015_k means the height is not settled yet. The first call asks
        // func_74889_b for it. If that is still negative, the method returns true having placed
        // nothing, and the next call tries again.
        if (this.field_143015_k < 0)
        {
            this.field_143015_k = this.func_74889_b(world, sbb);
            if (this.field_143015_k < 0)
            {
                return true;
            }
            // Shifts the box vertically by field_143015_k - field_78894_e + 6; for example, 70 and
            // 64 give a shift of 12.
            this.field_74887_e.func_78886_a(0, this.field_143015_k - this.field_74887_e.field_78894_e + 7 - 1, 0);
        }
        Block brickId = CrystalMod.NormalBlock;
        int brickMeta = 8;
        this.func_151549_a(world, sbb, 1, 1, 1, 3, 3, 7, Blocks.field_150350_a, Blocks.field_150350_a, false);
        this.func_151549_a(world, sbb, 1, 5, 1, 3, 9, 3, Blocks.field_150350_a, Blocks.field_150350_a, false);
        this.func_151549_a(world, sbb, 2, 0, 6, 8, 0, 10, Blocks.field_150346_d, Blocks.field_150346_d, false);
        this.func_151550_a(world, Blocks.field_150347_e, 0, 6, 0, 6, sbb);
        this.func_151549_a(world, sbb, 2, 1, 6, 2, 1, 10, Blocks.field_150422_aJ, Blocks.field_150422_aJ, false);
        this.func_151549_a(world, sbb, 8, 1, 6, 8, 1, 10, Blocks.field_150422_aJ, Blocks.field_150422_aJ, false);
        this.func_151549_a(world, sbb, 3, 1, 10, 7, 1, 10, Blocks.field_150422_aJ, Blocks.field_150422_aJ, false);
        this.func_151549_a(world, sbb, 1, 0, 1, 7, 0, 4, Blocks.field_150344_f, Blocks.field_150344_f, false);
        this.func_151549_a(world, sbb, 0, 0, 0, 0, 3, 5, Blocks.field_150347_e, Blocks.field_150347_e, false);
        this.func_151549_a(world, sbb, 8, 0, 0, 8, 3, 5, Blocks.field_150347_e, Blocks.field_150347_e, false);
        this.func_151549_a(world, sbb, 1, 0, 0, 7, 1, 0, Blocks.field_150347_e, Blocks.field_150347_e, false);
        this.func_151549_a(world, sbb, 1, 0, 5, 7, 1, 5, Blocks.field_150347_e, Blocks.field_150347_e, false);
        this.func_151549_a(world, sbb, 1, 2, 0, 7, 3, 0, Blocks.field_150344_f, Blocks.field_150344_f, false);
        this.func_151549_a(world, sbb, 1, 2, 5, 7, 3, 5, Blocks.field_150344_f, Blocks.field_150344_f, false);
        this.func_151549_a(world, sbb, 0, 4, 1, 8, 4, 1, Blocks.field_150344_f, Blocks.field_150344_f, false);
        this.func_151549_a(world, sbb, 0, 4, 4, 8, 4, 4, Blocks.field_150344_f, Blocks.field_150344_f, false);
        this.func_151549_a(world, sbb, 0, 5, 2, 8, 5, 3, Blocks.field_150344_f, Blocks.field_150344_f, false);
        this.func_151550_a(world, Blocks.field_150344_f, 0, 0, 4, 2, sbb);
        this.func_151550_a(world, Blocks.field_150344_f, 0, 0, 4, 3, sbb);
        this.func_151550_a(world, Blocks.field_150344_f, 0, 8, 4, 2, sbb);
        this.func_151550_a(world, Blocks.field_150344_f, 0, 8, 4, 3, sbb);
        // i and j are metadata for field_150476_ad from func_151555_a with 3 and 2, one for each
        // of the two mirrored rows in the loop below.
        int i = this.func_151555_a(Blocks.field_150476_ad, 3);
        int j = this.func_151555_a(Blocks.field_150476_ad, 2);
        int k;
        // For k from -1 to 2 and l from 0 to 8, positions (l, 4+k, k) and (l, 4+k, 5-k) mirror
        // each other. k = -1 gives height 3 at -1 and 6, and k = 2 gives height 6 at 2 and 3, so
        // the 72 placements meet in the middle.
        for (k = -1; k <= 2; ++k)
        {
            for (int l = 0; l <= 8; ++l)
            {
                this.func_151550_a(world, Blocks.field_150476_ad, i, l, 4 + k, k, sbb);
                this.func_151550_a(world, Blocks.field_150476_ad, j, l, 4 + k, 5 - k, sbb);
            }
        }
        // Four positions share NormalBlock with metadata from func_151555_a(NormalBlock, 9).
        this.func_151550_a(world, CrystalMod.NormalBlock, this.func_151555_a(CrystalMod.NormalBlock, 9), 0, 2, 1, sbb);
        this.func_151550_a(world, CrystalMod.NormalBlock, this.func_151555_a(CrystalMod.NormalBlock, 9), 0, 2, 4, sbb);
        this.func_151550_a(world, CrystalMod.NormalBlock, this.func_151555_a(CrystalMod.NormalBlock, 9), 8, 2, 1, sbb);
        this.func_151550_a(world, CrystalMod.NormalBlock, this.func_151555_a(CrystalMod.NormalBlock, 9), 8, 2, 4, sbb);
        this.func_151550_a(world, Blocks.field_150410_aZ, 0, 0, 2, 2, sbb);
        this.func_151550_a(world, Blocks.field_150410_aZ, 0, 0, 2, 3, sbb);
        this.func_151550_a(world, Blocks.field_150410_aZ, 0, 8, 2, 2, sbb);
        this.func_151550_a(world, Blocks.field_150410_aZ, 0, 8, 2, 3, sbb);
        this.func_151550_a(world, Blocks.field_150410_aZ, 0, 2, 2, 5, sbb);
        this.func_151550_a(world, Blocks.field_150410_aZ, 0, 3, 2, 5, sbb);
        this.func_151550_a(world, Blocks.field_150410_aZ, 0, 5, 2, 0, sbb);
        this.func_151550_a(world, Blocks.field_150410_aZ, 0, 6, 2, 5, sbb);
        this.func_151550_a(world, Blocks.field_150344_f, 0, 1, 1, 4, sbb);
        this.func_151550_a(world, Blocks.field_150476_ad, this.func_151555_a(Blocks.field_150476_ad, 3), 2, 1, 4, sbb);
        this.func_151550_a(world, Blocks.field_150476_ad, this.func_151555_a(Blocks.field_150476_ad, 1), 1, 1, 3, sbb);
        this.func_151549_a(world, sbb, 5, 0, 1, 7, 0, 3, Blocks.field_150334_T, Blocks.field_150334_T, false);
        this.func_151550_a(world, Blocks.field_150334_T, 0, 6, 1, 1, sbb);
        this.func_151550_a(world, Blocks.field_150334_T, 0, 6, 1, 2, sbb);
        this.func_151549_a(world, sbb, 1, 1, 1, 3, 3, 3, Blocks.field_150350_a, Blocks.field_150350_a, false);
        this.func_151550_a(world, CrystalMod.CrystalTorch, 0, 2, 3, 1, sbb);
        // func_74881_a receives rand and metadata from func_151555_a(field_150466_ao, 1); the same
        // call recurs later at (6, 1, 5).
        this.func_74881_a(world, sbb, rand, 2, 1, 0, this.func_151555_a(Blocks.field_150466_ao, 1));
        // DStairs goes at (2, 0, -1) only when that position's material is Material.field_151579_a
        // and the position below it is not.
        if (this.func_151548_a(world, 2, 0, -1, sbb).func_149688_o() == Material.field_151579_a && this.func_151548_a(world, 2, -1, -1, sbb).func_149688_o() != Material.field_151579_a)
        {
            this.func_151550_a(world, CrystalMod.DStairs, this.func_151555_a(CrystalMod.DStairs, 0), 2, 0, -1, sbb);
        }
        this.func_151549_a(world, sbb, 1, 1, 1, 3, 3, 3, Blocks.field_150350_a, Blocks.field_150350_a, false);
        this.func_151550_a(world, CrystalMod.CrystalTorch, 0, 6, 3, 4, sbb);
        this.func_151550_a(world, Blocks.field_150358_i, 0, 6, 0, 8, sbb);
        this.func_151550_a(world, CrystalMod.CReeds, 0, 6, 1, 9, sbb);
        this.func_151550_a(world, CrystalMod.CReeds, 0, 5, 1, 8, sbb);
        this.func_151550_a(world, CrystalMod.CReeds, 0, 7, 1, 8, sbb);
        this.func_151550_a(world, CrystalMod.CrystalBench, this.func_151555_a(CrystalMod.CrystalBench, 0), 6, 1, 1, sbb);
        this.func_74881_a(world, sbb, rand, 6, 1, 5, this.func_151555_a(Blocks.field_150466_ao, 1));
        // Covers all 45 columns of the 9 by 5 area, l 0 to 8 and k 0 to 4, calling func_74871_b at
        // height 6 and func_151554_b with field_150347_e from height -1.
        for (k = 0; k < 5; ++k)
        {
            for (int l = 0; l < 9; ++l)
            {
                this.func_74871_b(world, l, 6, k, sbb);
                func_151554_b(world, Blocks.field_150347_e, 0, l, -1, k, sbb);
            }
        }
        // Runs last, after every placement, with arguments 2, 1, 2, 1.
        this.func_74893_a(world, sbb, 2, 1, 2, 1);
        // Returns true on both paths, including the early return when the height could not be
        // settled.
        return true;
    }
    
    /**
     * Ignores value, so each call yields the current ConfigHandler.Villager.
     */
    @Override
    protected int func_74888_b(int value)
    {
        return ConfigHandler.Villager;
    }
}
