/*
 * Block whose metadata selects the pool kind. Each kind gets a TileCrystalPool whatever its
 * metadata, and TileCrystalPool reads the metadata back to choose creative or diluted behaviour.
 * The constructor registers the block together with ItemBlockPool under "CMCrystalPool".
 * ItemBlockPool carries the metadata through the item form so the kinds stay separate items.
 */
package com.telronex.CrystalMod.common.magic.infusion;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The crystal pool (metadata 0), a creative pool (1) and a diluted pool (2), each holding a
 * TileCrystalPool.
 */
public class BlockCrystalPool extends BlockContainer
{
    public BlockCrystalPool()
    {
        super(Material.field_151576_e);
        this.func_149711_c(2.0F);
        this.func_149752_b(10.0F);
        this.func_149663_c("CMCrystalPool");
        this.func_149647_a(CrystalMod.CrystalBlocks);
        this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        GameRegistry.registerBlock(this, ItemBlockPool.class, "CMCrystalPool");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileCrystalPool();
    }

    @Override
    public boolean func_149662_c()
    {
        return false;
    }

    @Override
    public boolean func_149686_d()
    {
        return false;
    }

    @Override
    public int func_149692_a(int meta)
    {
        // Hands back the metadata unchanged, keeping kinds 0, 1 and 2 distinct rather than folding
        // them into 0.
        return meta;
    }

    @Override
    public void func_149666_a(Item item, CreativeTabs tab, List list)
    {
        // Exactly three entries, one per kind that TileCrystalPool knows: 0 plain, 1 creative, 2
        // diluted. A further kind would need its own line here.
        list.add(new ItemStack(item, 1, 0));
        list.add(new ItemStack(item, 1, 1));
        list.add(new ItemStack(item, 1, 2));
    }

    public static class ItemBlockPool extends ItemBlock
    {
        public ItemBlockPool(Block block)
        {
            super(block);
            this.func_77627_a(true);
        }

        @Override
        public int func_77647_b(int meta)
        {
            // The item passes its value through unchanged, so placing the item puts down the same
            // kind.
            return meta;
        }

        @Override
        public String func_77667_c(ItemStack stack)
        {
            // Appends the number func_77960_j returns to the base name after a dot, giving each
            // kind its own name key. A value of 2 gives the base name followed by ".2".
            return super.func_77658_a() + "." + stack.func_77960_j();
        }
    }
}
