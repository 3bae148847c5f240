/*
 * Lazily creates one loader that reads a bundled resource, decodes it, checks that its first
 * 32-bit value equals a fixed constant, skips four length-prefixed strings and keeps the next
 * unsigned byte as the orientation. Any failure leaves orientation at 0 and prints a stack trace,
 * and the instance is still returned.
 */
package com.belsanex.cn.ganga.cqrd.config;

import com.belsanex.cn.ganga.base.IBH;
import com.belsanex.cn.ganga.base.IPR;
import com.belsanex.cn.ganga.base.IPW;
import com.belsanex.cn.ganga.base.IR;

import java.io.InputStream;

/**
 * 配置加载器
 * 
 */
public class ConfigLoader {
	// 配置加载器单例实例
	static private ConfigLoader instance = null;

	/**
	 * 读取加密的配置文件
	 */
	static private IPW readConfigBytes() {
		InputStream is = null;
		IPW os = null;
		try {
			is = ConfigLoader.class.getResourceAsStream(IR
					.Base() + new String(ConfigKeys.primaryKey));
			os = new IPW();
			byte[] buffer = new byte[1024];
			int len;
			// A missing resource leaves is null, so read throws and the method returns null, which
			// getInstance treats as a load failure.
			while ((len = is.read(buffer, 0, buffer.length)) >= 0) {
				os.write(buffer, 0, len);
			}
		} catch (Throwable t) {
			return null;
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (Throwable t) {
			}
		}
		return os;
	}

	public static ConfigLoader getInstance() {
		if (instance == null) {
			instance = new ConfigLoader();
			try {
				byte[] data = IBH.decodeXorVB1(
						readConfigBytes().toByteArray(), 7);
				IPR is = new IPR(data);
				if (is.readI32() != -1995896575) {
					throw new Exception();
				}
				is.readUTF8AsStringWithLength(2);
				is.readUTF8AsStringWithLength(2);
				is.readUTF8AsStringWithLength(2);
				is.readUTF8AsStringWithLength(2);
				instance.orientation = is.readU8();
			} catch (Throwable t) {
				Exception e = new Exception("don't find the necessary configuration file");
				e.printStackTrace();
			}
		}
		return instance;
	}

	public int orientation = 0;
}
