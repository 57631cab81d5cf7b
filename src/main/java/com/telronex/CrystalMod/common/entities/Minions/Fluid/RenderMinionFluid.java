/*
 * A fluid minion renderer that adds nothing to RenderMinionBase.
 */
package com.telronex.CrystalMod.common.entities.Minions.Fluid;

import com.telronex.CrystalMod.common.entities.Minions.Render.RenderMinionBase;

public class RenderMinionFluid extends RenderMinionBase {
}
