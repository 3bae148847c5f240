/*
 * Callback pair for Charger.createOrder: afterSuccess gets the new order, and afterFailed gets the
 * exception's text together with the exception.
 */
package com.belsanex.cn.ganga.base;

/**
 * What follows an order's creation.
 */
public interface DoAfter {
	void afterSuccess(SFOrder sfOrder);

	void afterFailed(String errorInfo, Exception exception);
}
