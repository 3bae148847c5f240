/*
 * Gives channel chargers a shared first step: createOrder makes an SFOrder whose id is a random
 * UUID with its dashes removed, which is 32 hex digits, and passes it to afterSuccess.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

import java.util.UUID;

/**
 * 计费：先创建订单，再由子类向渠道支付
 */
public abstract class Charger implements ICharger {
	/**
	 * Makes the order with a new, unique id (there is no order server) and hands it to
	 * afterSuccess; anything that fails on the way goes to afterFailed.
	 */
	protected void createOrder(Context context, PayInfo payInfo, DoAfter doAfter, Object extended) {
		try {
			doAfter.afterSuccess(new SFOrder(UUID.randomUUID().toString().replace("-", "")));
		} catch (Exception e) {
			// The try also covers afterSuccess itself, so an exception thrown there reaches
			// afterFailed after the order was already handed out; BaseTest checks this.
			doAfter.afterFailed(e.toString(), e);
		}
	}
}
