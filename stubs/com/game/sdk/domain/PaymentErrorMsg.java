package com.game.sdk.domain;

/** Part of the channel SDK stand-in (see YTSDKManager): why a payment failed. */
public class PaymentErrorMsg {
	public int code;
	public String msg;

	public PaymentErrorMsg(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	@Override
	public String toString() {
		return code + " " + msg;
	}
}
