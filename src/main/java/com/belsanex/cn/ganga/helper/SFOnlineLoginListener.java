/*
 * Login callbacks: success with the SFOnlineUser, failure with a reason, and logout; every call
 * also takes custom params.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlineLoginListener {
	void onLoginSuccess(SFOnlineUser user, Object customParams);

	void onLoginFailed(String reason, Object customParams);

	void onLogout(Object customParams);
}
