// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** A sword of a material. */
public class ItemSword extends Item {
    private float field_150934_a;
    private final Item.ToolMaterial field_150933_b;

    /**
     * Unlike the game's constructor, this one sets no creative tab.
     */
    public ItemSword(Item.ToolMaterial material) {
        this.field_150933_b = material;
        this.field_77777_bU = 1;
        func_77656_e(material.func_77997_a());
        this.field_150934_a = 4.0F + material.func_78000_c();
    }

    /** The attack damage. */
    public float func_150931_i() {
        return field_150933_b.func_78000_c();
    }

    /** A held weapon adds its attack damage. */
    public com.google.common.collect.Multimap func_111205_h() {
        com.google.common.collect.Multimap map = super.func_111205_h();
        map.put(net.minecraft.entity.SharedMonsterAttributes.field_111264_e.func_111108_a(), new net.minecraft.entity.ai.attributes.AttributeModifier("Weapon modifier", field_150934_a, 0));
        return map;
    }

    /**
     * Unlike the game, which gives 1.5 only for plant, vine, coral, leaves and gourd materials and
     * 1.0 for other blocks, this returns 1.5 for every block but cobweb.
     */
    public float func_150893_a(ItemStack stack, Block block) {
        return block == net.minecraft.init.Blocks.field_150321_G ? 15.0F : 1.5F;
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(1, attacker);
        return true;
    }

    public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase user) {
        if (block.func_149712_f(world, x, y, z) != 0.0D) stack.func_77972_a(2, user);
        return true;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.block;
    }

    public int func_77626_a(ItemStack stack) {
        return 72000;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        player.func_71008_a(stack, func_77626_a(stack));
        return stack;
    }

    public boolean func_150897_b(Block block) {
        return block == net.minecraft.init.Blocks.field_150321_G;
    }

    public int func_77619_b() {
        return field_150933_b.func_77995_e();
    }

    /** The name of the material. */
    public String func_150932_j() {
        return field_150933_b.toString();
    }

    public boolean func_82789_a(ItemStack tool, ItemStack material) {
        return field_150933_b.customCraftingMaterial != null && material.func_77973_b() == field_150933_b.customCraftingMaterial || super.func_82789_a(tool, material);
    }
}
