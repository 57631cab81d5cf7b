/*
 * Holds an armor stand's display settings: a skin name, three int states and a child flag. All of
 * them are written to NBT and read back under fixed keys. The setters store values as given,
 * except that setSkinState turns null into an empty skin. func_70631_g_ reports the child flag.
 * The four public fields are not part of the saved data.
 */
package com.telronex.CrystalMod.common.entities.ArmorStand;

import net.minecraft.entity.EntityLiving;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * A stand that wears armour and shows a player's skin. Its display states (base, cape, child)
 * are 1 for shown and -1 for hidden; resync asks for the skin to be looked up again.
 */
public class EntityArmorStand extends EntityLiving {

	public ResourceLocation locationSkin;
	public ResourceLocation capeSkin;
	public boolean uploadedCape;
	public boolean resync;

	/**
	 * An empty string means no skin. setSkinState keeps it non-null.
	 */
	private String skin = "";
	/**
	 * Defaults: the base and cape states start at 1 and the child state at -1.
	 */
	private int baseState = 1;
	private int capeState = 1;
	private int childState = -1;
	private boolean child;

	public EntityArmorStand(World world) {
		super(world);
		this.func_70105_a(0.6F, 1.8F);
	}

	public String getPlayerSkin() {
		return this.skin;
	}

	public void setSkinState(String skin) {
		this.skin = skin == null ? "" : skin;
	}

	public void setBaseState(int state) {
		this.baseState = state;
	}

	public void setCapeState(int state) {
		this.capeState = state;
	}

	public void setChildState(int state) {
		this.childState = state;
	}

	public void setChild(boolean child) {
		this.child = child;
	}

	@Override
	public boolean func_70631_g_() {
		return this.child;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		tag.func_74778_a("SKIN", this.skin);
		tag.func_74768_a("BaseState", this.baseState);
		tag.func_74768_a("CapeState", this.capeState);
		tag.func_74768_a("ChildState", this.childState);
		tag.func_74757_a("Child", this.child);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		// The keys must match those in func_70014_b. SKIN is also the key ItemArmorStand reads
		// from the item's tag.
		this.skin = tag.func_74779_i("SKIN");
		this.baseState = tag.func_74762_e("BaseState");
		this.capeState = tag.func_74762_e("CapeState");
		this.childState = tag.func_74762_e("ChildState");
		this.child = tag.func_74767_n("Child");
	}
}
