package com.telronex.CrystalMod.common.magic.infusion;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.api.CrystalModAPI;
import com.telronex.CrystalMod.api.recipe.RecipeCrystalInfusion;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

/**
 * A crystal pool holds mana, which nodes nearby fill. An item dropped into the pool is turned
 * into a recipe's output when the pool has the recipe's mana: infusion recipes always, alchemy
 * recipes over an alchemy catalyst (catalyst metadata 0) and conjuration recipes over a
 * conjuration catalyst (metadata 1). One item of a stack is turned at a time.
 * Pool metadata: 0 the pool, 1 a creative pool (never runs out), 2 a diluted pool.
 */
public class TileCrystalPool extends TileEntity {

	/**
	 * Pools of kind 0 and 1 use MAX_MANA; the diluted pool (kind 2) uses MAX_MANA_DILUTED.
	 */
	public static final int MAX_MANA = 1000000;
	public static final int MAX_MANA_DILUTED = 10000;

	/** Entity data key marking an item the pool made. */
	public static final String INFUSED = "CMInfused";

	private int mana;

	public int getCurrentMana() {
		// A creative pool always reports full, whatever mana holds.
		return isCreative() ? getMaxMana() : mana;
	}

	public boolean isCreative() {
		return func_145832_p() == 1;
	}

	public int getMaxMana() {
		return func_145832_p() == 2 ? MAX_MANA_DILUTED : MAX_MANA;
	}

	public boolean isFull() {
		// Creative pools count as always full, so nodes never feed them.
		return getCurrentMana() >= getMaxMana();
	}

	/**
	 * Adds (or with a negative amount takes) mana, kept between 0 and the maximum.
	 */
	public void recieveMana(int amount) {
		int old = mana;
		// Clamped both ways: 999950 + 100 gives 1000000, and 30 - 50 gives 0.
		mana = Math.max(0, Math.min(getMaxMana(), mana + amount));
		// Skipped when nothing changed or when field_145850_b is still null.
		if (old != mana && field_145850_b != null) {
			func_70296_d();
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
		}
	}

	/**
	 * The catalyst under the pool: 0 alchemy, 1 conjuration, -1 none.
	 */
	public int getCatalyst() {
		// Only the block directly below counts; any other block means no catalyst.
		if (field_145850_b.func_147439_a(field_145851_c, field_145848_d - 1, field_145849_e) != CrystalMod.poolAcc) {
			return -1;
		}
		// The catalyst kind is that block's metadata; any value other than 0 or 1 finds no extra
		// recipes.
		return field_145850_b.func_72805_g(field_145851_c, field_145848_d - 1, field_145849_e);
	}

	public RecipeCrystalInfusion getRecipe(ItemStack stack) {
		int catalyst = getCatalyst();
		// Infusion recipes win over alchemy and conjuration ones for the same input. Over a
		// conjuration catalyst, infusion recipes that refuse conjuration are passed over.
		for (RecipeCrystalInfusion recipe : CrystalModAPI.crystalInfusionRecipes) {
			if (recipe.matches(stack) && (catalyst != 1 || recipe.isAllowConjuration())) {
				return recipe;
			}
		}
		List<RecipeCrystalInfusion> extra = catalyst == 0 ? CrystalModAPI.crystalAlchemyRecipes : catalyst == 1 ? CrystalModAPI.crystalConjurationRecipes : null;
		if (extra != null) {
			for (RecipeCrystalInfusion recipe : extra) {
				if (recipe.matches(stack)) {
					return recipe;
				}
			}
		}
		return null;
	}

	@Override
	public void func_145845_h() {
		if (field_145850_b.field_72995_K) {
			return;
		}
		// Only items inside the pool's own one-block space count.
		List items = field_145850_b.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1));
		for (Object obj : items) {
			EntityItem item = (EntityItem) obj;
			ItemStack stack = item.func_92059_d();
			// Dead or empty items, and items this pool made, are passed over.
			if (item.field_70128_L || stack == null || stack.field_77994_a <= 0 || item.getEntityData().func_74767_n(INFUSED)) {
				continue;
			}
			RecipeCrystalInfusion recipe = getRecipe(stack);
			// An item the pool cannot pay for now is skipped; later items may still be tried.
			if (recipe == null || getCurrentMana() < recipe.getManaToConsume()) {
				continue;
			}
			if (!isCreative()) {
				recieveMana(-recipe.getManaToConsume());
			}
			// One item is taken per use: a stack of 5 takes five ticks and five payments.
			stack.field_77994_a--;
			if (stack.field_77994_a <= 0) {
				item.func_70106_y();
			} else {
				item.func_92058_a(stack);
			}
			ItemStack output = recipe.getOutput().func_77946_l();
			EntityItem result = new EntityItem(field_145850_b, field_145851_c + 0.5D, field_145848_d + 1.0D, field_145849_e + 0.5D, output);
			// Spawned at rest, centred, one block up, above the half-height pool.
			result.field_70159_w = result.field_70181_x = result.field_70179_y = 0.0D;
			// The output may fall back in; it is not infused again.
			result.getEntityData().func_74757_a(INFUSED, true);
			field_145850_b.func_72838_d(result);
			// At most one item is turned per tick.
			return;
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		// Only mana is saved; the kind comes from the block metadata.
		nbt.func_74768_a("mana", mana);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		mana = nbt.func_74762_e("mana");
	}

	@Override
	public Packet func_145844_m() {
		NBTTagCompound nbt = new NBTTagCompound();
		// The update packet carries the same tag as saving, so the client gets the mana the
		// overlay shows.
		func_145841_b(nbt);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, nbt);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
		func_145839_a(pkt.func_148857_g());
	}
}
