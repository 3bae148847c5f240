package com.game.sdk.domain;

/** Part of the channel SDK stand-in (see YTSDKManager): the account of a successful login. */
public class LogincallBack {
	public String mem_id;
	public String user_token;

	public LogincallBack(String mem_id, String user_token) {
		this.mem_id = mem_id;
		this.user_token = user_token;
	}
}
