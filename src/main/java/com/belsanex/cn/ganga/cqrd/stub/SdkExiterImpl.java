/*
 * Provides no exit dialog of its own: exit only tells a non-null listener that no exiter is
 * provided and does nothing else.
 */
package com.belsanex.cn.ganga.cqrd.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;

/**
 * 退出
 * 
 */
public final class SdkExiterImpl implements IExiter {

	public final void exit(Activity activity, SFOnlineExitListener listener) {

		if(listener!=null)
		{
			listener.onNoExiterProvide();
		}
		
	}

}
