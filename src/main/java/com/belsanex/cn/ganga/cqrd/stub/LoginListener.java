/*
 * Receives the SDK login result and turns it into framework calls: on success it builds a user,
 * notifies the user manager, shows the float view and sets the shared loggedIn flag; on error it
 * clears the flag and reports code and message.
 */
package com.belsanex.cn.ganga.cqrd.stub;

import android.app.Activity;
import android.util.Log;

import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.OnLoginListener;
import com.belsanex.cn.ganga.base.ISFOnlineUserHoloder;
import com.belsanex.cn.ganga.base64.Base64;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

final class LoginListener implements OnLoginListener {
	private SdkUserManagerImpl manager;
	private final Activity activity;

	LoginListener(SdkUserManagerImpl manager, Activity activity) {
		this.manager = manager;
		this.activity = activity;
	}

	@Override
	public final void loginSuccess(LogincallBack callback) {
		String token = callback.user_token;
		String uin = callback.mem_id;
		// The token is passed on as URL-safe Base64 of its bytes in the platform default charset,
		// and the member id is used for both id arguments of createUser.
		String tokenBase64 = Base64
				.encodeBase64URLSafeString(token.getBytes());
		SFOnlineUser user = ISFOnlineUserHoloder.createUser(activity,
				uin,uin, tokenBase64);
		manager.onLoginSuccess(user, "onloginsuccess");
		SdkActivityStub.sdkManager.showFloatView();
		SdkUserManagerImpl.loggedIn = true;
	}

	@Override
	public final void loginError(LoginErrorMsg error) {
		SdkUserManagerImpl.loggedIn = false;
		int errCode = error.code;
		String errMsg = error.msg;
		manager.onLoginFailed(errCode + errMsg, "onloginfailed");
		Log.e("", errCode + errMsg);
	}
}
