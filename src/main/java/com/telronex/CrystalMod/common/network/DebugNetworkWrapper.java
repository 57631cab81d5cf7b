/*
 * Extends FML's SimpleNetworkWrapper so that each send method can log the message class and
 * destination before and after the real send. ConfigHandler.logPacketsPre and logPacketsPost
 * control the two log lines separately. Every override calls super in between, so delivery is the
 * same whether logging is on or off. The flags are read on every call, so changing them takes
 * effect on the next send.
 */
package com.telronex.CrystalMod.common.network;

import com.telronex.CrystalMod.common.util.Events.ModLogger;
import com.telronex.CrystalMod.common.util.config.ConfigHandler;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import net.minecraft.entity.player.EntityPlayerMP;

public class DebugNetworkWrapper extends SimpleNetworkWrapper {

	public DebugNetworkWrapper(String channelName) {
		super(channelName);
	}
	
	@Override
	public void sendToAll(IMessage message)
	{
		if (ConfigHandler.logPacketsPre) {
			ModLogger.info("PRE sendToAll (" + message.getClass().getName() + ")");
		}
		// If the send throws, the POST line is never written. A PRE line with no matching POST
		// therefore marks a send that did not return.
		super.sendToAll(message);
		
		if (ConfigHandler.logPacketsPost) {
			ModLogger.info("POST sendToAll (" + message.getClass().getName() + ")");
		}
	}

	@Override
	public void sendTo(IMessage message, EntityPlayerMP player)
	{
		if (ConfigHandler.logPacketsPre) {
			ModLogger.info("PRE sendTo (" + message.getClass().getName() + ", " + player.func_70005_c_() + ")");
		}
		super.sendTo(message, player);
		
		if (ConfigHandler.logPacketsPost) {
			ModLogger.info("POST sendTo (" + message.getClass().getName() + ", " + player.func_70005_c_() + ")");
		}
	}

	@Override
	public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point)
	{
		if (ConfigHandler.logPacketsPre) {
			// The target point is logged as dimension, x, y, z and range, the same fields super
			// uses to select recipients.
			ModLogger.info("PRE sendToAllAround (" + message.getClass().getName() + ", " + "[DIM:" + point.dimension + ", X:" + point.x + ", Y:" + point.y + ", Z:" + point.z + ", RN:" + point.range + "])");
		}
		super.sendToAllAround(message, point);
		
		if (ConfigHandler.logPacketsPost) {
			ModLogger.info("POST sendToAllAround (" + message.getClass().getName() + ", " + "[DIM:" + point.dimension + ", X:" + point.x + ", Y:" + point.y + ", Z:" + point.z + ", RN:" + point.range + "])");
		}
	}

	@Override
	public void sendToDimension(IMessage message, int dimensionId)
	{
		if (ConfigHandler.logPacketsPre) {
			ModLogger.info("PRE sendToDimension (" + message.getClass().getName() + ", " + dimensionId + ")");
		}
		super.sendToDimension(message, dimensionId);
		
		if (ConfigHandler.logPacketsPost) {
			ModLogger.info("POST sendToDimension (" + message.getClass().getName() + ", " + dimensionId + ")");
		}
	}

	@Override
	public void sendToServer(IMessage message)
	{
		if (ConfigHandler.logPacketsPre) {
			ModLogger.info("PRE sendToServer (" + message.getClass().getName() + ")");
		}
		super.sendToServer(message);
		
		if (ConfigHandler.logPacketsPost) {
			ModLogger.info("POST sendToServer (" + message.getClass().getName() + ")");
		}
	}
}
