/*
 * Plain JUnit checks, with no Android runtime, of SFMoney's conversion from fen to yuan and of
 * Charger.createOrder's ids and failure path. A null Context works because createOrder never reads
 * it.
 */
package com.belsanex.cn.ganga.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The rules that pay and charge rest on: prices and orders. */
public class BaseTest {
	@Test
	public void fenBecomeYuanExactly() {
		// 600 fen times 2 is 1200 fen, which is 12.00 yuan and shows as 12; 1 fen keeps its two
		// places and shows as 0.01.
		assertEquals("12", yuan(600, 2));
		assertEquals("12.5", yuan(1250, 1));
		assertEquals("0.01", yuan(1, 1));
	}

	private static String yuan(int fen, int count) {
		return SFMoney.createFromRMBFen(new BigDecimal(fen)).multiply(new BigDecimal(count))
				.valueOfRMBYuan().toString();
	}

	@Test
	public void ordersAreUniqueAndAFailureAfterThemIsReported() {
		List<String> seen = new ArrayList<>();
		// Empty pay and charge bodies are enough, as only the inherited createOrder is under test.
		Charger charger = new Charger() {
			public void pay(Context context, PayInfo payInfo) {
			}

			public void charge(Context context, PayInfo payInfo) {
			}
		};
		DoAfter after = new DoAfter() {
			public void afterSuccess(SFOrder order) {
				seen.add(order.orderId);
				// The second afterSuccess records its id and then throws, so afterFailed adds the
				// exception's toString: three entries in all.
				if (seen.size() == 2) {
					throw new IllegalStateException("channel gone");
				}
			}

			public void afterFailed(String errorInfo, Exception exception) {
				seen.add(errorInfo);
			}
		};
		charger.createOrder(null, new PayInfo(), after, null);
		charger.createOrder(null, new PayInfo(), after, null);

		assertEquals(3, seen.size());
		assertNotEquals(seen.get(0), seen.get(1));
		assertEquals("java.lang.IllegalStateException: channel gone", seen.get(2));
	}
}
