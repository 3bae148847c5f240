/*
 * Handles both pay and charge by first requesting an order through the base class and then, once
 * the order exists, opening the SDK payment screen. The PayInfo and the activity stay in fields
 * between the request and afterSuccess, and PaymentListener later reads the same PayInfo.
 */
package com.belsanex.cn.ganga.cqrd.stub;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.base.Charger;
import com.belsanex.cn.ganga.base.DoAfter;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.base.SFMoney;
import com.belsanex.cn.ganga.base.SFOrder;

import java.math.BigDecimal;

public final class SdkChargerImpl extends Charger implements DoAfter {
	private Activity activity;
	PayInfo payInfo;

	@Override
	public final void pay(Context context, PayInfo payInfo) {// 支付，订单创建后在afterSuccess方法里处理
		// The cast throws for any Context that is not an Activity; the activity is later passed to
		// showPay.
		activity = (Activity) context;
		payInfo.isCharge = false;
		this.payInfo = payInfo;
		// 先向计费服务请求订单，请求成功将调用afterSuccess
		super.createOrder(context, payInfo, this, null);
	}

	@Override
	public final void charge(Context context, PayInfo payInfo) {// 充值
		activity = (Activity) context;
		payInfo.isCharge = true;
		this.payInfo = payInfo;
		// 先向计费服务请求订单，请求成功将调用afterSuccess
		super.createOrder(context, payInfo, this, null);
	}

	@Override
	public final void afterFailed(String errorInfo, Exception exception) {
		if (payInfo.payCallback != null) {
			payInfo.payCallback.onFailed(errorInfo);
		}
	}

	/**
	 * 计费服务已返回，订单也创建了
	 */
	@Override
	public final void afterSuccess(SFOrder sfOrder) {
		// Both branches call doPay, so pay and charge reach the same payment screen.
		if (payInfo.isCharge) {
			doPay(sfOrder);
		} else {
			doPay(sfOrder);
		}
	}

	/**
	 * 执行充值
	 * 
	 */
	private void doPay(SFOrder sfOrder) {
		Log.e("", "dopay");
		// The amount is unitPrice in fen times defaultCount, then shown in yuan: a unitPrice of
		// 600 and a defaultCount of 2 give 1200 fen, which is 12 yuan.
		String mprice = SFMoney
				.createFromRMBFen(new BigDecimal(payInfo.unitPrice))
				.multiply(new BigDecimal(payInfo.defaultCount)).valueOfRMBYuan()
				.toString();
		String roleName = SdkExtendImpl.roleName;
		String roleZone = SdkExtendImpl.roleZone;
		String pName = payInfo.itemName;
		String pDesc = payInfo.itemName;
		String payOrderID = sfOrder.orderId;
		SdkActivityStub.sdkManager.showPay(activity, roleName, mprice, roleZone, pName, pDesc, payOrderID,new PaymentListener(this));
	}

}
