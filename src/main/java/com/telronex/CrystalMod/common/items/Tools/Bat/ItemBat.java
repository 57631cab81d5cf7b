package com.telronex.CrystalMod.common.items.Tools.Bat;

import com.telronex.CrystalMod.common.items.Tools.CMToolCore;

/**
 * A club built from a bat head and a stick. A running hit lands half again as hard.
 */
public class ItemBat extends CMToolCore {

    public ItemBat() {
        // These 2 points are added to the head material's attack at build time.
        super(2);
        this.func_77655_b("CMBat");
    }

    @Override
    public float chargeAttack() {
        return 1.5F;
    }
}
