/*
 * Block with one metadata variant per Types constant, each with its own icon. Hardness and harvest
 * checks are borrowed from a vanilla "mask" block chosen per type. Static helpers map metadata to
 * a string key or to the loose item the block is made from. The constructor registers the block as
 * a fuel handler, and getBurnTime gives nine times the burn time of that loose item.
 */
package com.telronex.CrystalMod.common.blocks;

import cpw.mods.fml.common.IFuelHandler;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class BlockCompacted extends Block implements IFuelHandler{

	public BlockCompacted(){
		super(Material.field_151573_f);
		func_149663_c("CMCompactBlocks");
		func_149658_d("crystalmod:compact");
		func_149647_a(CreativeTabs.field_78030_b);
		// Every construction registers another fuel handler, so this block should be built only
		// once.
		GameRegistry.registerFuelHandler(this);
	}
	/**
	 * Indexed by Types ordinal, which is the block's metadata.
	 */
	@SideOnly(Side.CLIENT)
	private IIcon[] icons;
	/**
	 * The ordinal is the metadata value, so reordering or inserting constants changes what
	 * existing blocks are. The sixteen constants fill metadata 0 to 15 exactly.
	 */
	public static enum Types{
		CHARCOAL,
		FEATHER,
		FLINT,
		GUNPOWDER,
		EGG,
		BONE,
		COOKIE,
		ROTTENFLESH,
		ENDERPEARL,
		ENDEREYE,
		BLAZEROD,
		SPIDEREYE,
		CARROT,
		POTATO,
		COOKED_POTATO,
		NETHERSTAR
	}
	
	@Override
	public void func_149651_a(IIconRegister reg){
		icons = new IIcon[Types.values().length];
		for(int m=0;m<icons.length; m++){
			// Appends a slash and the lower-cased constant name to the string from func_149641_N;
			// for example, COOKED_POTATO adds "/cooked_potato".
			icons[m] = reg.func_94245_a(func_149641_N()+ "/" + Types.values()[m].name().toLowerCase());
		}
	}
	@Override
	public IIcon func_149691_a(int side, int meta){
		// meta must be a Types ordinal; a value of 16 or more throws
		// ArrayIndexOutOfBoundsException.
		return icons[meta];
	}
	@Override
	 public int func_149692_a(int p_149692_1_)
	    {
	        return p_149692_1_;
	    }
	@Override
	public float func_149712_f(World world, int x, int y, int z)
    {
		// The block's own metadata picks the mask, so each variant takes its mask block's value.
		Block mask = getMaskBlock(world.func_72805_g(x, y, z));
		if(mask != null)
		return mask.func_149712_f(world, x, y, z);
        return field_149782_v;
    }
	@Override
	public boolean canHarvestBlock(EntityPlayer player, int meta)
    {
		Block mask = getMaskBlock(meta);
		if(mask != null)
		return mask.canHarvestBlock(player, meta);
        
		return ForgeHooks.canHarvestBlock(this, player, meta);
    }
	
	/**
	 * meta indexes Types.values(), so out-of-range values throw. EGG and SPIDEREYE have no case
	 * and fall to default, which gives the same block as BLAZEROD.
	 */
	public Block getMaskBlock(int meta){
		Block mask = null;
		switch(Types.values()[meta]){
			case CHARCOAL:
				mask = Blocks.field_150402_ci;
				break;
			case FLINT:
			case BONE:
				mask = Blocks.field_150348_b;
				break;
			case COOKIE:
			case ROTTENFLESH:
				mask = Blocks.field_150360_v;
				break;
			case GUNPOWDER:
				mask = Blocks.field_150354_m;
				break;
			case BLAZEROD:
				mask = Blocks.field_150339_S;
				break;
			case ENDERPEARL:
			case ENDEREYE:
				mask = Blocks.field_150434_aF;
				break;
			case NETHERSTAR:
				mask = Blocks.field_150343_Z;
				break;
			case FEATHER:
			case POTATO:
			case COOKED_POTATO:
			case CARROT:
				mask = Blocks.field_150325_L;
				break;
			default:
				mask = Blocks.field_150339_S;
				break;
		}
		return mask;
	}
	
	@Override
	public void func_149670_a(World p_149670_1_, int p_149670_2_,int p_149670_3_, int p_149670_4_, Entity p_149670_5_){
		
	}
	public void func_149746_a(World world, int x, int y, int z, Entity ent, float p_149746_6_){
		// Only a FEATHER block (metadata 1) zeroes the entity's field_70143_R; then the shared
		// per-entity hook runs for every type.
		if(world.func_72805_g(x, y, z) == Types.FEATHER.ordinal()){
			ent.field_70143_R = 0;
		}
		func_149670_a(world, x, y, z, ent);
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
    public void func_149666_a(Item item, CreativeTabs tab, List list)
    {
		// One stack of count 1 for each Types ordinal, 0 to 15.
		for(int m=0;m<Types.values().length; m++){
    		list.add(new ItemStack(item, 1, m));
    	}
    }
	
	/**
	 * Every branch returns a String. CHARCOAL and any unlisted type both give "charcoal".
	 */
	public static Object getCraftingStackFromMeta(int meta){
		Object stack;
		switch(Types.values()[meta]){
			case FLINT:
				stack = "flint";
				break;
			case BONE:
				stack = "bone";
				break;
			case COOKIE:
				stack = "cookie";
				break;
			case ROTTENFLESH:
				stack = "flesh";
				break;
			case GUNPOWDER:
				stack = "gunpowder";
				break;
			case BLAZEROD:
				stack = "rodBlaze";
				break;
			case ENDERPEARL:
				stack = "pearlEnder";
				break;
			case ENDEREYE:
				stack = "eyeEnder";
				break;
			case NETHERSTAR:
				stack = "starNether";
				break;
			case FEATHER:
				stack = "feather";
				break;
			case POTATO:
				stack = "cropPotato";
				break;
			case COOKED_POTATO:
				stack = "cropPotatoBaked";
				break;
			case CARROT:
				stack = "cropCarrot";
				break;
			case EGG:
				stack = "egg";
				break;
			case SPIDEREYE:
				stack = "eyeSpider";
				break;
			case CHARCOAL:
			default :
				stack = "charcoal";
				break;
		}
		return stack;
	}
	/**
	 * Each branch makes a new stack of count 1. CHARCOAL uses metadata 1 of Items.field_151044_h;
	 * the other types use metadata 0.
	 */
	public static ItemStack getStackFromMeta(int meta){
		ItemStack stack = null;
		switch(Types.values()[meta]){
			case FLINT:
				stack = new ItemStack(Items.field_151145_ak);
				break;
			case BONE:
				stack = new ItemStack(Items.field_151103_aS);
				break;
			case COOKIE:
				stack = new ItemStack(Items.field_151106_aX);
				break;
			case ROTTENFLESH:
				stack = new ItemStack(Items.field_151078_bh);
				break;
			case GUNPOWDER:
				stack = new ItemStack(Items.field_151016_H);
				break;
			case BLAZEROD:
				stack = new ItemStack(Items.field_151072_bj);
				break;
			case ENDERPEARL:
				stack = new ItemStack(Items.field_151079_bi);
				break;
			case ENDEREYE:
				stack = new ItemStack(Items.field_151061_bv);
				break;
			case NETHERSTAR:
				stack = new ItemStack(Items.field_151156_bN);
				break;
			case FEATHER:
				stack = new ItemStack(Items.field_151008_G);
				break;
			case POTATO:
				stack = new ItemStack(Items.field_151174_bG);
				break;
			case COOKED_POTATO:
				stack = new ItemStack(Items.field_151168_bH);
				break;
			case CARROT:
				stack = new ItemStack(Items.field_151172_bF);
				break;
			case EGG:
				stack = new ItemStack(Items.field_151110_aK);
				break;
			case SPIDEREYE:
				stack = new ItemStack(Items.field_151070_bp);
				break;
			case CHARCOAL:
			default :
				stack = new ItemStack(Items.field_151044_h, 1, 1);
				break;
		}
		return stack;
	}
	
	@Override
	public int getBurnTime(ItemStack fuel){
		// Only stacks of this block's own item are handled; returning 0 leaves every other stack
		// to other fuel handlers.
		if(fuel.func_77973_b() == Item.func_150898_a(this)){
			// The stack's damage value selects the loose item, and that item's burn time is
			// multiplied by 9. If the loose item burns for T, the compacted block burns for 9T,
			// and a loose item with no burn time gives 0.
			return (TileEntityFurnace.func_145952_a(getStackFromMeta(fuel.func_77960_j()))*9);
		}
		return 0;
	}
	
}
