package com.belsanex.cn.ganga.core;

import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.base.PayInfo;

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
		Log.w(dispatcher.tag, IUtils.bytesToString(com.belsanex.cn.ganga.strings.Strings.payLog));
		try {
			SdkDispatcher.access$2700(dispatcher, context).pay(context, info);
		} catch (Exception exception) {
			Log.w(dispatcher.tag,(new StringBuilder(String.valueOf(IUtils.bytesToString(com.belsanex.cn.ganga.strings.Strings.payLog)))).append("").append(exception.toString()).toString());
		}
	}

	private SdkDispatcher dispatcher;
}
