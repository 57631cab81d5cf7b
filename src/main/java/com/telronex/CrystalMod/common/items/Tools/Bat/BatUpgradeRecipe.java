/*
 * Sorts the grid's stacks into one bat, one bat head and everything else, then hands them to
 * ModifyBuilder or ToolBuilder. The match check calls the same result method, so a grid matches
 * exactly when a result can be built.
 */
package com.telronex.CrystalMod.common.items.Tools.Bat;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.items.Tools.ModifyBuilder;
import com.telronex.CrystalMod.common.items.Tools.ToolBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * Two forms in the crafting grid: a bat head and a stick build a bat of the head's material, and
 * a bat with modifier items gives the bat with those modifiers applied.
 */
public class BatUpgradeRecipe implements IRecipe {

    @Override
    public boolean func_77569_a(InventoryCrafting inventory, World world) {
        return func_77572_b(inventory) != null;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inventory) {
        ItemStack bat = null;
        ItemStack head = null;
        List<ItemStack> others = new ArrayList<ItemStack>();
        for (int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70301_a(i);
            if (stack == null) {
                continue;
            }
            if (stack.func_77973_b() == CrystalMod.itemBat) {
                // A second bat or a second head rejects the whole grid at once instead of being
                // counted among the other stacks.
                if (bat != null) return null;
                bat = stack;
            } else if (stack.func_77973_b() == CrystalMod.itemBatHead) {
                if (head != null) return null;
                head = stack;
            } else {
                others.add(stack);
            }
        }
        // The modify form needs no head and at least one extra stack; a bat on its own falls
        // through to the final null.
        if (bat != null && head == null && !others.isEmpty()) {
            return ModifyBuilder.instance.modifyTool(bat, others.toArray(new ItemStack[others.size()]));
        }
        // The build form needs exactly one other stack, taken as the handle, so a head with two
        // sticks gives null. ToolBuilder can still return null if no recipe pairs this head with
        // that handle.
        if (bat == null && head != null && others.size() == 1) {
            return ToolBuilder.instance.buildTool(head, others.get(0));
        }
        return null;
    }

    @Override
    public int func_77570_a() {
        return 2;
    }

    @Override
    public ItemStack func_77571_b() {
        return null;
    }
}
