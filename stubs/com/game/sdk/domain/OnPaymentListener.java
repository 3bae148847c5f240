package com.game.sdk.domain;

/** Part of the channel SDK stand-in (see YTSDKManager): the answer to showPay. */
public interface OnPaymentListener {
	void paymentSuccess(PaymentCallbackInfo info);

	void paymentError(PaymentErrorMsg error);
}
