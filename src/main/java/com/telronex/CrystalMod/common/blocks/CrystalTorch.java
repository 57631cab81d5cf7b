/*
 * A torch block whose update method does two jobs once the world's field_72995_K flag is false. It
 * pushes a mob spawner sitting directly above it through a faster countdown and a custom spawn
 * routine. When the condition at its own position holds, it also places CrystalMod.blockAiry at a
 * random dim air spot nearby and records its own coordinates in that spot's tile entity.
 * spawnLogic, resetTimer and SpawnMob share one cached reflective Method, which is used for every
 * spawner this block serves.
 */
package com.telronex.CrystalMod.common.blocks;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.relauncher.ReflectionHelper;

import java.lang.reflect.Method;
import java.util.Random;

import net.minecraft.block.BlockTorch;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityMobSpawner;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class CrystalTorch extends BlockTorch
{
	public CrystalTorch() 
	{
		this.func_149675_a(true);
	}
	@Override
	public int func_149738_a(World world)
	{
		return 1;
	}
	@Override
    public void func_149674_a(World world, int posX, int posY, int posZ, Random random)
    {
        // The inherited torch behaviour runs first, then the extra work below.
        super.func_149674_a(world, posX, posY, posZ, random);
        if (!(world.field_72995_K))
        {
        	if(world.func_147438_o(posX,posY+1,posZ) instanceof TileEntityMobSpawner)
        	{
        		// The spawner is only read from the block directly above the torch; a spawner in
        		// any other spot is ignored.
        		MobSpawnerBaseLogic logic = ((TileEntityMobSpawner)world.func_147438_o(posX,posY+1,posZ)).func_145881_a();
        		this.spawnLogic(logic);
        	}
        	
        	if (world.func_72864_z(posX, posY, posZ))
	        {
	            // Each axis offset is nextInt(16) - nextInt(16), which ranges from -15 to +15 and
	            // clusters around 0. For example, 3 - 11 gives x = posX - 8.
	            int x = posX + world.field_73012_v.nextInt(16) - world.field_73012_v.nextInt(16);
	            int y = posY + world.field_73012_v.nextInt(16) - world.field_73012_v.nextInt(16);
	            int z = posZ + world.field_73012_v.nextInt(16) - world.field_73012_v.nextInt(16);
	            // The height limit is tested against the value for the torch's own column, but the
	            // replacement comes from the chosen (x, z) column. The next line then puts a floor
	            // of 5 under y.
	            if (y > world.func_72825_h(posX, posZ) + 4) y = world.func_72825_h(x, z) + 4;
	            if (y < 5) y = 5;
	            
	            TileEntity tl = world.func_147438_o(x, y, z);
	            // Only dim air spots (light below 9) with no tile entity already there get a block.
	            if (world.func_147437_c(x, y, z) && world.func_72957_l(x, y, z) < 9 && tl == null)
	            {
	                world.func_147468_f(x, y, z);
	                world.func_147465_d(x, y, z, CrystalMod.blockAiry, 3, 3);
	                tl = world.func_147438_o(x, y, z);
	                // Storing the torch's coordinates lets the placed light tile refer back to the
	                // torch that created it.
	                if (tl != null && tl instanceof TileArcaneLampLight)
	                {
	                    ((TileArcaneLampLight)tl).x = posX;
	                    ((TileArcaneLampLight)tl).y = posY;
	                    ((TileArcaneLampLight)tl).z = posZ;
	                }
	            }
	        }
        }
    }
	
	/**
	 * Filled on the first resetTimer call and reused after that, so the reflective lookup happens
	 * once per block instance.
	 */
	private Method cache = null;
    public void resetTimer(MobSpawnerBaseLogic logic)
    {
        try {
            // The lookup tries both names, "resetTimer" and "func_98273_j", on
            // MobSpawnerBaseLogic. Any failure during the lookup or the invoke is printed and
            // swallowed, so the spawner's delay is simply left unchanged.
            if (cache == null) cache = ReflectionHelper.findMethod(MobSpawnerBaseLogic.class, logic, new String[] { "resetTimer", "func_98273_j" }, new Class[] {});
            cache.invoke(logic);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void spawnLogic(MobSpawnerBaseLogic logic)
    {

        // A delay of -1 is first replaced by a fresh timer value from the spawner logic before the
        // countdown below runs.
        if (logic.field_98286_b == -1) this.resetTimer(logic);

        // Each call takes 100 off the delay and clamps it at 0, and spawning waits until a later
        // call that finds it at 0. For example, 250 becomes 150, then 50, then 0, and the fourth
        // call spawns.
        if (logic.field_98286_b > 0) {
            logic.field_98286_b -= 100;
            if(logic.field_98286_b < 0) logic.field_98286_b = 0;
            return;
        }

        boolean flag = false;
        NBTTagCompound tags = new NBTTagCompound();
        // The spawner writes its settings into a fresh compound, and the three limits below are
        // read back from it by key.
        logic.func_98280_b(tags);
        int spawnCount = tags.func_74762_e("SpawnCount");
        int maxNearbyEntities = tags.func_74762_e("MaxNearbyEntities");
        int spawnRange = tags.func_74762_e("SpawnRange");
        for(int i=0; i<spawnCount; i++)
        {
            Entity entity = EntityList.func_75620_a(logic.func_98276_e(), logic.func_98271_a());
            // If the entity cannot be created, the method returns without resetting the timer, so
            // the next call tries again straight away.
            if(entity == null) return;
            // Counts entities of the same class inside the spawner's 1x1x1 cell, grown by
            // spawnRange*2 on x and z and by 4 on y. For example, with spawnRange 4, the box
            // reaches 8 blocks out on each horizontal side.
            int j = logic.func_98271_a().func_72872_a(((Object)entity).getClass(), AxisAlignedBB.func_72330_a((double)logic.func_98275_b(), (double)logic.func_98274_c(), (double)logic.func_98266_d(), (double)(logic.func_98275_b() + 1), (double)(logic.func_98274_c() + 1), (double)(logic.func_98266_d() + 1)).func_72314_b((double)(spawnRange * 2), 4.0D, (double)(spawnRange * 2))).size();
            if(j >= maxNearbyEntities)
            {
            	resetTimer(logic);
                return;
            }
            // The horizontal offsets (nextDouble - nextDouble) * spawnRange fall strictly between
            // -spawnRange and +spawnRange. The vertical offset is -1, 0 or +1.
            double d2 = logic.func_98275_b() + (logic.func_98271_a().field_73012_v.nextDouble() - logic.func_98271_a().field_73012_v.nextDouble()) * (double)spawnRange;
            double d3 = logic.func_98274_c() + logic.func_98271_a().field_73012_v.nextInt(3) - 1;
            double d4 = logic.func_98266_d() + (logic.func_98271_a().field_73012_v.nextDouble() - logic.func_98271_a().field_73012_v.nextDouble()) * (double)spawnRange;
            EntityLiving entityliving = entity instanceof EntityLiving ? (EntityLiving)entity : null;
            entity.func_70012_b(d2, d3, d4, logic.func_98271_a().field_73012_v.nextFloat() * 360.0F, 0.0F);
            // Only EntityLiving instances that SpawnMob accepts are added to the world; any other
            // created entity is dropped without being spawned.
            if(entityliving != null && SpawnMob(entityliving))
            {
                logic.func_98265_a(entityliving);
                logic.func_98271_a().func_72926_e(2004, logic.func_98275_b(), logic.func_98274_c(), logic.func_98266_d(), 0);
                entityliving.func_70071_h_();      	
                flag = true;
            }
        }
        // The timer resets only when at least one mob was spawned.
        if(flag) resetTimer(logic);
    }

    public boolean SpawnMob(EntityLiving entityLiving)
    {
        // Mobs that fail this check are rejected and SpawnMob returns false. Accepted mobs get a
        // potion effect lasting 20 ticks along with the other changes below.
        if(entityLiving.func_70089_S())
        {
            entityLiving.func_70624_b(null);
            entityLiving.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 20));
            entityLiving.field_98038_p = true;
            entityLiving.func_110163_bv();
            return true;
        }
        return false;
    }
}
