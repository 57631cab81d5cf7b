package com.telronex.CrystalMod.common.items.Tools;

import com.telronex.CrystalMod.common.items.Tools.modifyers.ItemModifier;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Applies the registered modifiers to a tool: every modifier whose items make up the input is
 * applied to a copy of the tool.
 */
public class ModifyBuilder {

    public static ModifyBuilder instance = new ModifyBuilder();
    public static List<ItemModifier> itemModifiers = new ArrayList<ItemModifier>();

    public static void registerModifier(ItemModifier mod) {
        itemModifiers.add(mod);
    }

    /**
     * Returns null when no modifier matches the input.
     */
    public ItemStack modifyTool(ItemStack input, ItemStack[] modifiers) {
        // Only a built tool, one that has tags, can be modified.
        if (input == null || !(input.func_77973_b() instanceof CMToolCore) || !input.func_77942_o()) {
            return null;
        }
        // The work is done on a copy, so the stack in the grid is left as it was.
        ItemStack tool = input.func_77946_l();
        boolean built = false;
        for (ItemModifier mod : itemModifiers) {
            // Every matching modifier applies in registration order. An item that several
            // modifiers accept counts for each of them.
            if (mod.matches(modifiers, tool)) {
                built = true;
                mod.modify(modifiers, tool);
            }
        }
        return built ? tool : null;
    }
}
