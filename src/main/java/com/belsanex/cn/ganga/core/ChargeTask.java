/*
 * Runnable that logs, then asks the dispatcher for the charger for its context and starts a charge
 * with the stored PayInfo.
 */
package com.belsanex.cn.ganga.core;

import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.strings.Strings;

/**
 * 充值任务
 * 
 */
final class ChargeTask implements Runnable {
	private final Context context;
	private final PayInfo info;

	ChargeTask(SdkDispatcher dispatcher, Context context, PayInfo info) {
		this.dispatcher = dispatcher;
		this.context = context;
		this.info = info;
	}

	@Override
	public final void run() {
		Log.w(dispatcher.tag, IUtils.bytesToString(Strings.chargeLog));
		try {
			// Any exception from the charger lookup or the charge is caught and logged with the
			// same message, so run never throws to its caller.
			dispatcher.charger(context).charge(context, info);
		} catch (Exception exception) {
			Log.w(dispatcher.tag, IUtils.bytesToString(Strings.chargeLog) + exception);
		}
	}

	private SdkDispatcher dispatcher;
}
