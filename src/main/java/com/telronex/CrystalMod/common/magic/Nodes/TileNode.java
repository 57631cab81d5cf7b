/*
 * Ticking tile entity that, on every 20th update, scans the 13×13×13 cube of positions around
 * itself. It picks the closest TileCrystalPool that isFull reports as not full and calls
 * recieveMana with MANA_PER_SECOND on it.
 */
package com.telronex.CrystalMod.common.magic.Nodes;

import com.telronex.CrystalMod.common.magic.infusion.TileCrystalPool;

import net.minecraft.tileentity.TileEntity;

/**
 * A magic node: once a second it gives mana to the nearest crystal pool within RANGE blocks that
 * is not full.
 */
public class TileNode extends TileEntity
{
    public static final int RANGE = 6;
    public static final int MANA_PER_SECOND = 100;

    /**
     * Because of the short-circuit, this counter advances only when the world flag is false.
     * Values 1 to 19 return early, 20 runs a scan, and 40 runs the next.
     */
    private int ticks;

    @Override
    public void func_145845_h()
    {
        if (this.field_145850_b.field_72995_K || ++this.ticks % 20 != 0)
        {
            return;
        }
        TileCrystalPool best = null;
        double bestDist = Double.MAX_VALUE;
        // RANGE 6 gives 13 steps per axis, so 2197 positions are checked on each scan, including
        // the node's own.
        for (int dx = -RANGE; dx <= RANGE; dx++)
        {
            for (int dy = -RANGE; dy <= RANGE; dy++)
            {
                for (int dz = -RANGE; dz <= RANGE; dz++)
                {
                    TileEntity tile = this.field_145850_b.func_147438_o(this.field_145851_c + dx, this.field_145848_d + dy, this.field_145849_e + dz);
                    if (tile instanceof TileCrystalPool && !((TileCrystalPool)tile).isFull())
                    {
                        // Squared distance is enough for comparing. A pool at offset (1,1,0) gives
                        // 2 and beats one at (0,0,2), which gives 4. With strict <, a tie keeps
                        // the first found, the one with the lowest dx, then dy, then dz.
                        double dist = dx * dx + dy * dy + dz * dz;
                        if (dist < bestDist)
                        {
                            best = (TileCrystalPool)tile;
                            bestDist = dist;
                        }
                    }
                }
            }
        }
        if (best != null)
        {
            // A single pool takes the whole 100 per scan. recieveMana clamps at the maximum, so a
            // pool 40 short takes only 40 and the remainder goes nowhere.
            best.recieveMana(MANA_PER_SECOND);
        }
    }
}
