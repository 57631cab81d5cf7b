/*
 * Adds behaviour to the shared-tank minecart. On each tick on the server side, it pushes up to one
 * bucket into a fluid handler in the block above. On right-click, a filled container empties into
 * the tank and an empty one is filled from it; one item claims an unowned tank and two other items
 * raise the stored capacity. Any other click reports the contents in chat. The tank key is owner +
 * ":" + code, so changing owner switches which tank the cart uses. Breaking the cart drops two
 * stacks, and code sets the metadata of one.
 */
package com.telronex.CrystalMod.common.tileentity.SuperTank;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.IFluidHandler;
import net.minecraftforge.oredict.OreDictionary;

public class EntityTankMinecart extends EntityMinecartTank{

	public EntityTankMinecart(World par1World)
	{
		super(par1World);
	}

	public EntityTankMinecart(World par1World, double par2, double par4, double par6)
	{
		super(par1World,par2,par4,par6);
	} 
	/**
	 * Used when the cart should open an existing tank; the two-argument-less constructors leave
	 * code null and owner "all".
	 */
	public EntityTankMinecart(World par1World, double par2, double par4, double par6, String owner, String code)
	{
		super(par1World,par2,par4,par6);
		this.owner = owner;
		this.code = code;
	} 

	/**
	 * The neighbour is asked with the same direction passed in, not its opposite. For example, a
	 * tank holding 2500 mB offers 1000; if the neighbour accepts 600, only 600 are drained.
	 */
	public void drainTo(ForgeDirection dir)
	{
		// The neighbour position comes from flooring the cart's double coordinates, so negative
		// positions round down.
		TileEntity ent = field_70170_p.func_147438_o((int)Math.floor(this.field_70165_t+dir.offsetX), (int)Math.floor(this.field_70163_u+dir.offsetY), (int)Math.floor(this.field_70161_v+dir.offsetZ));
		if(ent != null && ent instanceof IFluidHandler)
		{
			if(this.getTankInfo().fluid != null)
			{
				IFluidHandler tank = (IFluidHandler)ent;
				// Moves at most one bucket (1000 mB) per call, limited by what the tank holds.
				FluidStack fluid = new FluidStack(this.getTankInfo().fluid.getFluid(), Math.min(1000, this.getTankInfo().fluid.amount));

				if(this.canDrain(dir, fluid.getFluid()))
				{
					if(tank.canFill(dir, fluid.getFluid()))
					{
						int filled = tank.fill(dir, fluid, true);
						if(filled != 0)
						{   
							// Only the amount the neighbour accepted is drained.
							this.drain(dir, filled, true);
						}
					}
				}
			}
		}
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Fluid is pushed only on the server side (field_72995_K false), and only upward.
		if (!field_70170_p.field_72995_K)
		{
			drainTo(ForgeDirection.UP);
		}

	}

	@Override
	public Block func_145817_o()
	{
		return CrystalMod.SuperTank;
	}

