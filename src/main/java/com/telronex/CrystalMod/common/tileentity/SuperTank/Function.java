/*
 * Static helpers for world and player work: they set or remove blocks, map directions to face
 * numbers, floor coordinates, hand out or drop items, and ray-trace from the player's view.
 * getBlockInfront traces from the player's eye along the current look direction and wraps a block
 * hit in BlockInfo. getEntityInFront instead scans living entities near the player and keeps those
 * in a narrow cone along the look vector. The methods share no state, and each one reads the world
 * directly.
 */
package com.telronex.CrystalMod.common.tileentity.SuperTank;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class Function {

	/**
	 * Captures the hit position, face and subHit of a ray-trace result, along with the block and
	 * metadata read from the world at the moment it is built.
	 */
	public static class BlockInfo{
		public final Block block;
		public final int metadata;
		public final int x, y, z, face, sub;
		public BlockInfo(World world, MovingObjectPosition mop){
			this.x = mop.field_72311_b;
			this.y = mop.field_72312_c;
			this.z = mop.field_72309_d;
			this.block = world.func_147439_a(this.x, this.y, this.z);
			this.metadata = world.func_72805_g(this.x, this.y, this.z);
			this.face = mop.field_72310_e;
			this.sub = mop.subHit;
		}
	}

	public static boolean setBlock(World world, int x, int y, int z, Block block, int metadata, boolean notify) {
        // The boolean is turned into update flag 3 or 0 before being passed to the world call.
        int update = notify ? 3 : 0;
        return world.func_147465_d(x, y, z, block, metadata, update);
    }
	
	public static boolean setMeta(World world, int x, int y, int z, int metadata, boolean notify) {
        int update = notify ? 3 : 0;
        return world.func_72921_c(x, y, z, metadata, update);
    }
	
	public static void removeBlock(World world, int x, int y, int z) {
        world.func_147468_f(x, y, z);
        world.func_147475_p(x, y, z);
    }
	
	public static int getFace(ForgeDirection direction) {
        // Maps the six directions to face indices 0 to 5; any other value, such as UNKNOWN, gives
        // -1.
        switch (direction) {
            case DOWN: { return 0; }
            case UP: { return 1; }
            case NORTH: { return 2; }
            case SOUTH: { return 3; }
            case WEST: { return 4; }
            case EAST: { return 5; }
            default: { return -1; }
        }
    }
	
	public static void syncTile(TileEntity tile) {
        tile.func_145831_w().func_147475_p(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
        tile.func_145831_w().func_147455_a(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, tile);
    }
	
	public static int[] getBlockXZ(double posX, double posZ) {
        int blockX = (int) posX;
        int blockZ = (int) posZ;
        
        // The cast truncates toward zero, so negative fractions step down one to floor them. For
        // example, -2.5 casts to -2, and -2.5 - (-2) = -0.5 < 0 gives -3; exactly -3.0 stays -3.
        if (posX - (int) posX < 0.0D)  blockX--;
        if (posZ - (int) posZ < 0.0D)  blockZ--;

        return new int[] {blockX, blockZ};
    }
	
	public static void giveItem(EntityPlayer entityPlayer, ItemStack itemStack){
		// If the inventory cannot take the stack, it drops at the player's position truncated with
		// plain casts, not floored.
		if(!entityPlayer.field_71071_by.func_70441_a(itemStack))
			dropItem(entityPlayer.field_70170_p, (int)entityPlayer.field_70165_t, (int)entityPlayer.field_70163_u, (int)entityPlayer.field_70161_v, itemStack);
	}
	
	public static void dropItem(World world, int x, int y, int z, ItemStack itemStack) {
        // Nothing spawns on the client side or for a null stack.
        if (!world.field_72995_K && itemStack != null) {
            // nextFloat() * 0.7 + 0.15 keeps each offset in [0.15, 0.85), so the item appears
            // inside the block, away from its edges.
            double rndX = world.field_73012_v.nextFloat() * 0.7F + (1.0F - 0.7F) * 0.5D;
            double rndY = world.field_73012_v.nextFloat() * 0.7F + (1.0F - 0.7F) * 0.5D;
            double rndZ = world.field_73012_v.nextFloat() * 0.7F + (1.0F - 0.7F) * 0.5D;
            EntityItem entityItem = new EntityItem(world, x + rndX, y + rndY, z + rndZ, itemStack);
            entityItem.field_145804_b = 10;
            if (itemStack.func_77942_o()) {
                entityItem.getEntityData().equals((NBTTagCompound) itemStack.func_77978_p().func_74737_b());
            }
            world.func_72838_d(entityItem);
        }
    }
	
	  public static MovingObjectPosition fakeMOP(World world, int x, int y, int z, int side)
	  {
	    // The hit vector is set to the block's centre.
	    Vec3 vec3 = Vec3.func_72443_a(x + 0.5D, y + 0.5D, z + 0.5D);
	    return new MovingObjectPosition(x, y, z, side, vec3);
	  }
	  
	public static Entity getEntityInFront(World theWorld, EntityPlayer thePlayer, double distance)
	{
		Entity theTarget = null;
		// The search box runs from the player's corner to one block beyond, widened by distance on
		// every axis.
		List<EntityLiving> entityList = thePlayer.field_70170_p.func_72872_a(EntityLiving.class, AxisAlignedBB.func_72330_a(thePlayer.field_70165_t, thePlayer.field_70163_u, thePlayer.field_70161_v, thePlayer.field_70165_t+1, thePlayer.field_70163_u + 1, thePlayer.field_70161_v + 1).func_72314_b(distance, distance, distance));
		if (entityList.isEmpty()){
			return null;
		}
		for (int count =0; count < entityList.size(); count++)
		{
			EntityLiving entityLiving = entityList.get(count);
			Vec3 lookVec = thePlayer.func_70676_i(1.0F).func_72432_b();
			Vec3 toEntityVec = Vec3.func_72443_a(entityLiving.field_70165_t - thePlayer.field_70165_t,entityLiving.field_70163_u + entityLiving.field_70131_O / 2.0F - (thePlayer.field_70163_u + thePlayer.func_70047_e()),entityLiving.field_70161_v - thePlayer.field_70161_v);
			double entityDistance = toEntityVec.func_72433_c();
			toEntityVec = toEntityVec.func_72432_b();
			double dot = lookVec.func_72438_d(toEntityVec);
			// The allowed angle widens for nearer entities. At distance 5 the dot product must
			// exceed 0.995, and at 0.5 it must exceed 0.95. Each match overwrites the previous
			// one, so the last match in list order is returned, not the nearest.
			if (dot > 1.0D - 0.025D / entityDistance)
			{if(thePlayer.func_70652_k(entityLiving))
			{
				theTarget = entityLiving;
			}}
		}
		return theTarget;
	}
	
	public static BlockInfo getBlockInfront(World world, EntityPlayer entityplayer, double reach){
		MovingObjectPosition mop = getMovingObjectPositionFromPlayer(world, entityplayer, true, reach);
		// Misses and entity hits both give null.
		if(mop != null && mop.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK){
			return new BlockInfo(world, mop);
		}
		return null;
	}
	
	private static MovingObjectPosition getMovingObjectPositionFromPlayer(World par1World, EntityPlayer par2EntityPlayer, boolean includeLiquids, double reach)
    {
        float partialTicks = 1.0F;
        // With partialTicks at 1, each interpolation gives the current pitch, yaw and position.
        float pitch = par2EntityPlayer.field_70127_C + (par2EntityPlayer.field_70125_A - par2EntityPlayer.field_70127_C) * partialTicks;
        float yaw = par2EntityPlayer.field_70126_B + (par2EntityPlayer.field_70177_z - par2EntityPlayer.field_70126_B) * partialTicks;
        double eyeX = par2EntityPlayer.field_70169_q + (par2EntityPlayer.field_70165_t - par2EntityPlayer.field_70169_q) * partialTicks;
        // On the client side (field_72995_K true), the default eye height is taken away from the
        // eye offset before adding it.
        double eyeY = par2EntityPlayer.field_70167_r + (par2EntityPlayer.field_70163_u - par2EntityPlayer.field_70167_r) * partialTicks + (par1World.field_72995_K ? par2EntityPlayer.func_70047_e() - par2EntityPlayer.getDefaultEyeHeight() : par2EntityPlayer.func_70047_e());
        double eyeZ = par2EntityPlayer.field_70166_s + (par2EntityPlayer.field_70161_v - par2EntityPlayer.field_70166_s) * partialTicks;
        Vec3 startPosition = Vec3.func_72443_a(eyeX, eyeY, eyeZ);
        // 0.017453292 converts degrees to radians. For example, yaw 0 and pitch 0 give lookX 0 and
        // lookZ 1, so the ray points along +Z.
        float cosYaw = MathHelper.func_76134_b(-yaw * 0.017453292F - (float)Math.PI);
        float sinYaw = MathHelper.func_76126_a(-yaw * 0.017453292F - (float)Math.PI);
        float negCosPitch = -MathHelper.func_76134_b(-pitch * 0.017453292F);
        float sinPitch = MathHelper.func_76126_a(-pitch * 0.017453292F);
        float lookX = sinYaw * negCosPitch;
        float lookZ = cosYaw * negCosPitch;
        // The trace length is 5.0, unless the player is an EntityPlayerMP, in which case it is
        // that player's block reach distance.
        double reachDistance = 5.0D;
        
        if (par2EntityPlayer instanceof EntityPlayerMP)
        {
            reachDistance = ((EntityPlayerMP)par2EntityPlayer).field_71134_c.getBlockReachDistance();
        }
        
        Vec3 endPosition = startPosition.func_72441_c(lookX * reachDistance, sinPitch * reachDistance, lookZ * reachDistance);
        return par1World.func_147447_a(startPosition, endPosition, includeLiquids, !includeLiquids, false);
    }
}
