/*
 * A toggleable magnet item: sneak-right-click flips the "Act" boolean in the stack's tag, and the
 * tooltip and glint read the same flag. While the flag is true, each func_77663_a call runs
 * drawItemsToEntity with distance 5. That method nudges nearby EntityItems toward the holder and
 * pushes arrows away, capping each velocity before writing it back.
 */
package com.telronex.OverLander.Items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class UnderMagnet extends Item {
	
	public UnderMagnet(){
		super();
		this.func_111206_d("crystalmod_overlander:magnet");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	  {
	    super.func_77659_a(stack, world, player);
	    // The tag is created first so the toggle below has a compound to write to.
	    if (!stack.func_77942_o()) {
	      stack.field_77990_d = new NBTTagCompound();
	    }
	    if (player.func_70093_af())
	    {
	      boolean mode = false;
	      // A missing "Act" key reads as false, so the first toggle turns the magnet on.
	      boolean nbtmode = stack.func_77978_p().func_74767_n("Act");
	      stack.func_77978_p().func_74757_a("Act", !nbtmode);
	    }
	    return stack;
	  }
	@SideOnly(Side.CLIENT)
	  public boolean func_77636_d(ItemStack par1ItemStack)
	  {
	    boolean effect = false;
	    if (par1ItemStack.func_77942_o()) {
	      effect = par1ItemStack.func_77978_p().func_74767_n("Act");
	    }
	    return effect;
	  }
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean shift)
	  {
	    super.func_77624_a(stack, player, list, shift);
	    
	    // A stack without a tag always shows "Deactivated"; a tagged stack shows its state only
	    // when shift is true.
	    if (!stack.func_77942_o()) {
	      list.add("Deactivated");
	    }
	    if (stack.func_77942_o())
	    {
	      boolean act = (stack.func_77978_p().func_74764_b("Act")) ? stack.func_77978_p().func_74767_n("Act") : false;
	      if ((act) && (shift)) {
	        list.add("Active");
	      }
	      if ((!act) && (shift)) {
	        list.add("Deactivated");
	      }
	    }
	  }
	
	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int par4, boolean par5) {
		if(itemstack.func_77978_p() != null && itemstack.func_77978_p().func_74764_b("Act")) {
			boolean active = itemstack.func_77978_p().func_74767_n("Act");
			if (active) {
				drawItemsToEntity(world, (EntityLivingBase) entity, 5);
			}
		}
	}

	public static Random random = new Random();
	
	public static void drawItemsToEntity(World world, EntityLivingBase entity, int distance)
	{
		double speedxzpro = 0.3d;
		float distancexz = distance*2;
		float distancey = distance;
		double maxspeedxz = 0.5d;
		double maxspeedy = 0.5d;
		double speedxz = 0.05d;
		double speedy = 0.07d;
		// The search box is the holder's bounding box grown by distancexz (10 for distance 5)
		// sideways and distancey (5) vertically. The circular check below then drops items whose
		// horizontal distance exceeds distancexz.
		List<EntityItem> items = world.func_72872_a(EntityItem.class, entity.field_70121_D.func_72314_b(distancexz, distancey, distancexz));
		Iterator iterator = items.iterator();
		while (iterator.hasNext()){
			EntityItem item = (EntityItem)iterator.next();
			if (item.field_145804_b > 0)
				continue;
			if (item.field_70128_L)
				if (world.field_72995_K)
					iterator.remove();
			double dx = entity.field_70165_t - item.field_70165_t;
			double dy = (entity.field_70163_u+entity.func_70047_e()) - item.field_70163_u;
			double dz = entity.field_70161_v - item.field_70161_v;
			double absxz = Math.sqrt(dx*dx+dz*dz);
			double absy = Math.abs(dy);
			if (absxz > distancexz)
				continue;
			// Offsets longer than one block are scaled to unit length, so the pull does not grow
			// with distance; inside one block the raw offset makes it weaker.
			if (absxz > 1){
				dx/=absxz;
				dz/=absxz;
			}
			if (absy > 1)
				dy/=absy;
			// Each call adds 0.05 per unit of horizontal offset and 0.07 vertically to the item's
			// current motion.
			double vx = item.field_70159_w + speedxz*dx;
			double vy = item.field_70181_x + speedy*dy;
			double vz = item.field_70179_y + speedxz*dz;
			double absvxz = Math.sqrt(vx*vx+vz*vz);
			double absvy = Math.abs(vy);
			// Speed is capped by dividing by its ratio to the limit, which keeps the direction.
			// Example: vx -0.6 and vz 0 give a ratio of 1.2 and vx -0.5.
			double rationspeedxz = absvxz/maxspeedxz;
			if (rationspeedxz>1){
				vx /= rationspeedxz;
				vz /= rationspeedxz;
			}
			double rationspeedy = absvy/maxspeedy;
			if (rationspeedy>1){
				vy /= rationspeedy;
			}
			// An item within 0.2 horizontally and moving slower than 0.2 gets func_70106_y on the
			// client only; its velocity is still set below.
			if (absvxz < 0.2 && absxz < 0.2){
				if (world.field_72995_K)
					item.func_70106_y();
			}
			item.func_70016_h(vx, vy, vz);
		}
		// Arrows near the holder are pushed away and, if flying with a shooter, redirected along the holder's look direction
		List<EntityArrow> projs = entity.field_70170_p.func_72872_a(EntityArrow.class, entity.field_70121_D.func_72314_b(distancexz, distancey, distancexz));
		for (EntityArrow proj : projs){
			EntityArrow item = proj;
			double dx = entity.field_70165_t - item.field_70165_t;
			double dy = (entity.field_70163_u+entity.func_70047_e()) - item.field_70163_u;
			double dz = entity.field_70161_v - item.field_70161_v;
			double absxz = Math.sqrt(dx*dx+dz*dz);
			double absy = Math.abs(dy);
			if (absxz > distancexz)
				continue;
			if (absxz > 1){
				dx/=absxz;
				dz/=absxz;
			}
			if (absy > 1)
				dy/=absy;
			// Subtracting 0.3 times the offset drives arrows away from the holder; vertical motion
			// is only clamped, not pushed.
			double vx = item.field_70159_w - speedxzpro*dx;
			double vy = item.field_70181_x;
			double vz = item.field_70179_y - speedxzpro*dz;
			double absvxz = Math.sqrt(vx*vx+vz*vz);
			double absvy = Math.abs(vy);
			double rationspeedxz = absvxz/maxspeedxz;
			if (rationspeedxz>1){
				vx /= rationspeedxz;
				vz /= rationspeedxz;
			}
			double rationspeedy = absvy/maxspeedy;
			if (rationspeedy>1){
				vy /= rationspeedy;
			}
			item.func_70016_h(vx, vy, vz);
			float f = 0.4f;
			// The look vector comes from field_70177_z and field_70125_A converted from degrees to
			// radians. func_70186_c is fed the arrow's own motion before func_70016_h overwrites
			// that motion with the vector.
			if (item.field_70160_al && item.field_70250_c != null){
				double newX = -MathHelper.func_76126_a(entity.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(entity.field_70125_A / 180.0F * (float)Math.PI);
				double newZ = MathHelper.func_76134_b(entity.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(entity.field_70125_A / 180.0F * (float)Math.PI);
				double newY = -MathHelper.func_76126_a(entity.field_70125_A / 180.0F * (float)Math.PI);
				item.func_70186_c(item.field_70159_w, item.field_70181_x, item.field_70179_y, 1.5F, 1.0F);
				item.func_70016_h(newX, newY, newZ);
			}
		}
	}
}
