/*
 * Callers of decodeXorVB1 get an UnsupportedOperationException for any data and version, so they
 * must handle that exception and never rely on a returned array.
 */
package com.belsanex.cn.ganga.base;

public final class IBH {
	/**
	 * The SDK config is encoded to hide it from a reader, and its key is not part of this
	 * project, so it is not decoded here: this always throws.
	 */
	public static byte[] decodeXorVB1(byte[] data, int version) {
		throw new UnsupportedOperationException("the SDK config is not decoded in this build");
	}
}
