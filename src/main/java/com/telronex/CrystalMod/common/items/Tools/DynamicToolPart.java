package com.telronex.CrystalMod.common.items.Tools;

import com.telronex.CrystalMod.CrystalMod;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * A tool head whose damage value is its material id, named after the part. One stack per default
 * part material is listed; the texture type is not used, as nothing is drawn.
 */
public class DynamicToolPart extends Item {

    public DynamicToolPart(String textureType, String partName) {
        super();
        this.func_77627_a(true);
        this.func_77656_e(0);
        this.func_77655_b("CM" + partName);
        this.func_77637_a(CrystalMod.CrystalItem);
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // The damage value is the material id, and an unregistered id is named "unknown".
        CMToolRegistry.Material material = CMToolRegistry.getMaterial(stack.func_77960_j());
        return super.func_77658_a() + "." + (material == null ? "unknown" : material.name.toLowerCase());
    }

    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        // The list follows the registration order of default materials, read at each call.
        for (Integer id : CMToolRegistry.defaultToolPartMaterials) {
            list.add(new ItemStack(item, 1, id.intValue()));
        }
    }
}
