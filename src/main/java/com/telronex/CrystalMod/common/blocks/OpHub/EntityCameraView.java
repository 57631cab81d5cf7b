/*
 * Defines a living entity that shadows a player: on each living update it moves to that player's
 * position and switches to the player's dimension when they differ. Many of its overrides return
 * fixed values: no held item, no equipment, an empty five-slot array, a no-op fall handler, true
 * from func_85032_ar and false from the other flag checks. rayTraceMouse casts a 1000-block
 * segment from this entity's func_70666_h position, shifted by the static diffX/diffY/diffZ, along
 * its look vector. traveltoDem moves an entity to another dimension by removing it, transferring
 * it, and spawning a copy in the target world.
 */
package com.telronex.CrystalMod.common.blocks.OpHub;

import com.telronex.CrystalMod.common.entities.Drone.Heli.TileDroneHeli;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import net.minecraft.client.renderer.GLAllocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;

public class EntityCameraView extends EntityLivingBase {

	/**
	 * These buffers are static, so every instance shares them; the float and int buffers made
	 * through GLAllocation hold 16 values each.
	 */
	private static FloatBuffer modelviewF = GLAllocation.func_74529_h(16);
	private static FloatBuffer projectionF = GLAllocation.func_74529_h(16);
	/**
	 * 4 * 32 bytes is 128 bytes, which is room for 16 doubles.
	 */
	private static DoubleBuffer modelviewD = ByteBuffer.allocateDirect(4 * 32).asDoubleBuffer();
	private static DoubleBuffer projectionD = ByteBuffer.allocateDirect(4 * 32).asDoubleBuffer();
	private static IntBuffer viewport = GLAllocation.func_74527_f(16);
	/**
	 * 4 bytes hold one float; the buffer below holds 12 bytes, which is three floats.
	 */
	private static FloatBuffer winZ = ByteBuffer.allocateDirect(4).asFloatBuffer();
	private static FloatBuffer pos = ByteBuffer.allocateDirect(12).asFloatBuffer();
	
	public EntityLivingBase player;
	public TileDroneHeli tile;
    	private boolean debugPointer = false;
    	/**
    	 * Because these offsets are static, setting them shifts the ray origin of every camera
    	 * view, not just one.
    	 */
    	public static float diffX;
    	public static float diffY;
    	public static float diffZ;
    	
	public EntityCameraView(World world) {
		super(world);
		this.field_70130_N = 0.0F;
		this.field_70131_O = 0.0F;
	}
	
	public EntityCameraView(World world, EntityLivingBase p) {
		this(world);
		this.player = p;
	}
	
	@Override
    public void func_70636_d()
    {
            super.func_70636_d();
            
            // Without a player the entity stays where it is; with one it copies the position each
            // tick after the super update has run.
            if(this.player != null){
            	this.func_70634_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
            	if(this.field_71093_bK != player.field_71093_bK){
            		this.func_71027_c(player.field_71093_bK);
            	}
            }
    }
	
	@Override
	public void func_70071_h_()
    {
            Vec3 look = this.func_70676_i(1.0F);

            Vec3 worldUp = Vec3.func_72443_a(0, 1.0D, 0);
            Vec3 side = worldUp.func_72431_c(look).func_72432_b();
            side.func_72431_c(worldUp).func_72432_b();
            super.func_70071_h_();
    }
	
	@Override
	public ItemStack func_70694_bm(){
		return null;
	}
	@Override
    public void func_70062_b(int slot, ItemStack itemstack)
    {
        
    }
	
	public MovingObjectPosition rayTraceMouse() 
    {   	
    	// The ray reaches 1000 blocks. For example, a start of (0,64,0) with look (0,0,1) ends at
    	// (0,64,1000).
    	double distance = 1000.0D;

        Vec3 pos = func_70666_h(1.0F);

        Vec3 look = func_70676_i(1.0F).func_72432_b();
        
        // The offsets are added to the start point only; the end point is then taken from this
        // shifted start.
        pos.field_72450_a +=(double) diffX;
        pos.field_72448_b +=(double) diffY;
        pos.field_72449_c +=(double) diffZ;

        Vec3 to = pos.func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance);

        // The returned MovingObjectPosition comes only from this trace; the code below does not
        // change it.
        MovingObjectPosition result = field_70170_p.func_72933_a(pos, to);
                
        if(debugPointer){
        	pos = func_70666_h(1.0F);
        	pos.field_72450_a +=(double) diffX;
        	pos.field_72448_b +=(double) (diffY+0.1F);
        	pos.field_72449_c +=(double) diffZ;
        	look = func_70676_i(1.0F).func_72432_b();
            
            to = Vec3.func_72443_a(pos.field_72450_a + look.field_72450_a * 200, pos.field_72448_b + look.field_72448_b * 200, pos.field_72449_c + look.field_72449_c * 200);
        }

