/*
 * Server-only proxy whose preInit, init and postInit do nothing, so the server side runs no extra
 * setup at those stages.
 */
package com.telronex.CrystalMod.common.blocks.Barrel.proxy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.SERVER)
public class ProxyServer extends Proxy 
{
  	@Override
  	public void preInit()
  	{

  	}

  	@Override
  	public void init()
  	{

  	}

  	@Override
  	public void postInit()
  	{

  	}



}
