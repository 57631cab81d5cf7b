// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyHandler {
	int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate);

	int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate);

	int getEnergyStored(ForgeDirection from);

	int getMaxEnergyStored(ForgeDirection from);

	boolean canConnectEnergy(ForgeDirection from);
}
