/*
 * Stand-in for the channel's login and pay SDK, which is not part of this project. Each call is
 * written with its arguments to android.util.Log under the tag "YTSDKManager". A login succeeds
 * only with the account that setAccount gave, and a payment only after setPays(true): by default
 * nothing is paid.
 */
package com.game.sdk;

import android.app.Activity;
import android.util.Log;

import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.OnLoginListener;
import com.game.sdk.domain.OnPaymentListener;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;

public class YTSDKManager {
	static final String TAG = "YTSDKManager";
	private static YTSDKManager instance;
	private static String memId;
	private static String userToken;
	private static boolean pays;

	public static synchronized YTSDKManager getInstance(Activity activity) {
		Log.i(TAG, "getInstance " + activity);
		if (instance == null) {
			instance = new YTSDKManager();
		}
		return instance;
	}

	/** The account that the next showLogin signs in; null makes it fail. */
	public static void setAccount(String memId, String userToken) {
		YTSDKManager.memId = memId;
		YTSDKManager.userToken = userToken;
	}

	/** Whether showPay answers paid; false, unpaid, unless a test sets it. */
	public static void setPays(boolean pays) {
		YTSDKManager.pays = pays;
	}

	public void setIsPortrait(int orientation) {
		Log.i(TAG, "setIsPortrait " + orientation);
	}

	public void showFloatView() {
		Log.i(TAG, "showFloatView");
	}

	public void removeFloatView() {
		Log.i(TAG, "removeFloatView");
	}

	public void recycle() {
		Log.i(TAG, "recycle");
	}

	public void showLogin(Activity activity, boolean flag, OnLoginListener listener) {
		Log.i(TAG, "showLogin " + flag);
		if (memId == null) {
			listener.loginError(new LoginErrorMsg(-1, "no account"));
		} else {
			listener.loginSuccess(new LogincallBack(memId, userToken));
		}
	}

	public void showPay(Activity activity, String roleName, String money, String serverId,
			String productName, String productDesc, String orderId, OnPaymentListener listener) {
		Log.i(TAG, "showPay " + roleName + "|" + money + "|" + serverId + "|" + productName + "|"
				+ productDesc + "|" + orderId);
		if (pays) {
			listener.paymentSuccess(new PaymentCallbackInfo());
		} else {
			listener.paymentError(new PaymentErrorMsg(-1, "unpaid"));
		}
	}
}
