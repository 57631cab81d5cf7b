/*
 * A one-slot tile entity that, on each update tick, reads an entity id from the NBT of the stack
 * in its slot, finds entities of that class within 3 blocks of its own block space, and deals
 * heavy damage to the first adult, vulnerable, living, untamed one. spawnWait counts down each
 * tick and, with the slot contents, spawnExact and any custom name, is saved and loaded through
 * NBT. The facing byte is set from the placer's yaw and pitch and is read back as a render byte or
 * a ForgeDirection.
 */
package com.telronex.CrystalArson;

import com.telronex.CrystalMod.common.items.mobCage.MobCageItem;
import com.telronex.CrystalMod.common.util.IFacingLogic;

import java.util.List;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityEntityCannon extends TileEntity implements IInventory, IFacingLogic
{
    /**
     * Ticks left in the current wait; it drops by one per update down to zero and is saved under
     * "Wait".
     */
    private int spawnWait = 300;
    private int minSpawnDelay = 200;
    private int maxSpawnDelay = 800;
    private int spawnRange = 4;
    /**
     * Holds values 0 to 5 from setDirection(yaw, pitch, ...) and starts at 0.
     */
    byte direction;
    /**
     * The maximum number of entities that have to be within the radius in order for the spawning to take place (global).
     */
    private int maxNearbyEntities = 2;
    private String customName;
    private static final int _spawnRange = 4;
    private boolean _spawnExact = false;

    /**
     * A null entry means the slot is empty; the array length is the inventory size reported by
     * func_70302_i_.
     */
    private ItemStack[] slots = new ItemStack[1];

    public static final int DAMAGE = 500000;


    public boolean getSpawnExact()
    {
        return _spawnExact;
    }

    public void setSpawnExact(boolean spawnExact)
    {
        this._spawnExact = spawnExact;
    }

    /**
     * Picks a random wait between the minimum and maximum spawn delay.
     */
    private void func_98273_j()
    {
        // A max at or below the min fixes the wait at the min, which also keeps nextInt from
        // getting a zero or negative bound, which would throw.
        if (maxSpawnDelay <= minSpawnDelay)
        {
            spawnWait = minSpawnDelay;
        }
        else
        {
            // With the defaults 200 and 800 the range is 600, so the wait falls between 200 and
            // 799 ticks.
            int range = maxSpawnDelay - minSpawnDelay;
            spawnWait = minSpawnDelay + field_145850_b.field_73012_v.nextInt(range);
        }
    }

    public int func_70302_i_()
    {
        return slots.length;
    }

    public ItemStack func_70301_a(int index)
    {
        return slots[index];
    }

    public ItemStack func_70298_a(int slot, int amount)
    {
        // Asking for the whole stack or more empties the slot and returns the same stack object;
        // otherwise a split is returned, e.g. 10 items with amount 4 returns 4 and leaves 6.
        if (slots[slot] != null)
        {
            if (slots[slot].field_77994_a <= amount)
            {
                ItemStack itemstack = slots[slot];
                slots[slot] = null;
                return itemstack;
            }

            ItemStack itemstack = slots[slot].func_77979_a(amount);

            if (slots[slot].field_77994_a == 0)
            {
                slots[slot] = null;
            }

            return itemstack;
        }
        else
        {
            return null;
        }
    }

    /**
     * Empties the slot without splitting and returns what was there, or null if nothing was.
     */
    public ItemStack func_70304_b(int slot)
    {
        if (slots[slot] != null)
        {
            ItemStack itemstack = slots[slot];
            slots[slot] = null;
            return itemstack;
        }
        else
        {
            return null;
        }
    }

    public void func_70299_a(int slot, ItemStack stack)
    {
        slots[slot] = stack;

        // An oversized stack is clamped in place to 64, so the caller's stack object itself
        // changes.
        if (stack != null && stack.field_77994_a > func_70297_j_())
        {
            stack.field_77994_a = func_70297_j_();
        }
    }

    public String getInvName()
    {
        return this.isInvNameLocalized() ? this.customName : "Crystal Generator";
    }

    /**
     * Returns true if this thing is named
     */
    public boolean isInvNameLocalized()
    {
        return this.customName != null && this.customName.length() > 0;
    }

    public void setGuiDisplayName(String name)
    {
        this.customName = name;
    }


    public int func_70297_j_()
    {
        return 64;
    }

    /**
     * spawn runs on every tick whatever spawnWait holds; the wait is then counted down and stops
     * at zero.
     */
    public void func_145845_h()
    {
        this.spawn(this.field_145850_b, field_145851_c, field_145848_d, field_145849_e);


        if (spawnWait > 0)
        {
            spawnWait--;
        }
    }

    /**
     * Returns true only if an entity was damaged on this call, and at most one is damaged per
     * call.
     */
    public boolean spawn(World world, int x, int y, int z)
    {
        // Only one item slot is supported.
        List<EntityLiving> entities;
        for (int i = 0; i < 1; i++)
        {
            // Grab item from slot
            ItemStack stack = func_70301_a(i);
            // Does it have a cage attached?
            if (stack != null && stack.field_77990_d != null)
            {
                // Get the entity name
                NBTTagCompound tags = stack.func_77978_p();
                // The "id" string is the key into EntityList's name-to-class map, so the cage's
                // stored id decides which class is searched.
                String itemtags = stack.func_77978_p().func_74779_i("id");
                // Search area around the block
                AxisAlignedBB searchBox = AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1).func_72314_b(3, 3, 3);
                // Look up the entity class named in the cage
                Class entityclass = (Class)EntityList.field_75625_b.get(itemtags);
                // Entities of that class inside the search area
                entities = field_145850_b.func_72872_a(entityclass, searchBox);
                // Damage the first eligible entity
                for (Object o : entities)
                {
                    // The query hands back plain Objects, so only EntityLiving instances go on to
                    // the filters.
                    if (o instanceof EntityLiving)
                    {
                        EntityLiving e = (EntityLiving)o;
                        // Don't process baby mobs
                        if (e instanceof EntityAgeable && ((EntityAgeable)e).func_70874_b() < 0)
                        {
                            continue;
                        }
                        // Skip invulnerable or already dead mobs
                        if (e.func_85032_ar() || e.func_110143_aJ() <= 0.0F)
                        {
                            continue;
                        }

                        // Don't process tamed mobs (cats, dogs, etc)
                        if (e instanceof EntityTameable && ((EntityTameable)e).func_70902_q() != null)
                        {
                            continue;
                        }
                        // Returning here ends the search at the first entity that passes every
                        // filter.
                        damageEntity(e);
                        return true;
                    }
                }
            }
        }
        return false;
    }

	protected void damageEntity(EntityLiving entity)
    {
        // 125000 is far above the health of ordinary mobs.
        entity.func_70097_a(DamageSource.field_76377_j, 125000F);
    }


    public boolean func_94041_b(int par1, ItemStack par2ItemStack)
    {
        // The slot accepts only items that MobCageItem reports as a cage that is neither
        // single-use nor empty.
        return MobCageItem.isSafariNet(par2ItemStack) && !MobCageItem.isSingleUse(par2ItemStack) && !MobCageItem.isEmpty(par2ItemStack);
    }

    public void func_145839_a(NBTTagCompound par1)
    {
        super.func_145839_a(par1);
        this._spawnExact = par1.func_74767_n("spawnExact");
        // A missing "Wait" tag reads as 0.
        spawnWait = par1.func_74762_e("Wait");
        NBTTagList nbttaglist = par1.func_150295_c("Items", 10);
        // The array is rebuilt at its current length, so saved entries whose index falls outside 0
        // to length-1 are skipped by the check below.
        slots = new ItemStack[this.func_70302_i_()];

        if (par1.func_74764_b("CustomName"))
        {
            this.customName = par1.func_74779_i("CustomName");
        }

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
            byte b0 = nbttagcompound1.func_74771_c("Slot");

            if (b0 >= 0 && b0 < slots.length)
            {
                slots[b0] = ItemStack.func_77949_a(nbttagcompound1);
            }
        }
    }

    /**
     * Writes a tile entity to NBT.
     */
    public void func_145841_b(NBTTagCompound par1)
    {
        super.func_145841_b(par1);
        // Each non-null slot is written with its index as a "Slot" byte so loading puts it back in
        // the same place; empty slots are left out.
        par1.func_74757_a("spawnExact", _spawnExact);
        par1.func_74768_a("Wait", spawnWait);
        NBTTagList nbttaglist = new NBTTagList();

        for (int i = 0; i < slots.length; ++i)
        {
            if (slots[i] != null)
            {
                NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                nbttagcompound1.func_74774_a("Slot", (byte)i);
                slots[i].func_77955_b(nbttagcompound1);
                nbttaglist.func_74742_a(nbttagcompound1);
            }
        }

        par1.func_74782_a("Items", nbttaglist);

        // The name is written only when non-empty, matching the CustomName presence check when
        // loading.
        if (this.isInvNameLocalized())
        {
            par1.func_74778_a("CustomName", this.customName);
        }
    }

    /**
     * Any player may use the inventory, at any distance.
     */
    public boolean func_70300_a(EntityPlayer par1EntityPlayer)
    {
        return true;
    }

    public void func_70295_k_()
    {
    }

    public void func_70305_f()
    {
    }

    @Override
    public byte getRenderDirection() {
        return direction;
    }

    @Override
    public ForgeDirection getForgeDirection(){
        // direction indexes VALID_DIRECTIONS directly, so it must stay within 0 to 5.
        return ForgeDirection.VALID_DIRECTIONS[direction];
    }

    /**
     * The int value is ignored, so only the yaw and pitch overload changes direction.
     */
    @Override
    public void setDirection(int value) {
    }

    @Override
    public void setDirection(float yaw, float pitch, EntityLivingBase player) {
        // Steep pitch wins over yaw. Otherwise yaw 180 gives floor(2.5) & 3 = 2, which maps to
        // direction 3.
        if(pitch > 45)direction = 1;
        else if(pitch < -45)direction = 0;
        else{
        // The & 3 wraps negative yaw: yaw -90 gives floor(-0.5) = -1, and -1 & 3 = 3, which maps
        // to direction 4; yaw 90 gives floor(1.5) = 1, which maps to 5.
        int facing = MathHelper.func_76128_c((double) (yaw / 90.0F) + 0.5D) & 3;
        switch(facing){
            case 0:
            direction = 2;
            break;
            case 1:
            direction = 5;
            break;
            case 2:
            direction = 3;
            break;
            case 3:
            direction = 4;
            break;
        }}
    }
    public boolean func_145818_k_()
    {
        return false;
    }

	@Override
	public String func_145825_b() {
		return "EntityCannon";
	}
}
