/*
 * Runnable that logs, then has the dispatcher's charger for its context start a pay with the
 * stored PayInfo; it follows the charge task but calls pay instead of charge.
 */
package com.belsanex.cn.ganga.core;

import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.strings.Strings;

/**
 * 支付任务
 * 
 */
final class PayTask implements Runnable {
	private final Context context;
	private final PayInfo info;

	PayTask(SdkDispatcher dispatcher, Context context, PayInfo info) {
		this.dispatcher = dispatcher;
		this.context = context;
		this.info = info;
	}

	@Override
	public final void run() {
		Log.w(dispatcher.tag, IUtils.bytesToString(Strings.payLog));
		try {
			// Exceptions are caught and logged with the exception appended, so a failed pay never
			// reaches the thread running this task.
			dispatcher.charger(context).pay(context, info);
		} catch (Exception exception) {
			Log.w(dispatcher.tag, IUtils.bytesToString(Strings.payLog) + exception);
		}
	}

	private SdkDispatcher dispatcher;
}
