package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import com.telronex.CrystalMod.common.tileentity.Storage.IStorage;

import java.util.HashSet;

/**
 * The set of storages linked to one machine class; the class is fixed at construction and does not
 * depend on the contents.
 */
public class MachineSet extends HashSet<IStorage> {

    private static final long serialVersionUID = 3224660708327386933L;

    private final Class<? extends IStorage> machine;

    MachineSet(Class<? extends IStorage> machine) {
        this.machine = machine;
    }

    /**
     * Gets the class of the machine that has this set of {@link IStorage}s.
     * 
     * @return The class of the machine this connects to.
     */
    public Class<? extends IStorage> getMachineClass() {
        return machine;
    }

}
