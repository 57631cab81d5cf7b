/*
 * Resolves player names and UUIDs over HTTP and keeps the answers in two static caches. getUUID
 * and getUsername each check their map first, query the primary service, then fall back to the
 * backup service, caching only the first non-blank, non-comment response line. A lookup that
 * yields nothing is not cached, so the next call goes to the network again. The maps are plain
 * HashMaps shared across all callers.
 */
package com.telronex.CrystalMod.common.util.helpers;

import com.telronex.CrystalMod.common.util.UUIDUtils;
import com.telronex.CrystalMod.common.util.Utils;
import com.google.common.collect.Lists;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class UUIDHelper {

	public static enum RequestType {
		DEFAULT,
		HISTORY,
		RAW
	}

	public static enum BackupRequestType {
		UUIDTONAME,
		NAMETOUUID
	}

	public static Map<String, UUID> uuids = new HashMap<String, UUID>();
	public static Map<UUID, String> names = new HashMap<UUID, String>();

	/**
	 * Milliseconds, applied separately to the connect and the read, so one request can block for
	 * up to about two seconds.
	 */
	protected static final int timeout = 1000;

	/**
	 * Returns null when neither service returns a usable line, because HashMap.get finds no entry.
	 */
	public static UUID getUUID(String username){
		if(!uuids.containsKey(username)){
			List<String> UUIDs = retrieve(getUrl(username));
			if(!UUIDs.isEmpty()){
				uuids.put(username, UUIDUtils.fromString(UUIDs.get(0)));
			}
			else
			{
				List<String> UUIDsBackup = retrieve(getBackupURL(username, BackupRequestType.NAMETOUUID));
				if (!UUIDsBackup.isEmpty())	
					uuids.put(username, UUIDUtils.fromString(UUIDsBackup.get(0)));
			}
		}
		return uuids.get(username);
	}

	public static String getUsername(UUID uuid){
		if(!names.containsKey(uuid)){
			if(!Utils.isOffline()){
				names.put(uuid, UUIDUtils.fromUUID(uuid));				
				return names.get(uuid);
			}
			// A non-empty list's first element becomes the cached name and any further lines are
			// ignored.
			List<String> nameList = retrieve(getUrl(UUIDUtils.fromUUID(uuid)));
			if (!nameList.isEmpty()) {
				names.put(uuid, nameList.get(0));
			} else {
				List<String> nameListBackup = retrieve(getBackupURL(UUIDUtils.fromUUID(uuid), BackupRequestType.UUIDTONAME));
				if (!nameListBackup.isEmpty()) {
					names.put(uuid, nameListBackup.get(0));
				}
			}
		}
		return names.get(uuid);
	}

	public static String getBackupURL(String value, BackupRequestType type) {
		// The enum has only two constants, so the final branch, which returns the value unchanged,
		// is reached only for a null type.
		return type == BackupRequestType.UUIDTONAME ? String.format("http://api.mcusername.net/uuidtoplayer/%s", value) : type == BackupRequestType.NAMETOUUID ? String.format("http://api.mcusername.net/playertouuid/%s", value) : value;
	}

	/**
	 * Uses the RAW form: for a value "abc", the path becomes api/abc/raw.
	 */
	public static String getUrl(String value) {
		return getUrl(value, RequestType.RAW);
	}

	public static String getUrl(String value, RequestType type) {
		return type == RequestType.HISTORY ? String.format("http://mcuuid.com/api/%s/history", value) : type == RequestType.RAW ? String.format("http://mcuuid.com/api/%s/raw", value) : String.format("http://mcuuid.com/api/%s", value);
	}

	/**
	 * Any URL or I/O failure is printed and swallowed, and the lines read so far are returned,
	 * which may be an empty list. Callers treat an empty list as a miss.
	 */
	protected static List<String> retrieve(String serverLocation) {
		List<String> strings = Lists.newArrayList();
		try {
			URL url = new URL(serverLocation);
			URLConnection connection = url.openConnection();
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			InputStream io = connection.getInputStream();
			BufferedReader in = new BufferedReader(new InputStreamReader(io));
			String line;
			int linetracker = 1;
			while ((line = in.readLine()) != null) {
				// skip comment lines and blank lines
				if(!line.startsWith("//") && !line.isEmpty())
					strings.add(line);
				linetracker++;
			}
			in.close();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return strings;
	}
}
