/*
 * A minecart that acts as a Forge fluid handler without holding any fluid itself: every fill,
 * drain and query looks up the tank from TankFunctions by the cart's owner and code, so the cart
 * stores only those two strings. Fluid moves only through the UP and DOWN sides; other sides are
 * refused, and getTankInfo returns null for them. fill and drain first check canFill or canDrain,
 * which also check the side. When saved, the cart writes owner, code and a snapshot of the tank's
 * fluid, but when loaded it reads back only owner and code.
 */
package com.telronex.CrystalMod.common.tileentity.SuperTank;

import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

public class EntityMinecartTank extends EntityMinecart implements IFluidHandler{

	/**
	 * Half of the key for the shared tank; it can stay null, in which case buildNBT omits it.
	 */
	public String code;
	/**
	 * "all" marks a tank with no owner; the subclass lets a player claim the tank only while the
	 * owner is still "all".
	 */
	public String owner = "all";

	public EntityMinecartTank(World par1World)
	{
		super(par1World);
	}

	public EntityMinecartTank(World par1World, double par2, double par4, double par6)
	{
		super(par1World,par2,par4,par6);
	} 

	@Override
	public int fill(ForgeDirection side, FluidStack resource, boolean doFill) 
	{
		if (resource == null || !canFill(side, resource.getFluid())) 
		{
			return 0;
		}
		
		FluidTank activeTank = TankFunctions.getTank(owner, code);		
		int amountUsed = activeTank.fill(resource, doFill);
		// On a real fill the caller's stack is reduced by what was accepted, so a caller reusing the
		// same stack sees only the leftover amount.
		if (doFill)
		{
			resource.amount -= amountUsed;
		}
		
		// Only a real fill that moved fluid writes the tank's new contents back through
		// updateTank; simulated or zero fills leave that state alone.
		if(doFill&&amountUsed>0)
		{
			TankFunctions.updateTank(owner, code, activeTank.getFluid());
		}
		
		return amountUsed;
	}

	@Override
	public FluidStack drain(ForgeDirection side, FluidStack resource, boolean doDrain) 
	{
		if (resource == null || !canDrain(side, resource.getFluid()))
		{
			return null;
		}
		FluidTank activeTank = TankFunctions.getTank(owner, code);
		// This drains by amount only; the fluid type was already matched in canDrain.
		return activeTank.drain(resource.amount, doDrain);	
	}

	@Override
	public FluidStack drain(ForgeDirection side, int amount, boolean doDrain) 
	{
		if (!canDrain(side, null)) 
			return null;

		FluidTank activeTank = TankFunctions.getTank(owner, code);
		return activeTank.drain(amount, doDrain);
	}

	@Override
	public boolean canFill(ForgeDirection side, Fluid fluid) 
	{
		if (side != ForgeDirection.DOWN && side != ForgeDirection.UP) return false;

		FluidTank activeTank = TankFunctions.getTank(owner, code);		
		if (activeTank.getFluidAmount()>=activeTank.getCapacity()) 
		{
			return false;
		}

		// A null fluid skips the type check, so it passes whenever the tank has room.
		if (fluid != null) 
		{
			FluidStack currentLiquid = activeTank.getFluid();
			if (currentLiquid != null)
			{
				// An empty stack of amount below 1 is cleared here as a side effect, so a tank
				// that emptied can take a different fluid.
				if (currentLiquid.amount<1)
				{
					activeTank.setFluid(null);
				} 
				else if (currentLiquid.getFluid() != fluid)
				{
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public boolean canDrain(ForgeDirection side, Fluid fluid) 
	{
		if (side != ForgeDirection.DOWN && side != ForgeDirection.UP) return false;

		FluidTank activeTank = TankFunctions.getTank(owner, code);
		if (activeTank.getFluidAmount()<1)
		{
			return false;
		}
		// Passing null accepts whatever fluid the tank holds.
		if (fluid != null && activeTank.getFluid().getFluid() != fluid)
		{
			return false;
		}
		return true;
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection side) 
	{
		if (side != ForgeDirection.DOWN && side != ForgeDirection.UP)
		{
			return null;
		}
		return new FluidTankInfo[]{getTankInfo()};	
	}

	public FluidTankInfo getTankInfo(){
		return TankFunctions.getTank(owner, code).getInfo();
	}

	public NBTTagCompound buildNBT(NBTTagCompound nbtTag)
	{
		if(code != null){
			nbtTag.func_74778_a("code", code);
		}
		nbtTag.func_74778_a("owner", owner);
		return nbtTag;
	}

	public void processNBT(NBTTagCompound nbtTag)
	{
		code = nbtTag.func_74779_i("code");
		owner = nbtTag.func_74779_i("owner");
	}

	@Override
	public void func_70109_d(NBTTagCompound nbtTag)
	{
		super.func_70109_d(nbtTag);
		buildNBT(nbtTag);
		FluidTankInfo tankinfo = getTankInfo();
		// The "amount" and "capacity" keys are written only when the tank holds fluid; an empty
		// tank gets only "liquid" set to "NONE".
		if (tankinfo.fluid != null)
		{
			nbtTag.func_74778_a("liquid", tankinfo.fluid.getFluid().getLocalizedName());
			nbtTag.func_74768_a("amount", tankinfo.fluid.amount);
			nbtTag.func_74768_a("capacity", TankFunctions.getCapacity(owner, code));
		}
		else
		{
			nbtTag.func_74778_a("liquid", "NONE");
		}
	}

	@Override
	public void func_70020_e(NBTTagCompound nbtTag)
	{
		// Only owner and code come back from the tag; the fluid keys written on save are not read
		// here.
		super.func_70020_e(nbtTag);
		processNBT(nbtTag);
	}


	@Override
	public int func_94087_l() {
		return 7;
	}



}
