/*
 * A tameable farmer minion that, on the server, runs the first queued FarmerCommand on every
 * living update. It remembers one worksite by block coordinates rather than holding the tile, and
 * looks the tile up again on each request, so a removed tile yields null. Its type, the worksite
 * flag and the coordinates are saved with the entity; the type is written only when it is set and
 * is restored by name.
 */
package com.telronex.CrystalMod.common.entities.Minions;

import com.telronex.CrystalMod.common.entities.Minions.farmer.FarmerCommand;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A minion bound to a worksite that works through its queued farmer commands, the first one
 * each update.
 */
public class EntityMinionFarmer extends EntityMinionBase implements IEntityMinion {

	public FarmerType type;
	/**
	 * Only the first entry runs; entries behind it wait until the first is removed from the list.
	 */
	public List<FarmerCommand> commands = new ArrayList<FarmerCommand>();
	/**
	 * When false, the coordinates below are stale and getWorksite returns null.
	 */
	private boolean hasWorksite;
	private int worksiteX;
	private int worksiteY;
	private int worksiteZ;

	public EntityMinionFarmer(World world) {
		super(world);
		this.func_70105_a(0.6F, 2.0F);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, this.field_70911_d);
		this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		this.func_70903_f(false);
	}

	@Override
	public String getOccuName() {
		return "Farmer";
	}

	@Override
	protected boolean func_70650_aV() {
		return true;
	}

	/**
	 * The worksite tile the farmer is bound to, or null when it has none or the tile is gone.
	 */
	public TileEntity getWorksite() {
		if (!this.hasWorksite) {
			return null;
		}
		return this.field_70170_p.func_147438_o(this.worksiteX, this.worksiteY, this.worksiteZ);
	}

	public void setWorksite(TileEntity tile) {
		// A null tile clears the binding but keeps the old coordinates, which the false flag then
		// hides.
		this.hasWorksite = tile != null;
		if (tile != null) {
			this.worksiteX = tile.field_145851_c;
			this.worksiteY = tile.field_145848_d;
			this.worksiteZ = tile.field_145849_e;
		}
	}

	/**
	 * The damage a hit with the stack deals: the sword material's bonus plus 4, or 1 for anything
	 * else.
	 */
	public float getSwordDamage(ItemStack stack) {
		if (stack != null && stack.func_77973_b() instanceof ItemSword) {
			// The sword's material name is looked up as a ToolMaterial and its damage bonus is
			// added to 4, so a bonus of 3 gives 7.
			return Item.ToolMaterial.valueOf(((ItemSword) stack.func_77973_b()).func_150932_j()).func_78000_c() + 4.0F;
		}
		return 1.0F;
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (!this.field_70170_p.field_72995_K && !this.commands.isEmpty()) {
			this.commands.get(0).run(this);
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		if (this.type != null) {
			tag.func_74778_a("FarmerType", this.type.name());
		}
		tag.func_74757_a("HasWorksite", this.hasWorksite);
		tag.func_74768_a("WorksiteX", this.worksiteX);
		tag.func_74768_a("WorksiteY", this.worksiteY);
		tag.func_74768_a("WorksiteZ", this.worksiteZ);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		// A missing key gives null; a stored name that matches no FarmerType constant makes
		// valueOf throw.
		this.type = tag.func_74764_b("FarmerType") ? FarmerType.valueOf(tag.func_74779_i("FarmerType")) : null;
		this.hasWorksite = tag.func_74767_n("HasWorksite");
		this.worksiteX = tag.func_74762_e("WorksiteX");
		this.worksiteY = tag.func_74762_e("WorksiteY");
		this.worksiteZ = tag.func_74762_e("WorksiteZ");
	}
}
