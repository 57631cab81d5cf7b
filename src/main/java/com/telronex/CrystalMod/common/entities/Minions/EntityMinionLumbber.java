package com.telronex.CrystalMod.common.entities.Minions;

import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A minion that carries an axe and follows its owner.
 */
public class EntityMinionLumbber extends EntityMinionBase implements IEntityMinion {

	public EntityMinionLumbber(World world) {
		super(world);
		this.func_70105_a(0.6F, 2.0F);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, this.field_70911_d);
		this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
		this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		this.func_70903_f(false);
	}

	@Override
	public String getOccuName() {
		return "Lumberjack";
	}

	@Override
	protected boolean func_70650_aV() {
		return true;
	}

	@Override
	public void func_82164_bB() {
		this.func_70062_b(0, new ItemStack(Items.field_151036_c));
	}
}
