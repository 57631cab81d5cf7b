/*
 * Empty tile entity type registered for the portal, with no state or behaviour of its own.
 */
package com.telronex.OverLander;

import net.minecraft.tileentity.TileEntity;

public class TileEntityUnderPortal extends TileEntity {
}
