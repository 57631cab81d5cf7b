/*
 * Writes and reads strings as an int length followed by their bytes, so both ends agree on where
 * each string ends; the reads must follow the same order as the writes.
 */
package com.telronex.CrystalMod.common.util.world.CrystalDims.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.Charset;

/**
 * Strings in packets: their UTF-8 length, then the bytes. A null string is sent as length -1.
 */
public class NetworkTools {

	private static final Charset UTF8 = Charset.forName("UTF-8");

	public static void writeString(ByteBuf buf, String text) {
		if (text == null) {
			buf.writeInt(-1);
			return;
		}
		byte[] bytes = text.getBytes(UTF8);
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);
	}

	public static String readString(ByteBuf buf) {
		int length = buf.readInt();
		if (length < 0) {
			return null;
		}
		// The declared length is checked against the remaining bytes before the array is made;
		// e.g. a length of 10 with 4 bytes left throws.
		if (length > buf.readableBytes()) {
			throw new IndexOutOfBoundsException("String length " + length + " exceeds readable bytes " + buf.readableBytes());
		}
		byte[] bytes = new byte[length];
		buf.readBytes(bytes);
		return new String(bytes, UTF8);
	}
}
