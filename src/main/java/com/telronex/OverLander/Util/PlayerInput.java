package com.telronex.OverLander.Util;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

/**
 * The movement input of one player, by name: the keys held (directions as -1, 0 or 1) and the
 * motion. hasChanged compares it with the state saved by the last refresh, which also sends the
 * keys to the server (as this message) for the player's entry there.
 */
public class PlayerInput implements IMessage
{
	public static final SimpleNetworkWrapper channel = new SimpleNetworkWrapper("OLInput");
	private static final Map<String, PlayerInput> inputMaps = new HashMap<String, PlayerInput>();

	public float forwardKey;
	public float strafeKey;
	public boolean jumpKey;
	public boolean sneakKey;
	public double motionX;
	public double motionY;
	public double motionZ;

	private float lastForwardKey;
	private float lastStrafeKey;
	private boolean lastJumpKey;
	private boolean lastSneakKey;
	private double lastMotionX;
	private double lastMotionY;
	private double lastMotionZ;

	public static PlayerInput getInputMapFor(String playerName)
	{
		// Creates a zeroed entry on first request, so this never returns null.
		PlayerInput input = inputMaps.get(playerName);
		if (input == null)
		{
			input = new PlayerInput();
			inputMaps.put(playerName, input);
		}
		return input;
	}

	/**
	 * Motion counts toward a change even though only the keys are sent.
	 */
	public boolean hasChanged()
	{
		return forwardKey != lastForwardKey || strafeKey != lastStrafeKey || jumpKey != lastJumpKey || sneakKey != lastSneakKey
			|| motionX != lastMotionX || motionY != lastMotionY || motionZ != lastMotionZ;
	}

	/**
	 * Saves the current state as the last one, then sends the keys to the server.
	 */
	public void refresh()
	{
		lastForwardKey = forwardKey;
		lastStrafeKey = strafeKey;
		lastJumpKey = jumpKey;
		lastSneakKey = sneakKey;
		lastMotionX = motionX;
		lastMotionY = motionY;
		lastMotionZ = motionZ;
		channel.sendToServer(this);
	}

	/**
	 * Only the keys are written; motion stays local. The order must match fromBytes: two floats
	 * and two booleans, 10 bytes.
	 */
	public void toBytes(ByteBuf buf)
	{
		buf.writeFloat(forwardKey);
		buf.writeFloat(strafeKey);
		buf.writeBoolean(jumpKey);
		buf.writeBoolean(sneakKey);
	}

	public void fromBytes(ByteBuf buf)
	{
		forwardKey = buf.readFloat();
		strafeKey = buf.readFloat();
		jumpKey = buf.readBoolean();
		sneakKey = buf.readBoolean();
	}

	/** On the server: the keys become the sending player's input. */
	public static class Handler implements IMessageHandler<PlayerInput, IMessage>
	{
		public IMessage onMessage(PlayerInput message, MessageContext ctx)
		{
			// Filed under the sender's display name, the same key UWEntityMouse reads. The motion
			// fields of the server's entry are left as they were.
			PlayerInput input = getInputMapFor(ctx.getServerHandler().field_147369_b.getDisplayName());
			input.forwardKey = message.forwardKey;
			input.strafeKey = message.strafeKey;
			input.jumpKey = message.jumpKey;
			input.sneakKey = message.sneakKey;
			return null;
		}
	}
}
