/*
 * Holds an action figure's state: a rotation in degrees, a skin name, a cape name, and a flag for
 * ignoring cape uploads. onActivated changes that state from the held item. It clears the skin
 * with water, takes a skin name from certain items or from an item's SkullOwner tag, and swaps
 * capes, with dropCape throwing out any replaced cape as an item entity. The state is saved to and
 * loaded from NBT, and copied to or from an item stack with writeToStack and readFromStack. The
 * renderer reads it through the getters.
 */
package com.telronex.CrystalMod.common.tileentity.actionFigure;

import com.telronex.CrystalMod.common.entities.Minions.ItemMinionCape;
import com.telronex.CrystalMod.common.tileentity.TileMod;
import com.telronex.CrystalMod.common.util.ChatHandler;
import com.telronex.CrystalMod.common.util.Tool.ToolUtil;
import com.telronex.CrystalMod.common.util.helpers.ItemNBTHelper;
import com.google.common.base.Strings;
import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.MathHelper;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;

public class TileActionFigure extends TileMod {
	private float rotation;
	private String skin;
	private String cape;
	private boolean ignoreCapeUploads;
	
	/**
	 * Returns true when the click was used. Sneaking with a tool breaks the block before any item
	 * is checked; otherwise the held stack decides, and an empty hand or an unmatched item returns
	 * false.
	 */
	public boolean onActivated(EntityPlayer player) {
		ItemStack itemstack = player.field_71071_by.func_70448_g();
		if (ToolUtil.isToolEquipped(player) && player.func_70093_af()) { return ToolUtil.breakBlockWithTool(func_145838_q(), field_145850_b, field_145851_c, field_145848_d, field_145849_e, player); }
	      if (itemstack != null) {
	    	  if(itemstack.func_77973_b() == null)return false;
	          // Any container holding water clears the skin, and the held slot is replaced with
	          // the drained container.
	          if (FluidContainerRegistry.getFluidForFilledItem(itemstack) != null && FluidContainerRegistry.getFluidForFilledItem(itemstack).getFluid() == FluidRegistry.WATER) {
	        	  skin = "";
	        	  this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, FluidContainerRegistry.drainFluidContainer(itemstack));
	            return true;
	          } else if(itemstack.func_77973_b() == Items.field_151057_cb && itemstack.func_82837_s()){
	        	  skin = itemstack.func_82833_r();
	              this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
				  return true;
	          } else if(itemstack.func_77973_b() == Items.field_151144_bL && itemstack.func_77960_j() == 3){
	        	  GameProfile gameprofile = null;
	        	  
	        	  if (itemstack.func_77942_o())
	              {
	                  NBTTagCompound nbttagcompound = itemstack.func_77978_p();

	                  if (nbttagcompound.func_150297_b("SkullOwner", 10))
	                  {
	                      gameprofile = NBTUtil.func_152459_a(nbttagcompound.func_74775_l("SkullOwner"));
	                  }
	                  else if (nbttagcompound.func_150297_b("SkullOwner", 8) && nbttagcompound.func_74779_i("SkullOwner").length() > 0)
	                  {
	                      gameprofile = new GameProfile((UUID)null, nbttagcompound.func_74779_i("SkullOwner"));
	                  }
	              }
	        	  if(gameprofile != null){
	        		  skin = gameprofile.getName();
	        		  this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
					  return true;
	        	  }
	          } else if(itemstack.func_77973_b() instanceof ItemMinionCape){
	        	  // A missing cape only triggers a red chat message, sent when field_72995_K is
	        	  // false, and still counts as handled.
	        	  if (ItemMinionCape.isMissing(itemstack)){
	        		  if (!player.field_70170_p.field_72995_K)
						ChatHandler.sendMessageToPlayer("\"" + ItemMinionCape.getCapeDisplayName(itemstack) + "\" does not exist.", player, ChatHandler.RED);
					  return true;
	        	  }
	        	  String capeName = ItemMinionCape.getCapeDisplayName(itemstack);
	        	  // An empty name or sneaking removes the current cape, dropping it first so it is
	        	  // not lost.
	        	  if (capeName.isEmpty() || player.func_70093_af()) {
	        		  dropCape();
	        		  cape = "";
	        		  this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
					  return true;
	        	  }
	        	  // Otherwise the old cape is dropped before the new name and ignore flag replace
	        	  // it. One cape item is used up unless player.field_71075_bZ.field_75098_d is
	        	  // set.
	        	  if (!capeName.isEmpty() && cape != capeName) {
	        		  dropCape();
	        		  this.ignoreCapeUploads = ItemMinionCape.getIgnoreUploads(itemstack);
	        		  cape = capeName;
	        		  this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
					  if (!player.field_71075_bZ.field_75098_d) {
	                       itemstack.func_77979_a(1);
					  }
					  return true;
	        	  }
	          }
	      }
		return false;
	}
	
	/**
	 * Null, empty and single-space names give no stack. Otherwise a cape stack is built, and the
	 * ignoreUploads tag is written only when the flag is true.
	 */
	public ItemStack getCapeStack() {
		if (cape == "" || cape == " " || Strings.isNullOrEmpty(cape))
			return null;
		ItemStack stack = ItemMinionCape.createCape(this.cape == null ? "" : this.cape);
		if(ignoreCapeUploads){
			stack.func_77978_p().func_74757_a("ignoreUploads", ignoreCapeUploads);
		}
		return stack;
	}

	/**
	 * Runs only when there is a world whose field_72995_K is false and the cape name is real; it
	 * spawns the stack from getCapeStack at the block centre.
	 */
	public void dropCape() {
		if (cape != "" && cape != " " && !Strings.isNullOrEmpty(cape)) {
		if(field_145850_b != null && !field_145850_b.field_72995_K){
			EntityItem itemEnt = new EntityItem(field_145850_b, field_145851_c + 0.5, field_145848_d + 0.5, field_145849_e + 0.5, getCapeStack());
	        itemEnt.field_145804_b = 40;
	        
	        // Throw the cape out the way the figure faces, with a small random spread.
	        float throwSpeed = 0.1F;
	        
	        // Rotation is converted from degrees to radians. Since cos(π/2) is about zero, and the
	        // vertical base of -sin(π/2)·0.1 + 0.1 is about zero too, the starting velocity is
	        // near zero, and the movement comes mainly from the random parts below.
	        itemEnt.field_70159_w = (double) (-MathHelper.func_76126_a(this.rotation / 180.0F * (float) Math.PI) * MathHelper.func_76134_b((float) Math.PI / 2F) * throwSpeed);
	        itemEnt.field_70179_y = (double) (MathHelper.func_76134_b(this.rotation / 180.0F * (float) Math.PI) * MathHelper.func_76134_b((float) Math.PI / 2F) * throwSpeed);
	        itemEnt.field_70181_x = (double) (-MathHelper.func_76126_a((float) Math.PI / 2F) * throwSpeed) + 0.1F;
	        // The random spread is a horizontal push of up to 0.02 in a uniformly random
	        // direction, plus a vertical term between -0.1 and 0.1.
	        float randomAngle = field_145850_b.field_73012_v.nextFloat() * (float) Math.PI * 2.0F;
	        throwSpeed = field_145850_b.field_73012_v.nextFloat() * 0.02F;
	        itemEnt.field_70159_w += Math.cos(randomAngle) * throwSpeed;
	        itemEnt.field_70181_x += (field_145850_b.field_73012_v.nextFloat() - field_145850_b.field_73012_v.nextFloat()) * 0.1F;
	        itemEnt.field_70179_y += Math.sin(randomAngle) * throwSpeed;
	        field_145850_b.func_72838_d(itemEnt);
	    }
	}
	}
	
	@Override
	public void writeCustomNBT (NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		// Rotation and the ignore flag are always written, but Skin and Cape only when non-empty,
		// so a cleared name leaves its key out.
		nbt.func_74776_a("Rot", rotation);
		if(!Strings.isNullOrEmpty(skin))
		nbt.func_74778_a("Skin", skin);
		if(!Strings.isNullOrEmpty(cape))
		nbt.func_74778_a("Cape", cape);
		nbt.func_74757_a("IgnoreCapeUploads", ignoreCapeUploads);
	}
	
	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		rotation = nbt.func_74760_g("Rot");
		 // Absent Skin or Cape keys leave the current field values as they are rather than
		 // clearing them.
		 if(nbt.func_74764_b("Skin")){
		       skin = nbt.func_74779_i("Skin");
		    }
		 if(nbt.func_74764_b("Cape")){
		       cape = nbt.func_74779_i("Cape");
		    }
		 ignoreCapeUploads = nbt.func_74767_n("IgnoreCapeUploads");
	}
	
	/**
	 * Writes the same keys as writeCustomNBT except rotation, so a figure's look, but not its
	 * facing, travels with the item.
	 */
	public void writeToStack(ItemStack stack)
    {
		 if(!Strings.isNullOrEmpty(skin))
			 ItemNBTHelper.setString(stack, "Skin", skin);
		 if(!Strings.isNullOrEmpty(cape))
			 ItemNBTHelper.setString(stack, "Cape", cape);
		 ItemNBTHelper.setBoolean(stack, "IgnoreCapeUploads", ignoreCapeUploads);
    }
	
	public void readFromStack(ItemStack stack){
		// Missing keys default to empty names and false, unlike readCustomNBT, which keeps the
		// current values.
		skin = ItemNBTHelper.getString(stack, "Skin", "");
		cape = ItemNBTHelper.getString(stack, "Cape", "");
		ignoreCapeUploads = ItemNBTHelper.getBoolean(stack, "IgnoreCapeUploads", false);
	}
	
	public void setRotation(float deg) {
		this.rotation = deg;
	}
	
	public float getRotation(){
		return rotation;
	}
	
	public void setSkin(String skin){
		this.skin = skin;
	}
	
	public String getSkin(){
		return skin;
	}
	
	public void setCape(String cape){
		this.cape = cape;
	}
	
	public String getCape(){
		return cape;
	}
	
	public void setIgnoreUploads(boolean newIgnore){
		this.ignoreCapeUploads = newIgnore;
	}
	
	public boolean getIgnoreUploads(){
		return this.ignoreCapeUploads;
	}
}
