/*
 * The static facade the game calls. Lifecycle, login, logout and data calls go straight to the
 * adapter's parts on the caller's thread. onDestroy, exit, pay and charge go through SdkDispatcher
 * and run later on the main looper. pay and charge first pack their arguments into a new PayInfo,
 * so each request has its own object.
 */
package com.belsanex.cn.ganga.helper;

import android.app.Activity;
import android.content.Context;

import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.core.SdkDispatcher;

/**
 * The game's entry to the SDK: each call goes to the one SdkDispatcher and through it to the
 * channel adapter.
 */
public final class SFOnlineHelper {
	/**
	 * Each call fetches the dispatcher singleton, so the first helper call creates it along with
	 * its main-looper Handler.
	 */
	private static IAdapterFactory adapter() {
		return SdkDispatcher.getInstance().adapter();
	}

	public static void onCreate(Activity activity) {
		adapter().activityStub().onCreate(activity);
	}

	public static void onPause(Activity activity) {
		adapter().activityStub().onPause(activity);
	}

	public static void onResume(Activity activity) {
		adapter().activityStub().onResume(activity);
	}

	public static void onStop(Activity activity) {
		adapter().activityStub().onStop(activity);
	}

	public static void onRestart(Activity activity) {
		adapter().activityStub().onRestart(activity);
	}

	/**
	 * Unlike the other lifecycle calls, this one posts, so the destroy work runs only once the
	 * main looper reaches it, after this method has returned.
	 */
	public static void onDestroy(Activity activity) {
		SdkDispatcher.getInstance().destroy(activity);
	}

	public static void setLoginListener(Activity activity, SFOnlineLoginListener listener) {
		adapter().userManager().setUserListener(activity, listener);
	}

	public static void login(Activity activity, Object customParams) {
		adapter().userManager().login(activity, customParams);
	}

	public static void logout(Activity activity, Object customParams) {
		adapter().userManager().logout(activity, customParams);
	}

	public static void exit(Activity activity, SFOnlineExitListener listener) {
		SdkDispatcher.getInstance().exit(activity, listener);
	}

	/** unitPrice is in fen. */
	public static void pay(Context context, int unitPrice, String itemName, int count,
			String callBackInfo, String callBackUrl, SFOnlinePayResultListener listener) {
		// Returns before payment starts; the listener hears the outcome later. In GameTest, a
		// price of 600 fen reaches the channel as 6 yuan.
		SdkDispatcher.getInstance().pay(context,
				payInfo(unitPrice, itemName, count, callBackInfo, callBackUrl, listener));
	}

	/**
	 * Builds the same PayInfo as pay and differs only in the dispatcher path it takes.
	 */
	public static void charge(Context context, int unitPrice, String itemName, int count,
			String callBackInfo, String callBackUrl, SFOnlinePayResultListener listener) {
		SdkDispatcher.getInstance().charge(context,
				payInfo(unitPrice, itemName, count, callBackInfo, callBackUrl, listener));
	}

	/**
	 * count goes into defaultCount, and isCharge is never set here, so it stays false. In SdkTest,
	 * 250 fen with count 3 is shown to the channel as 7.5 yuan.
	 */
	private static PayInfo payInfo(int unitPrice, String itemName, int count,
			String callBackInfo, String callBackUrl, SFOnlinePayResultListener listener) {
		PayInfo info = new PayInfo();
		info.unitPrice = unitPrice;
		info.itemName = itemName;
		info.defaultCount = count;
		info.callBackInfo = callBackInfo;
		info.callBackUrl = callBackUrl;
		info.payCallback = listener;
		return info;
	}

	/**
	 * Runs on the caller's thread with no posting, unlike pay and charge.
	 */
	public static void setData(Context context, String key, Object value) {
		adapter().extend().setData(context, key, value);
	}

	public static void setRoleData(Context context, String roleName, String roleId,
			String dataType, String roleZone, String mParty) {
		adapter().extend().setRoleData(context, roleName, roleId, dataType, roleZone, mParty);
	}
}
