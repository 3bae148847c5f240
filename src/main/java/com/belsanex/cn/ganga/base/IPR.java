package com.belsanex.cn.ganga.base;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Reads big-endian values from bytes.
 */
public class IPR {
	private final ByteBuffer buffer;

	public IPR(byte[] data) {
		buffer = ByteBuffer.wrap(data);
	}

	public int readI32() {
		return buffer.getInt();
	}

	public int readU8() {
		return buffer.get() & 0xFF;
	}

	/** A UTF-8 string after its byte length, which takes lengthWidth bytes (1, 2 or 4). */
	public String readUTF8AsStringWithLength(int lengthWidth) {
		int length = lengthWidth == 1 ? readU8()
				: lengthWidth == 2 ? buffer.getShort() & 0xFFFF : readI32();
		byte[] bytes = new byte[length];
		buffer.get(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
