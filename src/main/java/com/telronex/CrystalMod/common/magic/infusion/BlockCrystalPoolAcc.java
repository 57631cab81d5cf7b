/*
 * Plain block with no tile entity, listed in the creative tab with metadata 0 and 1.
 * TileCrystalPool.getCatalyst reads a catalyst's kind from the metadata of the block beneath a
 * pool. The constructor registers the block with ItemBlockPoolAcc under "CMCrystalPoolAcc", and
 * that item keeps the metadata so the two catalysts do not merge.
 */
package com.telronex.CrystalMod.common.magic.infusion;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/**
 * Catalysts placed under a crystal pool: metadata 0 the alchemy catalyst, 1 the conjuration
 * catalyst. The pool above uses their extra recipes.
 */
public class BlockCrystalPoolAcc extends Block
{
    public BlockCrystalPoolAcc()
    {
        super(Material.field_151576_e);
        this.func_149711_c(2.0F);
        this.func_149752_b(10.0F);
        this.func_149663_c("CMCrystalPoolAcc");
        this.func_149647_a(CrystalMod.CrystalBlocks);
        GameRegistry.registerBlock(this, ItemBlockPoolAcc.class, "CMCrystalPoolAcc");
    }

    @Override
    public int func_149692_a(int meta)
    {
        // Keeps metadata as is, so alchemy (0) and conjuration (1) stay apart.
        return meta;
    }

    @Override
    public void func_149666_a(Item item, CreativeTabs tab, List list)
    {
        list.add(new ItemStack(item, 1, 0));
        // Only 0 and 1 are offered. In getRecipe any other catalyst value, such as 2, selects no
        // extra list and does not block conjuration-disallowed recipes, so it acts like having no
        // catalyst.
        list.add(new ItemStack(item, 1, 1));
    }

    public static class ItemBlockPoolAcc extends ItemBlock
    {
        public ItemBlockPoolAcc(Block block)
        {
            super(block);
            this.func_77627_a(true);
        }

        @Override
        public int func_77647_b(int meta)
        {
            return meta;
        }

        @Override
        public String func_77667_c(ItemStack stack)
        {
            // Uses the same dotted naming as the pool's item: a value of 1 gives the base name
            // plus ".1".
            return super.func_77658_a() + "." + stack.func_77960_j();
        }
    }
}
