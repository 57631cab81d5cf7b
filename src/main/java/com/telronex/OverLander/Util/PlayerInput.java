package com.telronex.OverLander.Util;

import java.util.HashMap;
import java.util.Map;

/**
 * The movement input of one player, by name: the keys held (directions as -1, 0 or 1) and the
 * motion. hasChanged compares it with the state saved by the last refresh.
 */
public class PlayerInput
{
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
		PlayerInput input = inputMaps.get(playerName);
		if (input == null)
		{
			input = new PlayerInput();
			inputMaps.put(playerName, input);
		}
		return input;
	}

	public boolean hasChanged()
	{
		return forwardKey != lastForwardKey || strafeKey != lastStrafeKey || jumpKey != lastJumpKey || sneakKey != lastSneakKey
			|| motionX != lastMotionX || motionY != lastMotionY || motionZ != lastMotionZ;
	}

	public void refresh()
	{
		lastForwardKey = forwardKey;
		lastStrafeKey = strafeKey;
		lastJumpKey = jumpKey;
		lastSneakKey = sneakKey;
		lastMotionX = motionX;
		lastMotionY = motionY;
		lastMotionZ = motionZ;
	}
}
