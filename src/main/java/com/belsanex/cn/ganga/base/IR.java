/*
 * Returns a fixed folder path that has a leading and a trailing slash.
 */
package com.belsanex.cn.ganga.base;

public final class IR {
	/** The class-path folder of the SDK's packed resources. */
	public static String Base() {
		return "/ganga/";
	}
}
