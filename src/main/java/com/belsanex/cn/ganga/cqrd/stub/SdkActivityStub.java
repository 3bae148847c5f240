/*
 * Ties the activity lifecycle to the SDK manager held in the static sdkManager. onCreate creates
 * it and sets orientation from the config, pause and stop hide the float view, resume shows it
 * only while logged in, and destroy recycles it. onCreate has to run first, because these methods,
 * the user manager and the charger all dereference sdkManager.
 */
package com.belsanex.cn.ganga.cqrd.stub;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.game.sdk.YTSDKManager;
import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.cqrd.config.ConfigLoader;

public final class SdkActivityStub implements IActivityStub {
	public static YTSDKManager sdkManager;

	public final void applicationInit(Activity activity) {
		
	}

	public final void onCreate(Activity activity) {
		// Resets the shared login flag, so a new activity starts logged out until LoginListener
		// sets it.
		SdkUserManagerImpl.loggedIn = false;
		sdkManager = YTSDKManager.getInstance(activity);
		sdkManager.setIsPortrait(ConfigLoader.getInstance().orientation);
		Log.e("", "screenOrientation=:" + ConfigLoader.getInstance().orientation);
	}

	public final void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent intent) {
		
	}

	public final void onNewIntent(Intent intent) {
		
	}

	public final void onPause(Activity activity) {
		sdkManager.removeFloatView();
	}

	public final void onRestart(Activity activity) {
		
	}

	public final void onResume(Activity activity) {
		if (SdkUserManagerImpl.loggedIn)
			sdkManager.showFloatView();
	}

	public final void onStop(Activity activity) {
		sdkManager.removeFloatView();
	}

	public final void onDestroy(Activity activity) {
		
		sdkManager.recycle();
	}

	public final void applicationDestroy(Activity activity) {
		
	}
}
