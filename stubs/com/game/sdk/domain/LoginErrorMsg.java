package com.game.sdk.domain;

/** Part of the channel SDK stand-in (see YTSDKManager): why a login failed. */
public class LoginErrorMsg {
	public int code;
	public String msg;

	public LoginErrorMsg(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}
}
