/*
 * Runnable that hands the activity and the exit listener to the dispatcher's exiter and logs once
 * the exit call returns.
 */
package com.belsanex.cn.ganga.core;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.strings.Strings;

/**
 * 退出任务
 * 
 */
final class ExitTask implements Runnable {
	private final Activity activity;
	private final SFOnlineExitListener listener;

	ExitTask(SdkDispatcher dispatcher, Activity activity,
			SFOnlineExitListener listener) {
		this.dispatcher = dispatcher;
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	public final void run() {
		try {
			// The listener is passed on unchanged, so the exiter that is returned decides how the
			// listener is told; any exception is caught and logged, so run never throws.
			dispatcher.exiter(activity).exit(activity, listener);
			Log.w(dispatcher.tag, IUtils.bytesToString(Strings.exitLog));
		} catch (Exception exception) {
			Log.w(dispatcher.tag, IUtils.bytesToString(Strings.exitLog) + exception);
		}
	}

	private SdkDispatcher dispatcher;
}
