package com.belsanex.cn.ganga.core;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;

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
			SdkDispatcher.access$2500(dispatcher, activity).onDestroy(activity);
			Log.w(dispatcher.tag, IUtils.bytesToString(com.belsanex.cn.ganga.strings.Strings.destroyLog));
			dispatcher.afterDestroy(activity);
		} catch (Exception exception) {
			Log.w(dispatcher.tag,(new StringBuilder(String.valueOf(IUtils.bytesToString(com.belsanex.cn.ganga.strings.Strings.destroyLog)))).append("").append(exception.toString()).toString());
		}
	}

	private SdkDispatcher dispatcher;
}
