// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityHanging;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A frame that shows an item, turned in one of 4 rotations. */
public class EntityItemFrame extends EntityHanging {
    private ItemStack displayedItem;
    private int rotation;

    public EntityItemFrame(World world) {
        super(world);
    }

    public EntityItemFrame(World world, int x, int y, int z, int direction) {
        super(world, x, y, z, direction);
    }

    public int func_82329_d() {
        return 9;
    }

    public int func_82330_g() {
        return 9;
    }

    public ItemStack func_82335_i() {
        return displayedItem;
    }

    public int func_82333_j() {
        return rotation;
    }

    /** Sets the rotation (0..3, taken modulo 4). */
    public void func_82336_g(int rotation) {
        // The game keeps rotation % 4, so -1 stays -1; here it becomes 3.
        this.rotation = ((rotation % 4) + 4) % 4;
    }

    public void func_70014_b(NBTTagCompound tag) {
        if (displayedItem != null) {
            tag.func_74782_a("Item", displayedItem.func_77955_b(new NBTTagCompound()));
            tag.func_74774_a("ItemRotation", (byte) rotation);
        }
        super.func_70014_b(tag);
    }

    public void func_70037_a(NBTTagCompound tag) {
        if (tag.func_150297_b("Item", 10)) {
            displayedItem = ItemStack.func_77949_a(tag.func_74775_l("Item"));
            rotation = tag.func_74771_c("ItemRotation");
        }
        super.func_70037_a(tag);
    }
}
