// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.item;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A cart. It moves by its motion, slowed by drag, and falls when off the ground (there are no rail
 * physics here); enough damage breaks it into its item.
 */
public abstract class EntityMinecart extends Entity {
    private boolean canUseRail = true;
    private double dragAir = 0.95D;
    private float maxSpeedAirLateral = 0.4F;
    private float maxSpeedAirVertical = -1.0F;
    private String entityName;
    private float damage;

    public EntityMinecart(World world) {
        super(world);
        this.field_70156_m = true;
        func_70105_a(0.98F, 0.7F);
        this.field_70129_M = this.field_70131_O / 2.0F;
    }

    public EntityMinecart(World world, double x, double y, double z) {
        this(world);
        func_70107_b(x, y + field_70129_M, z);
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
    }

    protected void func_70088_a() {
    }

    /** The cart's kind (0 plain, 1 chest, 2 furnace, 3 TNT, 4 spawner, 5 hopper, 6 command block). */
    public abstract int func_94087_l();

    /** The block the cart carries. */
    public Block func_145817_o() {
        return Blocks.field_150350_a;
    }

    /** The item that makes this cart. */
    public ItemStack getCartItem() {
        return new ItemStack(Items.field_151143_au);
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || field_70128_L) {
            return true;
        }
        // Damage never wears off here; the game lowers it by 1 each tick, so only quick hits break
        // a cart.
        damage += amount * 10.0F;
        // The game also breaks it at once for a creative player.
        if (damage > 40.0F) {
            func_94095_a(source);
        }
        return true;
    }

    /** Breaks the cart: it dies and drops its item. */
    public void func_94095_a(DamageSource source) {
        func_70106_y();
        ItemStack stack = new ItemStack(Items.field_151143_au, 1);
        if (entityName != null) {
            stack.func_151001_c(entityName);
        }
        func_70099_a(stack, 0.0F);
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (!field_70122_E) {
            field_70181_x -= 0.04D;
        }
        double lateral = maxSpeedAirLateral;
        field_70159_w = Math.max(-lateral, Math.min(lateral, field_70159_w));
        field_70179_y = Math.max(-lateral, Math.min(lateral, field_70179_y));
        if (maxSpeedAirVertical > 0.0F) {
            field_70181_x = Math.max(-maxSpeedAirVertical, Math.min(maxSpeedAirVertical, field_70181_x));
        }
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= dragAir;
        field_70181_x *= dragAir;
        field_70179_y *= dragAir;
    }

    public void func_96094_a(String name) {
        this.entityName = name;
    }

    public String func_70005_c_() {
        return entityName != null ? entityName : super.func_70005_c_();
    }

    public boolean canUseRail() {
        return canUseRail;
    }

    public void setCanUseRail(boolean use) {
        this.canUseRail = use;
    }

    public void setDragAir(double drag) {
        this.dragAir = drag;
    }

    public void setMaxSpeedAirLateral(float speed) {
        this.maxSpeedAirLateral = speed;
    }

    public void setMaxSpeedAirVertical(float speed) {
        this.maxSpeedAirVertical = speed;
    }

    protected void func_70037_a(NBTTagCompound tag) {
        if (tag.func_150297_b("CustomName", 8) && tag.func_74779_i("CustomName").length() > 0) {
            entityName = tag.func_74779_i("CustomName");
        }
    }

    protected void func_70014_b(NBTTagCompound tag) {
        if (entityName != null && entityName.length() > 0) {
            tag.func_74778_a("CustomName", entityName);
        }
    }
}