	@Override
	public boolean func_130002_c(EntityPlayer entityPlayer)
	{
		// The superclass result is ignored; this method always decides the return value itself.
		super.func_130002_c(entityPlayer);

		ItemStack currentItem = entityPlayer.field_71071_by.func_70448_g();

		if(currentItem != null)
		{
			FluidStack containerLiquid = FluidContainerRegistry.getFluidForFilledItem(currentItem);
			if (containerLiquid != null)
			{
				// The fill is simulated on the client, so both sides agree on the return value but
				// only the server changes the tank; a container whose fluid does not all fit is kept.
				int usedAmmount = this.fill(ForgeDirection.UP, containerLiquid, false) == containerLiquid.amount ? this.fill(ForgeDirection.UP, containerLiquid, !field_70170_p.field_72995_K) : 0;
				// When field_75098_d is set, the container is left unchanged while the fluid is
				// still added.
				if (usedAmmount != 0 && !entityPlayer.field_71075_bZ.field_75098_d)
				{
					entityPlayer.field_71071_by.func_70299_a(entityPlayer.field_71071_by.field_70461_c, consumeItem(currentItem));
				}
				return true;
			}
			else
			{
				FluidStack tankLiquid = this.getTankInfo().fluid;
				if (tankLiquid != null)
				{
					// This branch runs only for items that hold no fluid, trying to fill them from
					// the tank's current fluid.
					ItemStack filledItem = FluidContainerRegistry.fillFluidContainer(tankLiquid, currentItem);

					if (filledItem != null && !entityPlayer.field_71075_bZ.field_75098_d)
					{
						// With a stack of several containers, the filled one must fit in the
						// inventory first; if it does not, nothing changes and false is returned.
						if (currentItem.field_77994_a > 1)
						{
							if (!entityPlayer.field_71071_by.func_70441_a(filledItem)) return false;

							entityPlayer.field_71071_by.func_70299_a(entityPlayer.field_71071_by.field_70461_c, consumeItem(currentItem));
						}
						else
						{
							entityPlayer.field_71071_by.func_70299_a(entityPlayer.field_71071_by.field_70461_c, consumeItem(currentItem));
							entityPlayer.field_71071_by.func_70299_a(entityPlayer.field_71071_by.field_70461_c, filledItem);
						}
						// A fixed 1000 mB is drained whatever the container took, and only on the
						// server.
						this.drain(ForgeDirection.DOWN, 1000, !field_70170_p.field_72995_K);
						return true;
					}
				}
			}
		}

		// The client stops here, so claiming, capacity upgrades and the chat report run only on
		// the server.
		if (field_70170_p.field_72995_K) return true;

		if (currentItem != null)
		{
			if (owner.equals("all") && currentItem.func_77973_b() == Items.field_151045_i)
			{
				// After this the tank key uses the player's name, so the cart now refers to a
				// different tank entry than the public one.
				owner = entityPlayer.func_70005_c_();
				if(!entityPlayer.field_71075_bZ.field_75098_d){
					currentItem.field_77994_a--;
				}
				return true;
			}
			else if(currentItem.func_77973_b() == Items.field_151061_bv || currentItem.func_77973_b() == Items.field_151079_bi){
				// For example, with no stored entry the capacity starts at 32; a 16 step stores
				// 48. At 248, adding 16 would give 264, which is over 256, so nothing is stored or
				// used and the click falls through to the report.
				byte increase = (byte)(currentItem.func_77973_b() == Items.field_151079_bi ? 8 : 16);
				String tankKey = owner + ":" + code;
				short current = 32;
				if(Values.tankCapacity.containsKey(tankKey)){
					current = Values.tankCapacity.get(tankKey);
				}
				if((current + increase) <= 256){
					Values.tankCapacity.put(tankKey, (short)(current + increase));
					if(!entityPlayer.field_71075_bZ.field_75098_d){
						currentItem.field_77994_a--;
					}
					String tankInfo = "Tank capacity increased to";
					tankInfo+=" "+TankFunctions.getCapacity(owner, code);
					entityPlayer.func_145747_a(new ChatComponentText(tankInfo));
					return true;
				}
			}
		}

		FluidStack currentLiquid = TankFunctions.getTank(owner, code).getFluid();
		sendTankInfo(entityPlayer, currentLiquid, owner, code, false);
		return true;
	}

	/**
	 * For a single item, this returns its container item, or null so the slot is emptied. For a
	 * larger stack, it splits one off and returns the same, now smaller, stack.
	 */
	private ItemStack consumeItem(ItemStack stack)
	{
		if (stack.field_77994_a == 1)
		{
			if (stack.func_77973_b().hasContainerItem(stack))
			{
				return stack.func_77973_b().getContainerItem(stack);
			}
			return null;
		}

		stack.func_77979_a(1);
		return stack;
	}

