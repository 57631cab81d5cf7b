// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

/** Dye in sixteen colours (damage is the colour). */
public class ItemDye extends Item {
    public static final String[] field_150923_a = {"black", "red", "green", "brown", "blue", "purple", "cyan", "silver", "gray", "pink", "lime", "yellow", "lightBlue", "magenta", "orange", "white"};
    public static final String[] field_150921_b = {"black", "red", "green", "brown", "blue", "purple", "cyan", "silver", "gray", "pink", "lime", "yellow", "light_blue", "magenta", "orange", "white"};

    public ItemDye() {
        func_77627_a(true);
        func_77656_e(0);
    }

    public String func_77667_c(ItemStack stack) {
        int i = stack.func_77960_j() & 15;
        return super.func_77658_a() + "." + field_150923_a[i];
    }
}
