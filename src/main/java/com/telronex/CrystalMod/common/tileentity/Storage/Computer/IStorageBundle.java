package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import com.telronex.CrystalMod.common.tileentity.Storage.IStorage;

/**
 * The bundle is itself storage and also exposes the storage device it holds.
 */
public interface IStorageBundle extends IStorage{
	
	 /**
     * Gets the device that is held.
     */
    public IStorage getDevice();
	
	
}
