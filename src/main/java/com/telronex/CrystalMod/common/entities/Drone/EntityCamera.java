/*
 * A living entity with zero size that serves as the viewpoint for a drone. It starts at the
 * drone's position and, on each living update, moves halfway toward it and copies its yaw. It also
 * keeps the chunk beneath it loaded and reports the local player's potion effects, while its
 * equipment queries return null.
 */
package com.telronex.CrystalMod.common.entities.Drone;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public class EntityCamera extends EntityLivingBase
{
    public int deathDelay;
    public EntityDrone target;

    public EntityCamera(World world)
    {
        super(world);
        func_70105_a(0.0F, 0.0F);
        this.field_70121_D.func_72324_b(0, 0, 0, 0, 0, 0);
        this.field_70129_M = 0;
        deathDelay = 20;
    }

    public EntityCamera(EntityDrone arrow){
    		this(arrow.field_70170_p);
    		setTarget(arrow);
        // The drone's own field_70155_l is multiplied by 20 each time a camera is built for it, so
        // 1.0 becomes 20.0, then 400.0 for a second camera.
        target.field_70155_l *= 20D;
        // Rotation is mirrored as 360 minus each angle, so yaw 90 becomes 270 and pitch 10 becomes
        // 350.
        func_70080_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, 360F - target.field_70177_z, 360F - target.field_70125_A);
    }

    @Override
    public void func_70636_d(){
        super.func_70636_d();
        if(target != null){
        	// follow the drone halfway each tick
        	func_70107_b((field_70165_t + target.field_70165_t)/2D, (field_70163_u + target.field_70163_u)/2D, (field_70161_v + target.field_70161_v)/2D);
            field_70177_z = target.field_70177_z;
            // Once the drone's func_70089_S() is false or func_70027_ad() is true, deathDelay
            // drops by one per update. After 20 such updates the method returns early, which skips
            // the motion clamp and chunk loading.
            if(!target.func_70089_S() || target.func_70027_ad()){
            	deathDelay--;
            	if(deathDelay<=0){
            	return;
            	}
            }
        }
        if(!field_70122_E && field_70181_x < 0.0D)
        {
            field_70181_x = 0.0D;
        }
        // keep the chunk under the camera loaded
        Chunk chunk = field_70170_p.func_72938_d((int)field_70165_t, (int)field_70161_v);
        if (!chunk.field_76636_d)
        {
        	this.field_70170_p.func_72863_F().func_73158_c(chunk.field_76635_g, chunk.field_76647_h);
        }
    }

    public void setTarget(EntityDrone arrow){
    	this.target = arrow;
    }

    public EntityDrone getTarget(){
    	return this.target;
    }

    @Override
    public boolean func_70644_a(Potion potion)
    {
        // Answers for the local client player, so effects on the player apply to the camera's
        // view.
        return Minecraft.func_71410_x().field_71439_g.func_70644_a(potion);
    }

    @Override
    protected void func_70069_a(float f){}

    @Override
    public boolean func_85032_ar(){ return true; }

    protected boolean func_70041_e_(){return false;}
    @Override
    public boolean func_70067_L() {return false;}
    @Override
    public boolean func_70104_M() {return false;}

    @SideOnly(Side.CLIENT)
    public boolean func_90999_ad(){ return false; }

    @SideOnly(Side.CLIENT)
    public float func_70053_R(){ return 0F;
    }

    @Override
    public ItemStack func_70694_bm(){
		return null;
    }
    @Override
    public ItemStack func_71124_b(int i){
    	return null;
    }
    @Override
    public void func_70062_b(int i, ItemStack itemstack) { }
    public ItemStack[] func_70035_c(){
    	return new ItemStack[]{null,null,null,null,null};
    }


}