	@SuppressWarnings("unused")
	private MovingObjectPosition retraceBlock(World world, EntityPlayerMP thePlayer, int x, int y, int z) 
	{
		Vec3 headVec = Vec3.func_72443_a(thePlayer.field_70165_t,thePlayer.field_70163_u+thePlayer.func_70047_e()-thePlayer.getDefaultEyeHeight(),thePlayer.field_70161_v);
		Vec3 lookVec = thePlayer.func_70676_i(1.0F);
		double reach = thePlayer.field_71134_c.getBlockReachDistance();
		Vec3 endVec = headVec.func_72441_c(lookVec.field_72450_a * reach, lookVec.field_72448_b * reach, lookVec.field_72449_c * reach);        
		return world.func_147439_a(x, y, z).func_149731_a(world, x, y, z, headVec, endVec);
	}


	public static void sendTankInfo(EntityPlayer entityPlayer, FluidStack fluidStack, String owner, String code, boolean bucket){
		String tankInfo = "";
		tankInfo+=(bucket ? "\u00a76-- Bucket Data --": "\u00a76-- Tank Data --");
		tankInfo+="                                                      ";
		if(fluidStack != null && fluidStack.amount >= 1){
			// Amount is a float divided by 1000, but capacity uses integer division. For example,
			// 1500 and 16500 show as "1.5K / 16K".
			tankInfo+=fluidStack.amount/1000f+"K / ";
			tankInfo+=TankFunctions.getCapacity(owner, code)/1000+"K "; 
			tankInfo+="mB of"+" ";
			tankInfo+=fluidStack.getFluid().getLocalizedName();
		}else{
			tankInfo+="Empty";
		}
		tankInfo+=" [-";

		// Unowned tanks show "Public Use" instead of the owner.
		tankInfo+=(owner.equals("all") ? "Public Use" : owner); 
		tankInfo+="-]";
		entityPlayer.func_145747_a(new ChatComponentText(tankInfo));
	}

	public static int getDyeType(ItemStack item)
	{
		if (item == null) return -1;
		// For this item the damage value is returned directly, with no range check. Other items
		// are matched against the ore dictionary names in index order, and the first hit wins.
		if (item.func_77973_b() == Items.field_151100_aR) return item.func_77960_j();        

		for (int i = 0; i < 16; i++) {
			for (ItemStack target : OreDictionary.getOres(oreDictionaryNames[i]))
			{
				if (OreDictionary.itemMatches(target, item, false))
				{
					return i;
				}
			}
		}

		return -1;
	}
	/**
	 * The index order here is what getDyeType and getDyeColour return; index 1 is "dyeRed".
	 */
	public static String[] oreDictionaryNames = { "dyeBlack", "dyeRed", "dyeGreen", "dyeBrown", "dyeBlue", "dyePurple", "dyeCyan", "dyeLightGray", "dyeGray", "dyePink", "dyeLime", "dyeYellow", "dyeLightBlue", "dyeMagenta", "dyeOrange", "dyeWhite" };
	public static int getDyeColour(String string)
	{
		// substring(3) drops the "dye" prefix, so "lightblue" in any letter case gives 12; unknown
		// names give -1.
		for (int i = 0; i < 16; i++) if (oreDictionaryNames[i].substring(3).equalsIgnoreCase(string)) return i;
		return -1;
	}


	@Override
	public void func_94095_a(DamageSource par1DamageSource)
	{
		this.func_70106_y();


		// code must parse as an int; a null or non-numeric code makes Integer.valueOf throw before
		// anything drops.
		ItemStack itemstack = new ItemStack(CrystalMod.SuperTank, 1, Integer.valueOf(code));
		ItemStack itemstack2 = new ItemStack(Items.field_151143_au, 1);

		this.func_70099_a(itemstack2, 0.0F);
		this.func_70099_a(itemstack, 0.0F);
	}
	@Override
	public ItemStack getCartItem() 
	{
		super.getCartItem();
		return new ItemStack(CrystalMod.SuperTank, 1, Integer.valueOf(code));
	}

	@Override
	public int func_94087_l() {
		return 7;
	}
}
