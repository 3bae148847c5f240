/*
 * Shows a single full-window View filled with the subclass's colour, then calls onSplashStop after
 * SPLASH_MILLIS; the subclass decides what comes next. StartTest sees the next activity after
 * idling for three seconds.
 */
package com.belsanex.cn.ganga.helper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

/**
 * 闪屏: a plain screen in getBackgroundColor() for SPLASH_MILLIS, then onSplashStop().
 */
public abstract class SFOnlineSplashActivity extends Activity {
	static final long SPLASH_MILLIS = 2000;

	public abstract int getBackgroundColor();

	public abstract void onSplashStop();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = new View(this);
		// getBackgroundColor is called during onCreate, before the view is shown, so a subclass
		// must be able to answer it at that point.
		view.setBackgroundColor(getBackgroundColor());
		setContentView(view);
		// A Handler made in onCreate binds to the main looper, so onSplashStop runs on the UI
		// thread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				onSplashStop();
			}
		}, SPLASH_MILLIS);
	}
}
