/*
 * Abstract base for a single farmer-minion task kept in the farmer's commands collection. A
 * subclass does its work in run and calls reset, which removes the command from that collection,
 * once the task is over. rightClickBlock lends a pooled fake player on the farmer's server world
 * to activate a block from the farmer's position.
 */
package com.telronex.CrystalMod.common.entities.Minions.farmer;

import com.telronex.CrystalMod.common.entities.Minions.EntityMinionFarmer;
import com.telronex.CrystalMod.common.util.FakePlayer.CrystalModFakePlayer;
import com.telronex.CrystalMod.common.util.FakePlayer.FakePlayerPool;

import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class FarmerCommand {

	public abstract void run(EntityMinionFarmer farmer);
	
	public void reset(EntityMinionFarmer farmer)
    {
        farmer.commands.remove(this);
    }
	
	/**
	 * Clicks the top face of the block; the cast requires a server world, so callers must not use
	 * this on the client.
	 */
	public void rightClickBlock(final EntityMinionFarmer farmer, final int x, final int y, final int z) {
		FakePlayerPool.instance.executeOnPlayer((WorldServer)farmer.field_70170_p, new FakePlayerPool.PlayerUser()
        {
            public void usePlayer(CrystalModFakePlayer fakePlayer)
            {
            	fakePlayer.onBlockActivated(farmer.field_70165_t, farmer.field_70163_u, farmer.field_70161_v, x, y, z, ForgeDirection.UP.ordinal());
            }
        });
	}
}
