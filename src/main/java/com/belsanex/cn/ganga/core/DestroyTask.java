/*
 * Runnable that calls the activity stub's onDestroy for the activity, logs, then lets the
 * dispatcher do its after-destroy step.
 */
package com.belsanex.cn.ganga.core;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.strings.Strings;

/**
 * 回收任务
 * 
 */
final class DestroyTask implements Runnable {
	private final Activity activity;

	DestroyTask(SdkDispatcher dispatcher, Activity activity) {
		this.dispatcher = dispatcher;
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			dispatcher.activityStub(activity).onDestroy(activity);
			Log.w(dispatcher.tag, IUtils.bytesToString(Strings.destroyLog));
			// Runs only after onDestroy returned normally; if the stub throws, this step and the
			// first log are skipped and the exception is logged instead.
			dispatcher.afterDestroy(activity);
		} catch (Exception exception) {
			Log.w(dispatcher.tag, IUtils.bytesToString(Strings.destroyLog) + exception);
		}
	}

	private SdkDispatcher dispatcher;
}
