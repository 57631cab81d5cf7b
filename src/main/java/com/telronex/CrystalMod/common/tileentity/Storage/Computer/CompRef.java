package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

/**
 * A map key that stands for one object by identity, whatever its own equals says.
 */
public class CompRef<T> {

	public final T ref;

	public CompRef(T ref) {
		this.ref = ref;
	}

	@Override
	public boolean equals(Object other) {
		// Equal only for the same object; two refs to null are also equal.
		return other instanceof CompRef && ((CompRef<?>) other).ref == this.ref;
	}

	@Override
	public int hashCode() {
		// The identity hash matches the identity equals; null hashes to 0.
		return System.identityHashCode(this.ref);
	}
}
