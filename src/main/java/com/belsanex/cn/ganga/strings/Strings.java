/*
 * Log texts kept as public byte arrays, one each for pay, charge, exit and destroy.
 */
package com.belsanex.cn.ganga.strings;

/**
 * 日志文本
 */
public final class Strings {
	public static final byte[] payLog = {};
	public static final byte[] chargeLog = {};
	public static final byte[] exitLog = {};
	public static final byte[] destroyLog = {};
}
