package com.telronex.CrystalArson;

import com.telronex.CrystalArson.Entities.EntityCAPotion;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class PotionItem extends Item
{
    public static CAPotionHelper potion;
    private static final String[] crystalColorNames =
    	{
    	"heal",
    	"healSplash",
    	"spawn",
    	"spawnSplash",
    	};

    /**
     * The array index is the item damage value, so the order here fixes names, icons and behaviour
     * for damage 0 to 3.
     */
    public static final String[] crystalItemNames =
    	{
    	"heal",
    	"healSplash",
    	"spawn",
    	"spawnSplash",
    	};

	/** list of icons for the items, one per subtype */
    @SideOnly(Side.CLIENT)
    private IIcon[] crystalIcons;

	public PotionItem()
	{
		super();
		this.func_77625_d(1);
        this.func_77627_a(true);
        this.func_77656_e(0);
        this.func_77637_a(CA.MainTab);
	}

	@Override
    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item par1, CreativeTabs par2CreativeTabs, List par3List)
    {
        // One stack for each damage value 0 to 3, in the same order as crystalItemNames.
        par3List.add(new ItemStack(par1, 1, 0));
        par3List.add(new ItemStack(par1, 1, 1));
        par3List.add(new ItemStack(par1, 1, 2));
        par3List.add(new ItemStack(par1, 1, 3));
    }

	/**
     * Gets an icon index based on an item's damage value
     */
    @Override
    public IIcon func_77617_a(int par1)
    {
        // Out-of-range damage values clamp to the nearest icon, e.g. damage 7 gives index 3 and -1
        // gives index 0, so the array is never overrun.
        int j = MathHelper.func_76125_a(par1, 0, crystalItemNames.length - 1);
        return this.crystalIcons[j];
    }

    public IIcon getIconFromMeta(int par1)
    {
        int j = MathHelper.func_76125_a(par1, 0, crystalItemNames.length - 1);
        return this.crystalIcons[j];
    }

    /**
     * Returns the unlocalized name of this item. This version accepts an ItemStack so different stacks can have
     * different names based on their damage or NBT.
     */
    @Override
    public String func_77667_c(ItemStack stack)
    {
        // The upper bound 3 is the last index of crystalItemNames; it must change if names are
        // added.
        int i = MathHelper.func_76125_a(stack.func_77960_j(), 0, 3);
        return super.func_77658_a() + "." + crystalItemNames[i];
    }

	 @Override
	 public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
	    {
	        if (!world.field_72995_K)
	        {
	        	// Only damage 0 and 2 apply an effect here. Damage 1 and 3 return early in
	        	// func_77659_a and never start the timed use.
	        	if(stack.func_77960_j()==0 && potion.FastHeal != null){
	        		// Durations are in ticks: 900 is 45 seconds at 20 ticks per second, and 100 is
	        		// 5 seconds.
	        		player.func_70690_d(new PotionEffect(potion.FastHeal.field_76415_H, 900));
	            }
	        	if(stack.func_77960_j()==2 && potion.FastPoison != null){
	        		player.func_70690_d(new PotionEffect(potion.FastPoison.field_76415_H, 100));
	            }
	        }

	        // The count must drop before the check below, so using the last one returns a
	        // field_151069_bo stack in its place.
	        if (!player.field_71075_bZ.field_75098_d)
	        {
	            --stack.field_77994_a;
	        }

	        if (!player.field_71075_bZ.field_75098_d)
	        {
	            if (stack.field_77994_a <= 0)
	            {
	                return new ItemStack(Items.field_151069_bo);
	            }

	            // If items are left in the stack, the field_151069_bo goes into the inventory
	            // instead.
	            player.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo));
	        }

	        return stack;
	    }

	/**
     * How long it takes to use or consume an item
     */
    @Override
	public int func_77626_a(ItemStack stack)
    {
        return 32;
    }

	@Override
	public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.drink;
    }

	/**
     * Callback for item usage. If the item does something special on right clicking, he will have one of those. Return
     * True if something happen and false if it don't. This is for ITEMS, not BLOCKS
     */
    @Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
    	// Damage 1 and 3 are thrown at once with no timed use. Damage 0 and 2 fall through to the
    	// timed use below.
    	if(stack.func_77960_j()==1 || stack.func_77960_j()==3){
    		if (!player.field_71075_bZ.field_75098_d)
	        {
	            --stack.field_77994_a;
	        }
    		// The last argument is 0.4 divided by a value from 0.8 to 1.2, so it lies between
    		// about 0.33 and 0.5. A random 0.5 gives 0.4.
    		world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

    		// The entity is added only when field_72995_K is false. The sound and the stack change
    		// run either way.
    		if (!world.field_72995_K)
	        {
	             // Damage 1 passes 0 to EntityCAPotion and damage 3 passes 1.
	             if(stack.func_77960_j()==1)world.func_72838_d(new EntityCAPotion(world, player, stack, 0));
	             if(stack.func_77960_j()==3)world.func_72838_d(new EntityCAPotion(world, player, stack, 1));
	        }
    		return stack;
    	}
    	// The use lasts func_77626_a ticks, here 32.
    	player.func_71008_a(stack, func_77626_a(stack));
    	return stack;
    }

	@Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister par1IconRegister)
    {
        // The array is sized from crystalItemNames so the clamped lookups stay in bounds. Each
        // name is func_111208_A() plus "_" plus the entry, e.g. "_heal".
        this.crystalIcons = new IIcon[crystalItemNames.length];

        for (int i = 0; i < crystalItemNames.length; i++)
        {
            this.crystalIcons[i] = par1IconRegister.func_94245_a(this.func_111208_A() + "_" + crystalItemNames[i]);
        }
    }

	   /**
     * allows items to add custom lines of information to the mouseover description
     */
	@Override
    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
    {
		 super.func_77624_a(par1ItemStack, par2EntityPlayer, par3List, par4);
    }
}
