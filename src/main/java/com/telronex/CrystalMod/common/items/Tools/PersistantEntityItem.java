package com.telronex.CrystalMod.common.items.Tools;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.world.World;

/**
 * A dropped item whose age never advances, so it does not despawn.
 */
public class PersistantEntityItem extends EntityItem {

    public PersistantEntityItem(World world) {
        super(world);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The age is reset after the parent's update, so it never builds up past one tick.
        this.field_70292_b = 0;
    }
}
