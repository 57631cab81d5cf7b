/*
 * Abstract base that joins the powered machine tile with the CU internal power receiver interface
 * and adds no members.
 */
package com.telronex.CrystalMod.common.tileentity.machines.powermanager;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.power.CU.ICUInternalPowerReceiver;

public abstract class AbstractPowerConsumerEntity extends AbstractPoweredMachineEntity implements ICUInternalPowerReceiver {

}
