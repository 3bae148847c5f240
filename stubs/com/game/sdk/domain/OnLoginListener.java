package com.game.sdk.domain;

/** Part of the channel SDK stand-in (see YTSDKManager): the answer to showLogin. */
public interface OnLoginListener {
	void loginSuccess(LogincallBack callback);

	void loginError(LoginErrorMsg error);
}
