// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.passive;

import java.util.ArrayList;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A sheep: shearing an adult unsheared one gives 1 to 3 wool of its colour. */
public class EntitySheep extends EntityAnimal {
    private boolean sheared;
    private int fleeceColor;

    public EntitySheep(World world) {
        super(world);
        func_70105_a(0.9F, 1.3F);
    }

    public void func_70893_e(boolean sheared) {
        this.sheared = sheared;
    }

    public void func_70891_b(int color) {
        this.fleeceColor = color & 15;
    }

    public boolean isShearable(ItemStack item, IBlockAccess world, int x, int y, int z) {
        return !sheared && !func_70631_g_();
    }

    public ArrayList<ItemStack> onSheared(ItemStack item, IBlockAccess world, int x, int y, int z, int fortune) {
        ArrayList<ItemStack> ret = new ArrayList<ItemStack>();
        // Forge's sheep also plays the shear sound here; this stub plays none.
        func_70893_e(true);
        int count = 1 + field_70146_Z.nextInt(3);
        for (int i = 0; i < count; i++) {
            ret.add(new ItemStack(Blocks.field_150325_L, 1, fleeceColor));
        }
        return ret;
    }

    public EntitySheep func_90011_a(EntityAgeable mate) {
        // The lamb copies this sheep's colour and ignores the mate, where vanilla mixes both
        // parents' dyes.
        EntitySheep child = new EntitySheep(field_70170_p);
        child.func_70891_b(fleeceColor);
        return child;
    }

    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74757_a("Sheared", sheared);
        tag.func_74774_a("Color", (byte) fleeceColor);
    }

    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        sheared = tag.func_74767_n("Sheared");
        // No 0–15 mask is applied here, unlike vanilla.
        fleeceColor = tag.func_74771_c("Color");
    }
}
