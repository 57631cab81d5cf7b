package com.telronex.CrystalMod.common.items.Tools.modifyers.tools;

import com.telronex.CrystalMod.common.items.Tools.modifyers.ItemModifier;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Counts its items under the given type name and raises the tool's "Attack" by the same amount.
 */
public class ModAttack extends ItemModifier {

    public ModAttack(String type, int effect, ItemStack[] items, int[] values) {
        super(items, effect, type, values);
    }

    @Override
    public void modify(ItemStack[] input, ItemStack tool) {
        NBTTagCompound toolTags = tool.func_77978_p().func_74775_l("ToolData");
        // The same increase is added to "Attack" here and to the type's own count by super. An
        // increase of 3 raises both by 3.
        toolTags.func_74768_a("Attack", toolTags.func_74762_e("Attack") + increase(input));
        super.modify(input, tool);
    }
}
