package com.game.sdk.domain;

/** Part of the channel SDK stand-in (see YTSDKManager): a payment that went through. */
public class PaymentCallbackInfo {
}
