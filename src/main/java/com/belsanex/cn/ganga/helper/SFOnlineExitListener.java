/*
 * Callback for SFOnlineHelper.exit, answered with either onSDKExit and its flag, or
 * onNoExiterProvide.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlineExitListener {
	void onSDKExit(boolean hasCustomExiter);

	void onNoExiterProvide();
}
