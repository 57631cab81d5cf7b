/*
 * Moves a minion's carried items into the inventory block stored on its host once the host flags
 * unloading. func_75250_a decides whether to begin: the flag must be set, the block must be within
 * 5 blocks, and some carried stack must be accepted by the block or its double-chest partner.
 * func_75249_e runs the same search and pushes the items into the first inventory with room, keeps
 * it in inv and starts a five-update countdown. func_75246_d counts down and func_75253_b keeps
 * the task alive until zero. func_75251_c then closes the kept inventory and clears the unloading
 * flag.
 */
package com.telronex.CrystalMod.common.entities.Minions;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class EntityAIUnloadInv extends EntityAIBase{

	/**
	 * Same object as invEntityHost, held under the base type so its entity methods and world field
	 * can be reached.
	 */
	private EntityMinionBase theMinion;
    private final IInvMinion invEntityHost;
    /**
     * Updates left before the task ends; set to 5 each time items are put away and lowered once
     * per func_75246_d call.
     */
    private int countChest = 0;
    /**
     * Inventory last filled by func_75249_e and closed again by func_75251_c; it is not cleared
     * afterwards.
     */
    private IInventory inv;
    
    public EntityAIUnloadInv(IInvMinion par1EntityCreature)
    {
        // The host must be both an EntityMinionBase and an IInvMinion, because the task needs its
        // world, its stored position and its carried inventory; anything else is rejected with
        // IllegalArgumentException.
        if (!(par1EntityCreature instanceof EntityMinionBase))
        {
            throw new IllegalArgumentException("EntityAIUnloadInv requires EntityMinionBase implements IInvMinion");
        }
        else
        {
            this.invEntityHost = par1EntityCreature;
            this.theMinion = (EntityMinionBase)par1EntityCreature;
            this.func_75248_a(3);
        }
    }

    
    public boolean func_75250_a()
    {
        if(!invEntityHost.getUnloading())return false;
        // Distance is taken to the centre of the stored block: for a block at (10, 64, 10) the
        // point is (10.5, 64.5, 10.5), and anything over 5 keeps the task from starting.
        if (this.theMinion.func_70011_f((double)(this.invEntityHost.getInvX() + 0.5F), (double)(this.invEntityHost.getInvY() + 0.5F), (double)(this.invEntityHost.getInvZ() + 0.5F)) > 5D) {
            return false;
        }        
        
    	int cX = this.invEntityHost.getInvX();
        int cY = this.invEntityHost.getInvY();
        int cZ = this.invEntityHost.getInvZ();
        
        TileEntity target = theMinion.field_70170_p.func_147438_o(cX, cY, cZ);
        boolean repeat = true;
        boolean didRepeat = false;
        // Checks the target inventory and, once, the other half of a double chest
        while (repeat) {
            if (didRepeat)
                repeat = false;
            if (target != null && target instanceof IInventory && fitsInto((IInventory) target)) {
            	return true;
            }
            // On the first pass a double-chest partner replaces the target and the loop runs once
            // more; that second pass clears repeat at its top, so at most two inventories are
            // tested.
            if (!didRepeat && InventoryUtils.getDoubleChest(target) != null) {
                target = InventoryUtils.getDoubleChest(target);
                didRepeat = true;
            }
            else
                repeat = false;
        }
        return false;
    }
    
    public boolean func_75253_b(){
    	// Keeps going until the countdown set at start has run out; items that fit only the other
    	// half of a double chest wait for the next unload, as start fills one inventory.
    	return countChest >0;
    }
    
    public void func_75251_c(){
    	try{
    		if(inv!=null){
    			inv.func_70305_f();
    			this.invEntityHost.setUnloading(false);
    		}
    	}catch(Exception e){
    		
    	}
    }
    
    @Override
    public void func_75246_d()
    {
        // Starting from 5, the fifth call brings the count to 0, after which func_75253_b returns
        // false.
        countChest -= 1;
        super.func_75246_d();
    }

    public void func_75249_e()
    {
    	int cX = this.invEntityHost.getInvX();
        int cY = this.invEntityHost.getInvY();
        int cZ = this.invEntityHost.getInvZ();
        
        TileEntity target = theMinion.field_70170_p.func_147438_o(cX, cY, cZ);
        boolean repeat = true;
        boolean didRepeat = false;
        
        while (repeat) {
            if (didRepeat)
                repeat = false;
            if (target != null && target instanceof IInventory && fitsInto((IInventory)target)) {
	            	// func_70295_k_ is called on the target before items move, pairing with the
	            	// func_70305_f call in func_75251_c; any exception it throws is ignored.
	            	try{((IInventory)target).func_70295_k_();}catch(Exception e){}
	            	this.invEntityHost.getInv().putAllItemsToInventory((IInventory)target);
	            	countChest = 5;
	            	inv = (IInventory)target;
            	// Only the first inventory found receives items; the other half of a double chest
            	// is used only when this block holds none or has no room for the items.
            	break;
            }
            if (!didRepeat && InventoryUtils.getDoubleChest(target) != null) {
                target = InventoryUtils.getDoubleChest(target);
                didRepeat = true;
            }
            else
                repeat = false;
        }

    }

    private boolean fitsInto(IInventory target)
    {
        // Returns true as soon as one carried stack comes back from placeItemStackIntoInventory,
        // called with false as its last argument, different from the stack passed in, which is
        // taken as room for at least part of it; null slots are skipped and an empty carried
        // inventory gives false.
        for(int slot = 0; slot < this.invEntityHost.getInv().func_70302_i_(); slot++){
            ItemStack stack = this.invEntityHost.getInv().func_70301_a(slot);
            if(stack != null && !ItemStack.func_77989_b(InventoryUtils.placeItemStackIntoInventory(stack, target, ForgeDirection.UP.ordinal(), false), stack)){
                return true;
            }
        }
        return false;
    }
}
