/*
 * Pay outcome callbacks: the success text, the failure reason, and the order number.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlinePayResultListener {
	void onSuccess(String result);

	void onFailed(String reason);

	void onOderNo(String orderNo);
}
