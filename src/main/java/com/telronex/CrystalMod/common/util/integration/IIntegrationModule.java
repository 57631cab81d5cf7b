/*
 * Two-phase contract for integration modules; either phase may throw any Throwable.
 */
package com.telronex.CrystalMod.common.util.integration;

public interface IIntegrationModule {

	public void Init() throws Throwable;

	public void PostInit() throws Throwable;
}
