/*
 * A Forge classic fluid block that turns things it touches into mod items and blocks. When a
 * neighbour changes or the block is placed, it runs a random check that may convert adjacent
 * blocks into mod blocks, consuming the fluid cell, and then schedules itself again. When an item
 * entity touches a source cell on the server, a single item is swapped via the static crafting map
 * or, rarely, a book becomes a CrystalBook, and the source cell is cleared. It will not displace
 * blocks whose material reports func_76224_d. The icon array is filled by func_149651_a and read
 * by func_149691_a, so registration must come first.
 */
package com.telronex.CrystalMod.common.blocks;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.items.InfoBook.InfoBookMapping;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemBook;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class CrystalFluidBlock extends BlockFluidClassic 
{ 

    public Block[] blocksList = new Block[]{Blocks.field_150417_aV, Blocks.field_150388_bm}; 
    @SideOnly(Side.CLIENT) 
    public IIcon icon;
    public int armorTick;

    public CrystalFluidBlock(Fluid fluidCrystal, Material water) 
    { 
        super(fluidCrystal, water); 
    } 
    protected float particleRed = 0.15F;
    protected float particleGreen = 0.7F;
    protected float particleBlue = 1.0F;

	/**
	 * Runs the conversion check first, then passes this block and a delay of func_149738_a(world)
	 * plus a random 0 to 9 to world.func_147464_a, so repeated neighbour updates keep re-arming
	 * the fluid.
	 */
	@Override 
    public void func_149695_a(World world, int i, int j, int k, Block id) 
    { 
        func_149805_n(world, i, j, k); 
        world.func_147464_a(i, j, k, this, func_149738_a(world) + world.field_73012_v.nextInt(10)); 
    } 
    
  

	/**
	 * Sides 0 and 1 read theIcon[0] and all other sides read theIcon[1]; both entries come from
	 * the same texture name, so every face looks alike. This returns null until func_149651_a has
	 * run.
	 */
	@Override 
    public IIcon func_149691_a(int i, int j) 
    {
        if (i != 0 && i != 1) { 
            return (this.theIcon[1]); 
        } 
        return (this.theIcon[0]);         
    } 

    @Override 
    @SideOnly(Side.CLIENT) 
    public void func_149651_a(IIconRegister iconRegister) 
    { 
        this.theIcon = new IIcon[] 
                { 
                        iconRegister.func_94245_a("crystalmod:crystalfluid_still"), 
                        iconRegister.func_94245_a("crystalmod:crystalfluid_still"), 
                }; 
        icon = iconRegister.func_94245_a("crystalmod:crystalfluid_still");  
    } 
    
    @SideOnly(Side.CLIENT) 
    protected IIcon[] theIcon; 
    
    public final Map<Block, Integer> collisionMap = new HashMap<Block, Integer>(); 
    
    /**
     * A target whose material reports true from func_76224_d is never displaced, so this fluid
     * cannot push into such blocks. Any other target falls through to the BlockFluidClassic rule.
     */
    @Override 
    public boolean canDisplace(IBlockAccess world, int x, int y, int z) 
    { 
            if (world.func_147439_a(x, y, z).func_149688_o().func_76224_d()) 
            { 
                    return false; 
            } 

            return super.canDisplace(world, x, y, z); 
    } 

    /**
     * Mirrors canDisplace so the step that actually displaces keeps the same rule; returning false
     * leaves the target block untouched.
     */
    @Override 
    public boolean displaceIfPossible(World world, int x, int y, int z) 
    { 
            if (world.func_147439_a(x, y, z).func_149688_o().func_76224_d()) 
            { 
                    return false; 
            } 

            return super.displaceIfPossible(world, x, y, z); 
    }
    
    /**
     * Static, so one table is shared by every instance. It maps the InfoBookMapping.stackToString
     * form of an input stack to the stack that replaces it; an input with no key is not converted.
     */
    public static Map<String, ItemStack> crafting = new HashMap<String, ItemStack>(); 
	
	
	/**
	 * The superclass handling runs before any conversion, and the table is filled here on the
	 * first collision. The server checks, the particles and the removal of the source cell all
	 * happen inside this method.
	 */
	@Override 
    public void func_149670_a(World world, int x, int y, int z, Entity entity) 
    { 

        super.func_149670_a(world, x, y, z, entity); 
        // Filled on first use, once the Crystal Bench exists; keyed by item id and damage.
        if (crafting.isEmpty()) {
        	crafting.put(InfoBookMapping.stackToString(new ItemStack(CrystalMod.CrystalBench)), new ItemStack(Blocks.field_150462_ai));
        	crafting.put(InfoBookMapping.stackToString(new ItemStack(Items.field_151034_e, 1, 0)), new ItemStack(Items.field_151034_e, 1, 0));
        }
        if (entity != null && entity instanceof EntityItem) {
        	EntityItem e = (EntityItem)entity;
            // Converts only a live item entity with a stack size of exactly 1, a known key, on a
            // source cell, and only when world.field_72995_K is false; a larger stack is ignored
            // and is also barred from the book branch below.
            if (e != null && !e.field_70128_L && e.func_92059_d() != null && e.func_92059_d().field_77994_a == 1 && crafting.containsKey(InfoBookMapping.stackToString(((EntityItem)e).func_92059_d()))
                    && isSourceBlock(world, x, y, z) && !world.field_72995_K){
        			 EntityItem item = new EntityItem(world, e.field_70165_t, e.field_70163_u, e.field_70161_v, crafting.get(InfoBookMapping.stackToString(e.func_92059_d())).func_77946_l());

                     if (item.func_92059_d() != null) 
                     {

                         // The output count is forced to the input count, which the condition
                         // fixes at 1, so one item always comes out whatever count the map entry
                         // holds.
                         item.func_92059_d().field_77994_a = e.func_92059_d().field_77994_a;


                         // Spawns 20 particles with Gaussian velocities scaled by 0.02. Each x
                         // lies between field_70165_t minus and plus field_70130_N, and each y
                         // lies from field_70163_u + field_70131_O up to one more field_70131_O
                         // above that.
                         for (int j = 0; j < 20; j++) 
                         { 
                             double d0 = e.field_70170_p.field_73012_v.nextGaussian() * 0.02D; 
                             double d1 = e.field_70170_p.field_73012_v.nextGaussian() * 0.02D; 
                             double d2 = e.field_70170_p.field_73012_v.nextGaussian() * 0.02D; 
                             world.func_72869_a("happyVillager", e.field_70165_t + e.field_70170_p.field_73012_v.nextFloat() * e.field_70130_N * 2.0F - e.field_70130_N, e.field_70163_u + e.field_70131_O + e.field_70170_p.field_73012_v.nextFloat() * e.field_70131_O, e.field_70161_v + e.field_70170_p.field_73012_v.nextFloat() * e.field_70130_N * 2.0F - e.field_70130_N, d0, d1, d2); 
                         }                          


                         // The source cell is cleared and the result spawned only if field_70128_L
                         // is true after func_70106_y, so the input is consumed before the output
                         // appears.
                         e.func_70106_y();  

                         if (e.field_70128_L) 
                         { 

                             world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3); 
                             world.func_72838_d(item);               
                         } 
                     } 
            	
            }else if (e != null && !e.field_70128_L && e.func_92059_d() != null && e.func_92059_d().field_77994_a == 1 && (e.func_92059_d().func_77973_b() instanceof ItemBook) && isSourceBlock(world, x, y, z) && world.field_73012_v.nextInt(100) == 0 && !world.field_72995_K){
           	 // The result is a new CrystalBook stack rather than an entry from the crafting map.
           	 EntityItem item = new EntityItem(world, e.field_70165_t, e.field_70163_u, e.field_70161_v, new ItemStack(CrystalMod.CrystalBook));

                      for (int j = 0; j < 20; j++) 
                      { 
                          double d0 = e.field_70170_p.field_73012_v.nextGaussian() * 0.02D; 
                          double d1 = e.field_70170_p.field_73012_v.nextGaussian() * 0.02D; 
                          double d2 = e.field_70170_p.field_73012_v.nextGaussian() * 0.02D; 
                          world.func_72869_a("happyVillager", e.field_70165_t + e.field_70170_p.field_73012_v.nextFloat() * e.field_70130_N * 2.0F - e.field_70130_N, e.field_70163_u + e.field_70131_O + e.field_70170_p.field_73012_v.nextFloat() * e.field_70131_O, e.field_70161_v + e.field_70170_p.field_73012_v.nextFloat() * e.field_70130_N * 2.0F - e.field_70130_N, d0, d1, d2); 
                      }                          


                      e.func_70106_y();  

                      if (e.field_70128_L) 
                      { 

                          world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3); 
                          world.func_72838_d(item);               
                      } 
              } 	
       
        } 

    }
	
	/**
	 * Does nothing unless the cell still holds this block. One shared random value decides whether
	 * all six faces are tested at once, and every converted neighbour gets the same value rand.
	 */
	private void func_149805_n(World world, int x, int y, int z){
    	    	if (world.func_147439_a(x, y, z) == this)
    	        {
    	    		boolean flag =false;
    	    		int randMeta = MathHelper.func_76136_a(world.field_73012_v, 0, 5);
    	    		// Compares the func_72805_g value of the cell with a random value from
    	    		// func_76136_a(0, 5). When they differ, no face converts on this call.
    	    		boolean meta = world.func_72805_g(x, y, z) == randMeta;
    	    		int rand = MathHelper.func_76136_a(world.field_73012_v, 8, 11);
    		    	if (meta && world.func_147439_a(x, y, z - 1) == Blocks.field_150417_aV){
    		    		flag = true;
    		    		world.func_147465_d(x, y, z - 1, CrystalMod.NormalBlock, rand, 3);
    		    	}
    		    	// The face below also clears this cell at once. Later checks still run because
    		    	// the guard at the top is not re-tested.
    		    	if (meta && world.func_147439_a(x, y-1, z) == Blocks.field_150417_aV){
    		    		flag = true;
    		    		world.func_147465_d(x, y-1, z, CrystalMod.NormalBlock, rand, 3);
    		    		world.func_147449_b(x, y, z, Blocks.field_150350_a);
    		    	}
    		    	if (meta && world.func_147439_a(x, y, z + 1) == Blocks.field_150417_aV){
    		    		flag = true;
    		    		world.func_147465_d(x, y, z + 1, CrystalMod.NormalBlock, rand, 3);
    		    	}
    		    	if (meta && world.func_147439_a(x - 1, y, z) == Blocks.field_150417_aV){
    		    		flag = true;
    		    		world.func_147465_d(x - 1, y, z, CrystalMod.NormalBlock, rand, 3);
    		    	}
    		    	if (meta && world.func_147439_a(x + 1, y, z) == Blocks.field_150417_aV){
    		    		world.func_147465_d(x + 1, y, z, CrystalMod.NormalBlock, rand, 3);
    		    		flag = true;
    		    	}
    		    	if (meta && world.func_147439_a(x, y+1, z) == Blocks.field_150417_aV){
    		    		world.func_147465_d(x, y+1, z, CrystalMod.NormalBlock, rand, 3);
    		    		flag = true;
    		    	}
    		    	Block wart[] = new Block[]{CrystalMod.BluePlant, CrystalMod.RedPlant, CrystalMod.GreenPlant, CrystalMod.DarkPlant};
    		    	MathHelper.func_76136_a(world.field_73012_v, 0, 3);
    		    	// The same six faces are tested for Blocks.field_150436_aH, which is replaced
    		    	// by CReeds through func_147449_b without a value argument.
    		    	if (meta && world.func_147439_a(x, y, z - 1) == Blocks.field_150436_aH){
    		    		flag = true;
    		    		world.func_147449_b(x, y, z - 1, CrystalMod.CReeds);
    		    	}
    		    	if (meta && world.func_147439_a(x, y-1, z) == Blocks.field_150436_aH){
    		    		flag = true;
    		    		world.func_147449_b(x, y-1, z, CrystalMod.CReeds);
    		    		world.func_147449_b(x, y, z, Blocks.field_150350_a);
    		    	}
    		    	if (meta && world.func_147439_a(x, y, z + 1) == Blocks.field_150436_aH){
    		    		flag = true;
    		    		world.func_147449_b(x, y, z + 1, CrystalMod.CReeds);
    		    	}
    		    	if (meta && world.func_147439_a(x - 1, y, z) == Blocks.field_150436_aH){
    		    		flag = true;
    		    		world.func_147449_b(x - 1, y, z, CrystalMod.CReeds);
    		    	}
    		    	if (meta && world.func_147439_a(x + 1, y, z) == Blocks.field_150436_aH){
    		    		world.func_147449_b(x + 1, y, z, CrystalMod.CReeds);
    		    		flag = true;
    		    	}
    		    	if (meta && world.func_147439_a(x, y+1, z) == Blocks.field_150436_aH){
    		    		world.func_147449_b(x, y+1, z, CrystalMod.CReeds);
    		    		flag = true;
    		    	}
    				// Any conversion consumes the fluid cell and plays the effect once, however
    				// many faces changed.
    				if (flag){
    					world.func_147449_b(x, y, z, Blocks.field_150350_a);
    					playEffect(world, x, y, z);	
    				}
    		    	
    	        }
    	    }

	/**
	 * Runs the same check and scheduling as the neighbour handler, so a freshly placed cell reacts
	 * without waiting for an update.
	 */
	@Override 
	public void func_149726_b(World world, int x, int y, int z) 
	{ 
		func_149805_n(world, x, y, z); 
		world.func_147464_a(x, y, z, this, func_149738_a(world) + world.field_73012_v.nextInt(10)); 

	}
	void playEffect(World world, int i, int j, int k)
	{
		// The pitch is 2.6 plus the difference of two random floats in [0, 1) times 0.8. For
		// example, 0.9 and 0.1 give 2.6 + 0.64 = 3.24; the full range runs from 1.8 to 3.4.
		world.func_72908_a(i + 0.5F, j + 0.5F, k + 0.5F, "note.pling", 0.5F, 2.6F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.8F);

		for(int l = 0; l < 8; l++)
		{
			// Eight smoke particles with zero velocity start 1.2 above the cell's base, at random
			// x and z within the cell's column.
			world.func_72869_a("largesmoke", (double)i + Math.random(), (double)j + 1.2D, (double)k + Math.random(), 0.0D, 0.0D, 0.0D);
		}
	}
}
