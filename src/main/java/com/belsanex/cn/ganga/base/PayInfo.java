/*
 * Carries one purchase from SFOnlineHelper to the charger in mutable public fields.
 * SFOnlineHelper.payInfo leaves isCharge at its default of false.
 */
package com.belsanex.cn.ganga.base;

import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;

/**
 * 支付信息; unitPrice is in fen.
 */
public class PayInfo {
	public int unitPrice;
	public int defaultCount;
	public String itemName;
	public String callBackInfo;
	public String callBackUrl;
	public boolean isCharge;
	public SFOnlinePayResultListener payCallback;
}
