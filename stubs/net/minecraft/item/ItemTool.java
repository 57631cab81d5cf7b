// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** A tool of a material: fast on its blocks, wears down with use. */
public class ItemTool extends Item {
    private final Set field_150914_c;
    protected float field_77864_a = 4.0F;
    private float field_77865_bY;
    protected Item.ToolMaterial field_77862_b;

    /**
     * Unlike Minecraft and Forge, this stub puts the tool on no creative tab and gives pickaxes,
     * axes and shovels no tool class, so getDigSpeed sees only classes that getToolClasses
     * supplies.
     */
    protected ItemTool(float damage, Item.ToolMaterial material, Set effectiveBlocks) {
        this.field_77862_b = material;
        this.field_150914_c = effectiveBlocks;
        this.field_77777_bU = 1;
        func_77656_e(material.func_77997_a());
        this.field_77864_a = material.func_77998_b();
        this.field_77865_bY = damage + material.func_78000_c();
    }

    /** A held tool adds its attack damage. */
    public com.google.common.collect.Multimap func_111205_h() {
        com.google.common.collect.Multimap map = super.func_111205_h();
        map.put(net.minecraft.entity.SharedMonsterAttributes.field_111264_e.func_111108_a(), new net.minecraft.entity.ai.attributes.AttributeModifier("Weapon modifier", field_77865_bY, 0));
        return map;
    }

    public float func_150893_a(ItemStack stack, Block block) {
        return field_150914_c.contains(block) ? field_77864_a : 1.0F;
    }

    public float getDigSpeed(ItemStack stack, Block block, int meta) {
        for (String type : getToolClasses(stack)) {
            if (block.isToolEffective(type, meta)) return field_77864_a;
        }
        return func_150893_a(stack, block);
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(2, attacker);
        return true;
    }

    public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase user) {
        if (block.func_149712_f(world, x, y, z) != 0.0D) stack.func_77972_a(1, user);
        return true;
    }

    public int func_77619_b() {
        return field_77862_b.func_77995_e();
    }

    public String func_77861_e() {
        return field_77862_b.toString();
    }
}
