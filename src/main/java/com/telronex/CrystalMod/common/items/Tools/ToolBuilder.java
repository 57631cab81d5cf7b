/*
 * Builds a tool from two stacks. It looks up the head's material by the head's damage value, then
 * finds the first registered recipe whose head and handle items match the two stacks. It then
 * creates a fresh stack of that recipe's tool and stores the material's stats in a new tag.
 * Recipes sit in a static list filled by addNormalToolRecipe, so they must be added before any
 * build can succeed.
 */
package com.telronex.CrystalMod.common.items.Tools;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Builds a tool from a head part and a handle. The head's damage value is its material id, and
 * the material's stats are written into the new stack's "ToolData" tag.
 */
public class ToolBuilder {

    public static ToolBuilder instance = new ToolBuilder();
    /**
     * The list is searched in insertion order, so when two recipes share a head and a handle, only
     * the first one registered is ever built.
     */
    public static List<ToolRecipe> combos = new ArrayList<ToolRecipe>();

    public static void addNormalToolRecipe(CMToolCore tool, Item head, Item handle) {
        combos.add(new ToolRecipe(tool, head, handle));
    }

    public ItemStack buildTool(ItemStack head, ItemStack handle) {
        if (head == null || handle == null) {
            return null;
        }
        // An unregistered material id stops the build before any recipe is checked.
        CMToolRegistry.Material material = CMToolRegistry.getMaterial(head.func_77960_j());
        if (material == null) {
            return null;
        }
        for (ToolRecipe recipe : combos) {
            if (recipe.head == head.func_77973_b() && recipe.handle == handle.func_77973_b()) {
                ItemStack tool = new ItemStack(recipe.tool);
                NBTTagCompound toolTag = new NBTTagCompound();
                toolTag.func_74768_a("Head", head.func_77960_j());
                // Adds the tool's own base damage to the material's attack; a material attack of 3
                // on a bat, whose base is 2, stores 5.
                toolTag.func_74768_a("Attack", material.attack + recipe.tool.baseDamage);
                toolTag.func_74768_a("TotalDurability", material.durability);
                toolTag.func_74768_a("Damage", 0);
                toolTag.func_74757_a("Broken", false);
                toolTag.func_74776_a("Shoddy", material.shoddy);
                toolTag.func_74768_a("HarvestLevel", material.harvestLevel);
                toolTag.func_74768_a("MiningSpeed", material.miningSpeed);
                NBTTagCompound tags = new NBTTagCompound();
                tags.func_74782_a("ToolData", toolTag);
                // The stack gets a brand-new tag that holds only ToolData, so nothing from the
                // head stack's tag is carried over.
                tool.func_77982_d(tags);
                return tool;
            }
        }
        return null;
    }

    public static class ToolRecipe {
        public final CMToolCore tool;
        public final Item head;
        public final Item handle;

        public ToolRecipe(CMToolCore tool, Item head, Item handle) {
            this.tool = tool;
            this.head = head;
            this.handle = handle;
        }
    }
}
