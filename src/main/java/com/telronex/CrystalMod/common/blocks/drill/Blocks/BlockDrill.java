/*
 * Pairs this block with a TileMiner and sets the inherited GUIid to GuiHandler.DrillGUI. When
 * func_149749_a runs on a TileMiner, it reads the miner's upgrade count and mining level and
 * spawns that many upgrade items as entities, in chunks of at most 64, before passing control to
 * the superclass. addRecipe registers one shaped ore recipe that yields a single stack of this
 * block.
 */
package com.telronex.CrystalMod.common.blocks.drill.Blocks;

import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.blocks.drill.BaseDrillBlock;
import com.telronex.CrystalMod.common.blocks.drill.TileMiner;
import com.telronex.CrystalMod.common.blocks.drill.ToolHelper;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class BlockDrill extends BaseDrillBlock
{

    public BlockDrill()
    {
        // The no-argument form always uses the name "Drill".
        this("Drill");
    }

    public BlockDrill(String name)
    {
        super(name);
        // GUIid is set only after super(name) has run.
        GUIid = GuiHandler.DrillGUI;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        // Returns a new TileMiner on each call, whatever the meta value.
        return new TileMiner();
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        // If the tile at this position is not a TileMiner, or there is none, no upgrades are
        // spawned and only the superclass call runs.
        if(world.func_147438_o(x, y, z) instanceof TileMiner) {
            TileMiner tileMiner = (TileMiner)world.func_147438_o(x, y, z);
            int numUpgrades = tileMiner.getUpgrades();

            // Drop the installed upgrades in stacks of at most 64
            while(numUpgrades > 0) {
                // The upgrade item is looked up from the miner's mining level on every pass.
                ItemStack upgrades = ToolHelper.getUpgradeType(tileMiner.getMiningLevel());

                // With 150 upgrades the passes set counts of 64 (86 left), 64 (22 left), then 22
                // (0 left), spawning three entities.
                if(numUpgrades <= 64) {
                    upgrades.field_77994_a = numUpgrades;
                    numUpgrades = 0;
                } else {
                    upgrades.field_77994_a = 64;
                    numUpgrades -= 64;
                }

                // Each chunk spawns at the centre of the block.
                EntityItem entItem = new EntityItem(world, ((float)x + 0.5F), ((float)y + 0.5F), ((float)z + 0.5F), upgrades);
                float motionScale = 0.05F;
                // Each motion field gets a Gaussian sample scaled by 0.05, and the second field
                // also gets an extra 0.2.
                entItem.field_70159_w = (float)world.field_73012_v.nextGaussian() * motionScale;
                entItem.field_70181_x = (float)world.field_73012_v.nextGaussian() * motionScale + 0.2F;
                entItem.field_70179_y = (float)world.field_73012_v.nextGaussian() * motionScale;
                world.func_72838_d(entItem);
            }
        }
        // The superclass call runs for every block, whether or not upgrades were spawned.
        super.func_149749_a(world, x, y, z, block, meta);
    }

    @Override
	public void addRecipe() {
		// The pattern puts 's' in all six edge slots, 'c' at the top centre, 'r' in the middle and
		// 'p' at the bottom centre.
		ShapedOreRecipe recipe = new ShapedOreRecipe(new ItemStack(this), new Object[]{
				"scs", 
				"srs", 
				"sps", 
				's', Blocks.field_150364_r, 
				'r', Blocks.field_150460_al, 
				'c', Blocks.field_150486_ae, 
				'p', Items.field_151039_o});
		GameRegistry.addRecipe(recipe);
	}
}
