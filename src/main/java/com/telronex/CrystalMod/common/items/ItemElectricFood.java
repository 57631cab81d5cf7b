/*
 * Rechargeable food that holds up to 2500 energy under the NBT key Energy and spends 25 per bite.
 * func_77659_a starts a 32-tick use only when canPlayerEat passes. func_77654_b then takes the
 * energy, passes func_150905_g (1) and func_150906_h (1.0F) to func_75122_a, plays the burp sound
 * and restarts the use if eating can go on. Energy enters only through receiveCEnergy, because
 * extractCEnergy returns 0, and useEnergy removes it.
 */
package com.telronex.CrystalMod.common.items;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.api.energy.ICMEnergyContainerItem;
import com.telronex.CrystalMod.common.util.CToolUtil;
import com.telronex.CrystalMod.common.util.helpers.ItemNBTHelper;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemElectricFood extends Item implements ICMEnergyContainerItem{

	public ItemElectricFood(){
		super();
		this.func_77655_b("CMElectricBeef");
		this.func_111206_d("crystalmod:beef_powered");
		this.func_77637_a(CrystalMod.CrystalFood);
		this.setNoRepair();
		this.func_77625_d(1);
	}
	
	 @Override
	    @SuppressWarnings({ "unchecked", "rawtypes" })
	    public void func_150895_a(Item item, CreativeTabs creativeTab, List list)
	    {

	        // Two creative entries: one empty and one full at getMaxCEnergyStored.
	        ItemStack container = new ItemStack(item, 1);
	        NBTTagCompound tag = CToolUtil.getNBT(container);
	        tag.func_74768_a("Energy", 0);
	        list.add(container);

	        container = new ItemStack(item, 1);
	        tag = CToolUtil.getNBT(container);
	        tag.func_74768_a("Energy", getMaxCEnergyStored(container));
	        list.add(container);
	    }
	 
	 public int getDisplayDamage(ItemStack stack)
	    {
	        // Example: 2400 stored gives 101 of 2501; full shows 1, and empty or untagged shows
	        // 2501.
	        return stack.field_77990_d == null ? 1 + getMaxCEnergyStored(stack) : 1 + getMaxCEnergyStored(stack) -getCEnergyStored(stack);
	    }

	    /**
	     * Returns the maximum damage an item can handle.
	     */
	    public int getMaxDamage(ItemStack stack)
	    {
	        return 1 + getMaxCEnergyStored(stack);
	    }
	    
	    public boolean isDamaged(ItemStack stack)
	    {
	        // Any charge below 2500 counts as damaged.
	        return getCEnergyStored(stack) != getMaxCEnergyStored(stack);
	    }
	    
		@Override
	    public ItemStack func_77654_b(ItemStack itemStack, World world, EntityPlayer entityPlayer){
			// Below getEnergyPerHeal, finishing returns the stack with nothing applied.
			if(getCEnergyStored(itemStack)<getEnergyPerHeal()){
				return itemStack;
			}
	        // Passes world.field_72995_K as simulate, so energy is deducted only where that flag
	        // is false; the literal 25 equals getEnergyPerHeal.
	        useEnergy(itemStack, 25, world.field_72995_K);
	        entityPlayer.func_71024_bL().func_75122_a(this.func_150905_g(itemStack), this.func_150906_h(itemStack));
	        world.func_72956_a(entityPlayer, "random.burp", 0.5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
	        // Starts another use at once while eating is possible, so eating continues without a
	        // new click.
	        if(this.canPlayerEat(entityPlayer, itemStack)){
	          entityPlayer.func_71008_a(itemStack, this.func_77626_a(itemStack));
	        }
	        return itemStack;
	      }
		
		@Override
	    public int func_77626_a(ItemStack itemStack){ return 32; }

		@Override
		public EnumAction func_77661_b(ItemStack itemstack){
			return EnumAction.eat;
		}

		@Override
		public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer){
			if(this.canPlayerEat(entityplayer, itemstack)){
				entityplayer.func_71008_a(itemstack, this.func_77626_a(itemstack));
			}
			return itemstack;
		}

		public boolean canPlayerEat(EntityPlayer player, ItemStack food){
			// Needs func_71043_e(false) to be true and at least getEnergyPerHeal stored.
			return player.func_71043_e(false) && this.getCEnergyStored(food)>=getEnergyPerHeal();
		}
		
		public int func_150905_g(ItemStack stack){ return 1; }
		public float func_150906_h(ItemStack stack){ return 1.0F; }
		
		public int useEnergy(ItemStack container, int maxExtract, boolean simulate) {
			if (container.field_77990_d == null)
			{
				// Writes Energy 0 into the tag from CToolUtil.getNBT before the read below.
				CToolUtil.getNBT(container).func_74768_a("Energy", 0);
			}
			int stored;
			stored = container.field_77990_d.func_74762_e("Energy");
			
			// Bounded by the request, the amount stored and getMaxTransfer (50): 30 stored and a
			// request of 25 give 25, which leaves 5, too little for the next bite.
			int extract = Math.min(maxExtract, Math.min(stored, this.getMaxTransfer()));
			if (!simulate)
			{
				stored -= extract;
				container.field_77990_d.func_74768_a("Energy", stored);
			}
			return extract;
		}

		
		@Override
		public int receiveCEnergy(ItemStack container, int maxReceive,
				boolean simulate) {
			if (container.field_77990_d == null)
			{
				CToolUtil.getNBT(container).func_74768_a("Energy", 0);
			}
			int stored = container.field_77990_d.func_74762_e("Energy");
			// Example: 2480 stored and a request of 100 give min(100, min(20, 50)) = 20.
			int receive = Math.min(maxReceive, Math.min(getMaxCEnergyStored(container) - stored, this.getMaxTransfer()));
			if (!simulate)
			{
				stored += receive;
				container.field_77990_d.func_74768_a("Energy", stored);
			}
			return receive;
		}

		@Override
		public int extractCEnergy(ItemStack container, int maxExtract,
				boolean simulate) {
			// Always 0, so callers of this interface method cannot drain the charge.
			return 0;
		}

		@Override
		public int getCEnergyStored(ItemStack container) {
			return ItemNBTHelper.getInteger(container, "Energy", 0);
		}

		@Override
		public int getMaxCEnergyStored(ItemStack container) {
			return 2500;
		}
		
		public int getMaxTransfer(){
			return 50;
		}
		
		public int getEnergyPerHeal(){
			return 25;
		}
}
