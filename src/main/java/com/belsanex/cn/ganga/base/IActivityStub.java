/*
 * Lifecycle hooks of the channel adapter. SFOnlineHelper calls onCreate, onPause, onResume, onStop
 * and onRestart directly, while its onDestroy posts through SdkDispatcher, whose afterDestroy
 * calls applicationDestroy.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;

/**
 * The channel adapter's part in the game activity's lifecycle.
 */
public interface IActivityStub {
	void onCreate(Activity activity);

	void onPause(Activity activity);

	void onRestart(Activity activity);

	void onResume(Activity activity);

	void onStop(Activity activity);

	void onDestroy(Activity activity);

	void applicationDestroy(Activity activity);
}
