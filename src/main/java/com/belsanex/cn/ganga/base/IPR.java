/*
 * Reads a byte array front to back through one ByteBuffer, and every call advances its position;
 * reading past the end throws BufferUnderflowException.
 */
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
		// The mask maps the signed byte to 0..255, so 0xFF reads as 255 and not as -1.
		return buffer.get() & 0xFF;
	}

	/** A UTF-8 string after its byte length, which takes lengthWidth bytes. */
	public String readUTF8AsStringWithLength(int lengthWidth) {
		int length = 0;
		for (int i = 0; i < lengthWidth; i++) {
			// Each byte shifts the length up by eight bits: with width 2, the bytes 0x01 0x02 give
			// 258.
			length = length << 8 | readU8();
		}
		byte[] bytes = new byte[length];
		buffer.get(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
