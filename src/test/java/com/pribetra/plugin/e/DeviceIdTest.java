/*
 * Checks under Robolectric which ID c.a returns as the shadow telephony device ID and the
 * ANDROID_ID secure setting change, with all steps sharing one static state.
 */
package com.pribetra.plugin.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.pribetra.plugin.exception.b;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdTest {
	@Test
	public void chainKeepsTheFirstValueAndSkipsProvidersWithout() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("000000000000000");
		try {
			// Only the telephony value has been set at this point, and the test expects b to be
			// thrown.
			c.a(app, false);
			fail("no provider has an ID");
		} catch (b expected) {
		}

		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
		assertEquals("a1b2", c.a(app, false));

		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("123456789012345");
		// The new telephony value must not replace the result that was already returned.
		assertEquals("a1b2", c.a(app, false));

		Field kept = c.class.getDeclaredField("deviceId");
		kept.setAccessible(true);
		// The receiver is null because deviceId is static, and once the field is cleared the test
		// expects the telephony value.
		kept.set(null, null);
		assertEquals("123456789012345", c.a(app, false));
	}
}