        return result;
    }
	
        
    @Override
    protected void func_70069_a(float distance)
    {

    }
    
    @Override
    public boolean func_85032_ar()
    {
            return true;
    }
    
    protected boolean func_70041_e_()
    {
        return false;
    }
    
    @Override
    public boolean func_70067_L()
    {
            return false;
    }
    
    @Override
    public boolean func_70104_M()
    {
        return false;
    }
    
    @SideOnly(Side.CLIENT)
    public boolean func_90999_ad()
    {
        return false;
    }
    
    @SideOnly(Side.CLIENT)
    public float func_70053_R()
    {
        return 0;
    }
  
    @Override
    public ItemStack func_71124_b(int slot){
    	return null;
    }
    
    public ItemStack[] func_70035_c()
    {
        return new ItemStack[] { null, null, null, null, null };
    }
	
    /**
     * Returns false on every path, including after a completed move, so the result cannot signal
     * success.
     */
    public boolean traveltoDem(Entity ent,int dimension)
	 {
	  // The method stops when the entity's world has field_72995_K set, when field_70128_L is
	  // already true, or when no server instance is available.
	  if (ent.field_70170_p.field_72995_K|| ent.field_70128_L) return false;
	  ent.field_70170_p.field_72984_F.func_76320_a("changeDimension");
	  MinecraftServer minecraftserver = MinecraftServer.func_71276_C();

	  if (minecraftserver == null) return false;
	     int oldDimension = ent.field_71093_bK;
	  WorldServer oldWorld = minecraftserver.func_71218_a(oldDimension);
	  WorldServer newWorld = minecraftserver.func_71218_a(dimension);
	  // The new dimension id is assigned before the entity is removed from its old world.
	  ent.field_71093_bK = dimension;

	  //Handle end dimension special case
	  if (oldDimension == 1 && dimension == 1)
	  {
	   // When both the old and the target dimension are 1, the destination becomes dimension 0 and
	   // the copy is later placed at that world's func_72861_E coordinates.
	   newWorld = minecraftserver.func_71218_a(0);
	   ent.field_71093_bK = 0;
	  }

	  //Despawn
	  ent.field_70170_p.func_72900_e(ent);
	  // field_70128_L stays false while the entity is transferred, then is set to true on the
	  // original once the copy exists.
	  ent.field_70128_L = false;

	  //Spawn new Ent
	  ent.field_70170_p.field_72984_F.func_76320_a("reposition");
	  transferEntityToWorld(ent, oldDimension, oldWorld, newWorld);
	  ent.field_70170_p.field_72984_F.func_76318_c("reloading");
	  // A new entity of the same type is created in the destination world and filled from the
	  // original by func_82141_a. If creation returns null, nothing is spawned, yet the original
	  // is still flagged.
	  Entity entity = EntityList.func_75620_a(EntityList.func_75621_b(ent), newWorld);

	  if (entity != null)
	  {
	   entity.func_82141_a(ent, true);

	   if (oldDimension == 1 && dimension == 1)
	   {
	    ChunkCoordinates chunkcoordinates = newWorld.func_72861_E();
	    chunkcoordinates.field_71572_b = ent.field_70170_p.func_72825_h(chunkcoordinates.field_71574_a, chunkcoordinates.field_71573_c);
	    entity.func_70012_b((double)chunkcoordinates.field_71574_a, (double)chunkcoordinates.field_71572_b, (double)chunkcoordinates.field_71573_c, entity.field_70177_z, entity.field_70125_A);
	   }
	   newWorld.func_72838_d(entity);
	  }

	  ent.field_70128_L = true;

	  //End sequence
	  ent.field_70170_p.field_72984_F.func_76319_b();
	  oldWorld.func_82742_i();
	  newWorld.func_82742_i();
	  ent.field_70170_p.field_72984_F.func_76319_b();
	  
	  return false;
	 }

	 /**
	  * Only the old world is touched: func_72866_a runs when func_70089_S is true, then the
	  * entity's world is set to newWorld with its coordinates unchanged.
	  */
	 public void transferEntityToWorld(Entity entity, int dimension, WorldServer oldWorld, WorldServer newWorld) {
	      	  WorldProvider pOld = oldWorld.field_73011_w;
	      	  WorldProvider pNew = newWorld.field_73011_w;
	      	  double moveFactor = pOld.getMovementFactor() / pNew.getMovementFactor();
	      	  double scaledX = entity.field_70165_t * moveFactor;
	      	  double scaledZ = entity.field_70161_v * moveFactor;
	      	  double x = entity.field_70165_t;
	      	  double y = entity.field_70163_u;
	      	  double z = entity.field_70161_v;
	      	  float yaw = entity.field_70177_z;
	      	  
	      	  
	      	  oldWorld.field_72984_F.func_76320_a("moving");

	      	  if (entity.func_70089_S()) {
	      	   oldWorld.func_72866_a(entity, false);
	      	  }
	      	  oldWorld.field_72984_F.func_76319_b();

	      	  entity.func_70029_a(newWorld);
	}
}
