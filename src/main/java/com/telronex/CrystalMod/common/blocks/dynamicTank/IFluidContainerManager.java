/*
 * Lets an implementer report and change its FluidContainerUtils.ContainerEditMode through a getter
 * and setter.
 */
package com.telronex.CrystalMod.common.blocks.dynamicTank;

public interface IFluidContainerManager {

	public FluidContainerUtils.ContainerEditMode getContainerEditMode();

	public void setContainerEditMode(FluidContainerUtils.ContainerEditMode editMode);
}
