// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

/** A sign: four lines of text. */
public class TileEntitySign extends TileEntity {
    /**
     * Unlike the game, no packet sends these lines to clients.
     */
    public String[] field_145915_a = {"", "", "", ""};

    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        for (int i = 0; i < 4; i++) tag.func_74778_a("Text" + (i + 1), field_145915_a[i]);
    }

    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        for (int i = 0; i < 4; i++) {
            String s = tag.func_74779_i("Text" + (i + 1));
            field_145915_a[i] = s.length() > 15 ? s.substring(0, 15) : s;
        }
    }

    public boolean canUpdate() {
        return false;
    }
}
