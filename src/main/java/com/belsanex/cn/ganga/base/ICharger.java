/*
 * Both calls take a PayInfo carrying the price in fen, the item and the listener for the result.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

/**
 * 支付与充值
 */
public interface ICharger {
	void pay(Context context, PayInfo payInfo);

	void charge(Context context, PayInfo payInfo);
}
