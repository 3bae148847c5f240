/*
 * Login side of a channel adapter. SFOnlineHelper passes the game's custom params in as extended,
 * and the listener set by setUserListener takes success, failure and logout.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;

import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;

/**
 * 登入与登出
 */
public interface IUserManager {
	void login(Activity activity, Object extended);

	void logout(Activity activity, Object extended);

	void setUserListener(Activity activity, SFOnlineLoginListener userListener);
}
