package com.telronex.CrystalMod.common.network.server;

/**
 * The client's serverProxy. Player questions go to the integrated server while one runs in this
 * process, and get empty answers otherwise (playing on a remote server).
 */
public class ClientServerUtil extends ServerUtil {

	@Override
	public boolean isClient() {
		// The only override. The player questions are ServerUtil's, answered through getServer().
		return true;
	}
}
