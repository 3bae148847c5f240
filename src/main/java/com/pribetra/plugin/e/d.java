/*
 * Lists device-ID sources as anonymous subclasses. Each one either returns a non-null ID or throws
 * b, so a caller deals with only one failure type. aA builds a new array on every call.
 */
package com.pribetra.plugin.e;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.pribetra.plugin.exception.b;

/**
 * A source of the device ID.
 */
public abstract class d {

    /**
     * The ID, or b where this source has none.
     */
    public abstract String d(Context context) throws b;

    /**
     * The sources in the order they are asked: the telephony device ID, then ANDROID_ID.
     */
    public static d[] aA() {
        return new d[] { new d() {
            @Override
            public String d(Context context) throws b {
                String id;
                try {
                    // getDeviceId throws SecurityException when the phone-state permission is
                    // missing; that exception becomes b, like a missing ID.
                    id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                } catch (SecurityException e) {
                    throw new b();
                }
                // A null ID and the fixed all-zero string are both refused with b.
                if (id == null || id.equals("000000000000000")) {
                    throw new b();
                }
                return id;
            }
        }, new d() {
            @Override
            public String d(Context context) throws b {
                String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                // Settings.Secure.getString returns null when the setting is absent, and null is
                // the only value refused here.
                if (id == null) {
                    throw new b();
                }
                return id;
            }
        } };
    }
}
