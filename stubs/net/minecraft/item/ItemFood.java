// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/** Food: eating it fills hunger. */
public class ItemFood extends Item {
    private final int field_77853_b;
    private final float field_77854_c;
    private final boolean field_77856_bY;
    private boolean field_77852_bZ;
    private int field_77851_ca;
    private int field_77850_cb;
    private int field_77857_cc;
    private float field_77858_cd;

    public ItemFood(int heal, float saturation, boolean wolfMeat) {
        this.field_77853_b = heal;
        this.field_77856_bY = wolfMeat;
        this.field_77854_c = saturation;
    }

    public ItemFood(int heal, boolean wolfMeat) {
        this(heal, 0.6F, wolfMeat);
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        // Unlike the game, eating plays no burp sound here.
        --stack.field_77994_a;
        player.func_71024_bL().func_75122_a(func_150905_g(stack), func_150906_h(stack));
        func_77849_c(stack, world, player);
        return stack;
    }

    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
        // No method here sets the potion id, so it stays 0 and no effect is ever added; in the
        // game, func_77844_a fills these fields.
        if (!world.field_72995_K && field_77851_ca > 0 && world.field_73012_v.nextFloat() < field_77858_cd) {
            player.func_70690_d(new PotionEffect(field_77851_ca, field_77850_cb * 20, field_77857_cc));
        }
    }

    public int func_77626_a(ItemStack stack) {
        return 32;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.eat;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        if (player.func_71043_e(field_77852_bZ)) player.func_71008_a(stack, func_77626_a(stack));
        return stack;
    }

    public int func_150905_g(ItemStack stack) {
        return field_77853_b;
    }

    public float func_150906_h(ItemStack stack) {
        return field_77854_c;
    }

    public ItemFood func_77848_i() {
        this.field_77852_bZ = true;
        return this;
    }
}
