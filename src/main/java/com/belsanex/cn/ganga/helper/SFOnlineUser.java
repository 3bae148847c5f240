/*
 * Immutable login result: the product code and channel id read from the manifest, plus the
 * channel's user id and token. ISFOnlineUserHoloder builds it, and the getters only read. Product
 * code and channel id are null when the meta-data is missing.
 */
package com.belsanex.cn.ganga.helper;

/**
 * 登录用户
 */
public class SFOnlineUser {
	private final String productCode;
	private final String channelId;
	private final String channelUserId;
	private final String token;

	public SFOnlineUser(String productCode, String channelId, String channelUserId, String token) {
		this.productCode = productCode;
		this.channelId = channelId;
		this.channelUserId = channelUserId;
		this.token = token;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getChannelUserId() {
		return channelUserId;
	}

	public String getToken() {
		return token;
	}
}
