/*
 * Lets a minion steer the horse it rides by taking the horse's own AI away for the length of the
 * ride. When func_75250_a sees that the minion's field_70154_o is an EntityHorse, it stores that
 * horse and calls onMountHorse. That method saves and then clears the horse's task entries and
 * adds speed and follow-range modifiers. onDismountHorse undoes those steps on the same stored
 * horse, so horse, horseAI and saddled must stay set until it has run. func_75246_d, func_75251_c
 * and onKilled each trigger it.
 */
package com.telronex.CrystalMod.common.entities.Minions.AI;

import com.telronex.CrystalMod.common.entities.Minions.EntityMinionBase;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.passive.EntityHorse;

public class EntityAIMinionRideHorse extends MinionAI {

	/**
	 * Operation 0 adds 24.0 to the base follow range, so a base of 16 becomes 40.
	 */
	AttributeModifier followRangeModifier;
	/**
	 * Operation 2 multiplies the final speed by (1 + 1.0), so a speed of 0.2 becomes 0.4 while
	 * ridden.
	 */
	AttributeModifier moveSpeedModifier;
	EntityHorse horse;
	/**
	 * Holds the horse's task entries while the minion rides, so they can be put back on dismount.
	 */
	List<EntityAITasks.EntityAITaskEntry> horseAI = new ArrayList<EntityAITasks.EntityAITaskEntry>();
	/**
	 * The horse's func_110257_ck() value at mount time, handed back to func_110251_o on dismount.
	 */
	boolean saddled = false;
	public EntityAIMinionRideHorse(EntityMinionBase minion) {
		super(minion);
		moveSpeedModifier = new AttributeModifier("modifier.minion_ride_speed", 1.0, 2);
		moveSpeedModifier.func_111168_a(false);
		followRangeModifier = new AttributeModifier("modifier.minion_horse_path_extension", 24.0, 0);
		followRangeModifier.func_111168_a(false);
	}
	
	public void onKilled()
	{
		if (horse != null)
		{
			onDismountHorse();
		}

		horse = null;
	}
	
	@Override
	public boolean func_75250_a() {
		// Only starts on a fresh mount: while a horse is stored this returns false, so
		// onMountHorse runs once per ride.
		if(horse == null){
			if(minion.field_70154_o instanceof EntityHorse){
				this.horse = ((EntityHorse) minion.field_70154_o);
				onMountHorse();
				return true;
			}

		}
		
		return false;
	}
	
	@Override
	public boolean func_75253_b()
	{
		return horse != null;
	}

	@Override
	public void func_75249_e()
	{

	}

	@Override
	public void func_75246_d()
	{
		// Fires once the minion is off this horse or on another entity; clearing horse makes
		// func_75253_b return false, which ends the task.
		if (horse != minion.field_70154_o && horse != null)
		{
			onDismountHorse();
			horse = null;
		}
	}

	@Override
	public void func_75251_c()
	{
		if (horse != null)
		{
			onDismountHorse();
		}

		horse = null;
	}

	private void onMountHorse()
	{
		// Read before func_110251_o(false) overwrites it.
		saddled = horse.func_110257_ck();
		removeHorseAI();
		horse.func_110251_o(false);
		applyModifiers();
	}

	private void onDismountHorse()
	{
		addHorseAI();
		removeModifiers();
		horse.func_110251_o(saddled);
	}

	/**
	 * Apply modifiers to movement speed and follow range
	 */
	private void applyModifiers()
	{
		// Removing each modifier before adding it means a horse that already carries them does not
		// get a second add.
		horse.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111124_b(moveSpeedModifier);
		horse.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111124_b(followRangeModifier);
		horse.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111121_a(moveSpeedModifier);
		horse.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111121_a(followRangeModifier);
	}

	/**
	 * Remove modifiers from movement speed and follow range
	 */
	private void removeModifiers()
	{
		horse.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111124_b(moveSpeedModifier);
		horse.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111124_b(followRangeModifier);
	}

	/**
	 * Remove horse AI so the rider takes over controls
	 */
	private void removeHorseAI()
	{
		horseAI.clear();
		// Copies the entries first, so the loop below walks the copy while removals change the
		// live list.
		horseAI.addAll(horse.field_70714_bg.field_75782_a);

		for (EntityAITasks.EntityAITaskEntry task : horseAI)
		{
			horse.field_70714_bg.func_85156_a(task.field_75733_a);
		}
	}

	/**
	 * Put horse AI back the way it was before the minion mounted
	 */
	private void addHorseAI()
	{
		// Saved entries go back only into an empty list; if the horse gained tasks while ridden,
		// the saved copies are dropped instead of merged.
		if (horse.field_70714_bg.field_75782_a.isEmpty())
		{
			horse.field_70714_bg.field_75782_a.addAll(horseAI);
		}

		horseAI.clear();
	}

}
