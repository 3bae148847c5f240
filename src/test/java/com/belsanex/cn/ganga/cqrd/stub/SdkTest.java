/*
 * Robolectric tests of the channel layer behind MainActivity: a charge run end to end through the
 * main looper, and a config load from scratch that must report its missing file.
 */
package com.belsanex.cn.ganga.cqrd.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.belsanex.cn.ganga.core.SdkDispatcher;
import com.belsanex.cn.ganga.cqrd.config.ConfigLoader;
import com.belsanex.cn.ganga.helper.SFOnlineHelper;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.dalverex.rjxg.MainActivity;
import com.game.sdk.YTSDKManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The SDK layer beneath MainActivity: charge and the config. */
@RunWith(RobolectricTestRunner.class)
public class SdkTest {
	@Test
	public void chargeRunsThroughChargeTaskAndThePaidAnswerReturns() {
		Activity game = Robolectric.buildActivity(MainActivity.class).setup().get();
		List<String> answers = new ArrayList<>();
		// setPays is static state shared between tests, so finally turns it off again even if
		// charge throws.
		YTSDKManager.setPays(true);
		try {
			SFOnlineHelper.charge(game, 250, "Gem", 3, "3|1001|7|Hero", "http://pay",
					new SFOnlinePayResultListener() {
						public void onSuccess(String result) {
							answers.add("success " + result);
						}

						public void onFailed(String reason) {
							answers.add("failed " + reason);
						}

						public void onOderNo(String orderNo) {
						}
					});
			// charge only posts its work; idling the main looper runs the task and the channel's
			// answer.
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			YTSDKManager.setPays(false);
		}

		// SFOnlineHelper.payInfo never sets isCharge, so a true value here shows the charge path
		// marked the PayInfo the charger holds.
		assertTrue(((SdkChargerImpl) SdkDispatcher.getInstance().adapter().charger()).payInfo.isCharge);
		List<ShadowLog.LogItem> sdk = ShadowLog.getLogsForTag("YTSDKManager");
		String pay = sdk.get(sdk.size() - 1).msg;
		// 250 fen times 3 is 750 fen, which shows as 7.5 yuan. The role fields on either side of
		// it are empty because this test sets no role data. The order id is 32 lowercase hex
		// digits, like a UUID without its dashes.
		assertTrue(pay, pay.matches("showPay \\|7\\.5\\|\\|Gem\\|Gem\\|[0-9a-f]{32}"));
		assertEquals(Arrays.asList("success pay success"), answers);
	}

	@Test
	public void configWithoutItsKeyIsReportedAndOrientationStaysZero() throws Exception {
		Field instance = ConfigLoader.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// Clearing the static field makes getInstance start with no instance, so the load and its
		// message happen inside this test.
		instance.set(null, null);
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream old = System.err;
		// System.err is swapped out to catch the loader's message and restored in finally, so
		// later tests print normally.
		System.setErr(new PrintStream(err, true));
		try {
			assertEquals(0, ConfigLoader.getInstance().orientation);
		} finally {
			System.setErr(old);
		}
		assertTrue(err.toString().contains("don't find the necessary configuration file"));
	}
}
