/*
 * Starts the SDK login with a LoginListener bound to this manager and relays login success,
 * failure and logout to the listener given to setUserListener. It also holds the static loggedIn
 * flag, which the login listener sets and the activity stub reads to decide whether to show the
 * float view.
 */
package com.belsanex.cn.ganga.cqrd.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IUserManager;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;

/**
 * 登入回调，登出回调
 */
public final class SdkUserManagerImpl implements IUserManager,
		SFOnlineLoginListener {
	public static Boolean loggedIn = false;
	/**
	 * This field is static, so the listener set through any instance serves all instances; when
	 * none is set, relayed events are dropped.
	 */
	private static SFOnlineLoginListener userListener;

	/**
	 * 登入
	 */
	@Override
	public final void login(Activity activity, Object extended) {
		SdkActivityStub.sdkManager.showLogin(activity, true, new LoginListener(this, activity));
	}

	/**
	 * 登出
	 */
	@Override
	public final void logout(Activity activity, Object extended) {
		this.onLogout("onlogout");// 调用回调的接口 退出
		loggedIn = false;
	}

	@Override
	public final void setUserListener(Activity activity, SFOnlineLoginListener userListener) {
		this.userListener = userListener;
	}

	@Override
	public final void onLogout(Object extend) {
		if (userListener != null) {
			userListener.onLogout(extend);
		}
	}

	@Override
	public final void onLoginSuccess(SFOnlineUser user, Object extend) {
		if (userListener != null) {
			userListener.onLoginSuccess(user, extend);
		}
	}

	@Override
	public final void onLoginFailed(String msg, Object extend) {
		if (userListener != null) {
			userListener.onLoginFailed(msg, extend);
		}
	}

}
