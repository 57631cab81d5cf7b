// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/** A count of an item with its damage (metadata) and tag. */
public final class ItemStack {
    public int field_77994_a;
    public int field_77992_b;
    private Item field_151002_e;
    public NBTTagCompound field_77990_d;
    int field_77991_e;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int size) {
        this(block, size, 0);
    }

    public ItemStack(Block block, int size, int damage) {
        this(Item.func_150898_a(block), size, damage);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int size) {
        this(item, size, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        this.field_151002_e = item;
        this.field_77994_a = size;
        this.field_77991_e = damage < 0 ? 0 : damage;
    }

    private ItemStack() {
    }

    /** A stack from saved data, or null when its item is unknown. */
    public static ItemStack func_77949_a(NBTTagCompound tag) {
        ItemStack stack = new ItemStack();
        stack.func_77963_c(tag);
        return stack.func_77973_b() != null ? stack : null;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        tag.func_74777_a("id", (short) Item.func_150891_b(field_151002_e));
        tag.func_74774_a("Count", (byte) field_77994_a);
        tag.func_74777_a("Damage", (short) field_77991_e);
        if (field_77990_d != null) {
            tag.func_74782_a("tag", field_77990_d);
        }
        return tag;
    }

    public void func_77963_c(NBTTagCompound tag) {
        this.field_151002_e = Item.func_150899_d(tag.func_74765_d("id"));
        this.field_77994_a = tag.func_74771_c("Count");
        this.field_77991_e = tag.func_74765_d("Damage");
        if (field_77991_e < 0) field_77991_e = 0;
        this.field_77990_d = tag.func_150297_b("tag", 10) ? tag.func_74775_l("tag") : null;
    }

    public Item func_77973_b() {
        return field_151002_e;
    }

    /** Takes up to n items off into a new stack. */
    public ItemStack func_77979_a(int n) {
        ItemStack split = new ItemStack(field_151002_e, n, field_77991_e);
        if (field_77990_d != null) {
            split.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        }
        this.field_77994_a -= n;
        return split;
    }

    public IIcon func_77954_c() {
        return func_77973_b().func_77650_f(this);
    }

    public int func_94608_d() {
        return func_77973_b().func_94901_k();
    }

    /** Uses the stack on a block side; returns whether something happened. */
    public boolean func_77943_a(EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // Unlike the game, a successful use adds nothing to the player's use statistics.
        return func_77973_b().func_77648_a(this, player, world, x, y, z, side, hitX, hitY, hitZ);
    }

    /** Right-click use; returns the resulting stack. */
    public ItemStack func_77957_a(World world, EntityPlayer player) {
        return func_77973_b().func_77659_a(this, world, player);
    }

    public ItemStack func_77950_b(World world, EntityPlayer player) {
        return func_77973_b().func_77654_b(this, world, player);
    }

    public int func_77976_d() {
        return func_77973_b().getItemStackLimit(this);
    }

    public boolean func_77985_e() {
        return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h());
    }

    public boolean func_77984_f() {
        return field_151002_e.getMaxDamage(this) > 0 && (!func_77942_o() || !field_77990_d.func_74767_n("Unbreakable"));
    }

    public boolean func_77981_g() {
        return field_151002_e.func_77614_k();
    }

    public boolean func_77951_h() {
        return func_77984_f() && field_151002_e.isDamaged(this);
    }

    public int func_77960_j() {
        return field_151002_e == null ? field_77991_e : field_151002_e.getDamage(this);
    }

    public void func_77964_b(int damage) {
        if (field_151002_e == null) field_77991_e = damage < 0 ? 0 : damage;
        else field_151002_e.setDamage(this, damage);
    }

    public int func_77958_k() {
        return field_151002_e.getMaxDamage(this);
    }

    /** Adds damage; returns whether the stack broke. */
    public boolean func_96631_a(int amount, Random rand) {
        // Unlike the game, Unbreaking never cancels any points, so rand goes unused and the whole
        // amount lands; for example, 1 point on damage 59 with a maximum of 59 gives 60 > 59, so
        // the stack counts as broken.
        if (!func_77984_f()) return false;
        func_77964_b(func_77960_j() + amount);
        return func_77960_j() > func_77958_k();
    }

    /** Damages the stack as used by an entity; a broken stack shrinks by one. */
    public void func_77972_a(int amount, EntityLivingBase user) {
        if (user instanceof EntityPlayer && ((EntityPlayer) user).field_71075_bZ.field_75098_d) return;
        // On breaking, unlike the game, there is no break effect, no break statistic, and no
        // clearing of the held item when a player's bow reaches size 0.
        if (func_77984_f() && func_96631_a(amount, user.func_70681_au())) {
            --field_77994_a;
            if (field_77994_a < 0) field_77994_a = 0;
            field_77991_e = 0;
        }
    }

    public void func_77961_a(EntityLivingBase target, EntityPlayer attacker) {
        // Unlike the game, no use statistic is added after a hit, nor after func_150999_a below.
        func_77973_b().func_77644_a(this, target, attacker);
    }

    public void func_150999_a(World world, Block block, int x, int y, int z, EntityPlayer player) {
        func_77973_b().func_150894_a(this, world, block, x, y, z, player);
    }

    public boolean func_150998_b(Block block) {
        return field_151002_e.canHarvestBlock(block, this);
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
        if (field_77990_d != null) {
            copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        }
        return copy;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a == null && b == null) return true;
        if (a == null || b == null) return false;
        if (a.field_77990_d == null) return b.field_77990_d == null;
        return a.field_77990_d.equals(b.field_77990_d);
    }

    /** Same item, count, damage and tag. */
    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a == null && b == null) return true;
        if (a == null || b == null) return false;
        return a.field_77994_a == b.field_77994_a && a.field_151002_e == b.field_151002_e
                && a.field_77991_e == b.field_77991_e && func_77970_a(a, b);
    }

    /** Same item and damage. */
    public boolean func_77969_a(ItemStack o) {
        return o != null && field_151002_e == o.field_151002_e && field_77991_e == o.field_77991_e;
    }

    public String func_77977_a() {
        return field_151002_e.func_77667_c(this);
    }

    public void func_77945_a(World world, Entity entity, int slot, boolean held) {
        if (field_77992_b > 0) --field_77992_b;
        field_151002_e.func_77663_a(this, world, entity, slot, held);
    }

    public void func_77980_a(World world, EntityPlayer player, int count) {
        // Unlike the game, count is ignored and no crafting statistic is added; only the item's
        // hook runs.
        field_151002_e.func_77622_d(this, world, player);
    }

    public void func_77974_b(World world, EntityPlayer player, int timeLeft) {
        func_77973_b().func_77615_a(this, world, player, timeLeft);
    }

    public boolean func_77942_o() {
        return field_77990_d != null;
    }

    public NBTTagCompound func_77978_p() {
        return field_77990_d;
    }

    public NBTTagList func_77986_q() {
        return field_77990_d == null ? null : field_77990_d.func_150295_c("ench", 10);
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.field_77990_d = tag;
    }

    /** The custom name if set, else the item's name. */
    public String func_82833_r() {
        String name = func_77973_b().func_77653_i(this);
        if (field_77990_d != null && field_77990_d.func_150297_b("display", 10)) {
            NBTTagCompound display = field_77990_d.func_74775_l("display");
            if (display.func_150297_b("Name", 8)) name = display.func_74779_i("Name");
        }
        return name;
    }

    public ItemStack func_151001_c(String name) {
        if (field_77990_d == null) field_77990_d = new NBTTagCompound();
        if (!field_77990_d.func_150297_b("display", 10)) field_77990_d.func_74782_a("display", new NBTTagCompound());
        field_77990_d.func_74775_l("display").func_74778_a("Name", name);
        return this;
    }

    public boolean func_82837_s() {
        return field_77990_d != null && field_77990_d.func_150297_b("display", 10) && field_77990_d.func_74775_l("display").func_150297_b("Name", 8);
    }

    public boolean func_77948_v() {
        return field_77990_d != null && field_77990_d.func_150297_b("ench", 9);
    }

    public void func_77983_a(String key, net.minecraft.nbt.NBTBase value) {
        if (field_77990_d == null) func_77982_d(new NBTTagCompound());
        field_77990_d.func_74782_a(key, value);
    }

    public String toString() {
        return field_77994_a + "x" + (field_151002_e == null ? "null" : field_151002_e.func_77658_a()) + "@" + field_77991_e;
    }
}
