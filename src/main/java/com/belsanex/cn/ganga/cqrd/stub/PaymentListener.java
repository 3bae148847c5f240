/*
 * Forwards the SDK payment result to the callback on the charger's current PayInfo, with fixed
 * messages for success and failure.
 */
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
	public final void paymentSuccess(PaymentCallbackInfo info) {
		// payInfo is read when the result arrives, so a later pay or charge on the same charger
		// decides where this result goes; nothing is done if no callback is set.
		if (charger.payInfo.payCallback != null) {
			charger.payInfo.payCallback.onSuccess("pay success");
			Log.e("", "pay success");
		}
	}

	@Override
	public final void paymentError(PaymentErrorMsg error) {
		if (charger.payInfo.payCallback != null) {
			charger.payInfo.payCallback.onFailed("pay failed");
			Log.e("", "pay failed"+error);
		}
	}
}
