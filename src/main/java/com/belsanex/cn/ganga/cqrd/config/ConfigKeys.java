package com.belsanex.cn.ganga.cqrd.config;

/**
 * 配置密钥
 * 
 */
public final class ConfigKeys {
	/**
	 * 主密钥
	 */
	static public final byte[] primaryKey = {};
	/**
	 * 备密钥
	 */
	static public final byte[] secondaryKey = {};

}
