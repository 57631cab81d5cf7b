/*
 * Defines a biome whose constructor empties four inherited lists, then adds one EntityEnderman
 * SpawnListEntry to field_76761_J. It also sets field_76752_A, field_76753_B, field_76759_H and
 * several field_76760_I values. Its client-side func_76731_a returns 0.
 */
package com.telronex.CrystalMod.common.util.world;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.BiomeGenBase;

public class EnderPlain extends BiomeGenBase
{
    public EnderPlain(int id)
    {
        super(id);
        // Clearing before the add leaves the EntityEnderman entry as the only one in
        // field_76761_J.
        this.field_76761_J.clear();
        this.field_76762_K.clear();
        this.field_76755_L.clear();
        this.field_82914_M.clear();
        this.field_76760_I.field_76832_z = 0;
        this.func_76745_m();
        this.field_76752_A = Blocks.field_150377_bs;
        this.field_76753_B = Blocks.field_150348_b;
        this.field_76761_J.add(new BiomeGenBase.SpawnListEntry(EntityEnderman.class, 2, 1, 1));
        this.field_76759_H = 0;
        this.field_76760_I.field_76803_B = 1;
        this.field_76760_I.field_76804_C = 3;
    }

    /**
     * Returns 0 for every par1.
     */
    @SideOnly(Side.CLIENT)
    public int func_76731_a(float par1)
    {
        return 0;
    }
}
