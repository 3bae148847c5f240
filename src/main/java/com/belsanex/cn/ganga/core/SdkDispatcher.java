/*
 * A lazily made singleton that owns the channel adapter and a Handler on the main looper. pay,
 * charge, exit and destroy only post a task and return at once, so the work runs later on the main
 * thread, in posting order. Each task is given this dispatcher. The package-private accessors and
 * afterDestroy can be reached only from code in this package.
 */
package com.belsanex.cn.ganga.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.cqrd.stub.AdapterFactory;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

/**
 * Holds the channel adapter and runs the pay, charge, exit and destroy tasks on the main looper.
 */
public final class SdkDispatcher {
	private static SdkDispatcher instance;

	final String tag = "SFOnline";
	private final IAdapterFactory factory = new AdapterFactory();
	/**
	 * Bound to the main looper and not to the caller's looper, so posts made from any thread run
	 * on the UI thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Synchronized, so two threads making the first call at the same time still share one
	 * instance.
	 */
	public static synchronized SdkDispatcher getInstance() {
		if (instance == null) {
			instance = new SdkDispatcher();
		}
		return instance;
	}

	public IAdapterFactory adapter() {
		return factory;
	}

	public void pay(Context context, PayInfo info) {
		// Posting defers the work: callers and tests must let the main looper run before they look
		// for the results.
		handler.post(new PayTask(this, context, info));
	}

	public void charge(Context context, PayInfo info) {
		handler.post(new ChargeTask(this, context, info));
	}

	public void exit(Activity activity, SFOnlineExitListener listener) {
		handler.post(new ExitTask(this, activity, listener));
	}

	public void destroy(Activity activity) {
		handler.post(new DestroyTask(this, activity));
	}

	void afterDestroy(Activity activity) {
		factory.activityStub().applicationDestroy(activity);
	}

	IActivityStub activityStub(Activity activity) {
		return factory.activityStub();
	}

	IExiter exiter(Activity activity) {
		return factory.exiter();
	}

	ICharger charger(Context context) {
		return factory.charger();
	}
}
