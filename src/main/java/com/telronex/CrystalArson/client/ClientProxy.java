/*
 * Client-side proxy that registers one renderer per mod entity class and supplies world, tick and
 * packet helpers. getTicks falls back from the given world to the client world and then to 0.
 * sendPacketToPlayer chooses the connection by the player's runtime type.
 */
package com.telronex.CrystalArson.client;

import com.telronex.CrystalArson.CommonProxy;
import com.telronex.CrystalArson.Entities.EntityBombom;
import com.telronex.CrystalArson.Entities.EntityBullet;
import com.telronex.CrystalArson.Entities.EntityGrenade;
import com.telronex.CrystalArson.Entities.EntityParachute;
import com.telronex.CrystalArson.Entities.EntityTurret;
import com.telronex.CrystalArson.Entities.MarioCart.EntityGoCart;
import com.telronex.CrystalArson.Entities.MarioCart.RenderGoKart;
import com.telronex.CrystalArson.RenderBullet;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.Packet;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class ClientProxy extends CommonProxy {

	@Override
	public void registerRenderers() {
		// Each entity class is paired with its own renderer instance, created once here.
		RenderingRegistry.registerEntityRenderingHandler(EntityBullet.class, new RenderBullet());
		RenderingRegistry.registerEntityRenderingHandler(EntityTurret.class, new RenderTurret());
		RenderingRegistry.registerEntityRenderingHandler(EntityGrenade.class, new RenderEntityGrenade());
		RenderingRegistry.registerEntityRenderingHandler(EntityBombom.class, new RenderBombom());
		RenderingRegistry.registerEntityRenderingHandler(EntityGoCart.class, new RenderGoKart());
		RenderingRegistry.registerEntityRenderingHandler(EntityParachute.class, new RenderParachute());
	}
	
	/**
	 * Returns func_82737_E of the given world, otherwise that of the client world, and 0 when both
	 * are null.
	 */
	public long getTicks(World worldObj){
		if(worldObj!=null){
		      return worldObj.func_82737_E();
		}
		World cWorld = getClientWorld();
		if(cWorld!=null){
			return cWorld.func_82737_E();
		}
		return 0;
	}
	
	public void sendPacketToPlayer(EntityPlayer player, Packet packet) {
		// An EntityPlayerMP goes through field_71135_a and an EntityClientPlayerMP through
		// field_71174_a. Any other EntityPlayer type has no route and throws
		// UnsupportedOperationException.
		if (player instanceof EntityPlayerMP) {
			((EntityPlayerMP) player).field_71135_a.func_147359_a(packet);
		} else if (player instanceof EntityClientPlayerMP) {
			((EntityClientPlayerMP) player).field_71174_a.func_147297_a(packet);
		} else {
			throw new UnsupportedOperationException("HOW DO I PACKET?");
		}
	}

	public void sendPacketToServer(Packet packet) {
		// Sends through whatever handler func_147114_u returns on the Minecraft singleton.
		Minecraft.func_71410_x().func_147114_u().func_147297_a(packet);
	}
	
	public World getClientWorld(){
		return Minecraft.func_71410_x().field_71441_e;
	}
	
	/**
	 * Looks the world up by dimension id through Forge's DimensionManager, independent of the
	 * client world.
	 */
	public World getServerWorld(int dimension){
		return DimensionManager.getWorld(dimension);
	}

}
