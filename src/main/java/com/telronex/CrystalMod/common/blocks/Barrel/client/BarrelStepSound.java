/*
 * Client-only sound type that copies field_150501_a, func_150497_c and func_150494_d from an
 * existing sound; after ignoreNextCall(true), the next func_150497_c call alone returns -1.0f.
 */
package com.telronex.CrystalMod.common.blocks.Barrel.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;

@SideOnly (Side.CLIENT)
public class BarrelStepSound extends Block.SoundType {
    public BarrelStepSound(Block.SoundType sound) {
        super(sound.field_150501_a, sound.func_150497_c(), sound.func_150494_d());
    }

    private boolean ignoreNextCall = false;

    public void ignoreNextCall(boolean flag) {
        ignoreNextCall = flag;
    }

    @Override
    public float func_150497_c() {
        if (ignoreNextCall) {
            // Reset before returning, so later calls get the copied value again.
            ignoreNextCall = false;
            return -1.0f;
        } else {
            return super.func_150497_c();
        }
    }
}
