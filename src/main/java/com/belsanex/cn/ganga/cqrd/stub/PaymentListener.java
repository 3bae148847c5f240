package com.belsanex.cn.ganga.cqrd.stub;

import android.util.Log;

import com.game.sdk.domain.OnPaymentListener;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;

final class PaymentListener implements OnPaymentListener {
	private SdkChargerImpl charger;

	PaymentListener(SdkChargerImpl charger) {
		this.charger = charger;
	}

	@Override
	public final void paymentSuccess(PaymentCallbackInfo paymentcallbackinfo) {
		if (charger.payInfo.payCallback != null) {
			charger.payInfo.payCallback.onSuccess("pay success");
			Log.e("", "pay success");
		}
	}

	@Override
	public final void paymentError(PaymentErrorMsg paymenterrormsg) {
		if (charger.payInfo.payCallback != null) {
			charger.payInfo.payCallback.onFailed("pay failed");
			Log.e("", "pay failed"+paymenterrormsg);
		}
	}
}
