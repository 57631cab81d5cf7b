/*
 * Abstract lifecycle hooks preInit, init and postInit, which each concrete proxy must implement.
 */
package com.telronex.CrystalMod.common.blocks.Barrel.proxy;

public abstract class Proxy 
{

	public abstract void preInit();

	public abstract void init();

	public abstract void postInit();


}
