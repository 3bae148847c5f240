package com.pribetra.plugin.e;

import android.content.Context;
import android.content.pm.PackageManager;

import com.pribetra.plugin.exception.b;

public class c {

    /**
     * Holds the first non-null value found; volatile so the unlocked read at the top sees a value
     * written under the lock.
     */
    private static volatile String deviceId;

    /**
     * Fills deviceId once, from the first provider in d.aA() that returns a value. A provider
     * throwing b is skipped. If none gives a value, b is thrown and the next call tries again.
     */
    public static String a(Context context, boolean flag) throws b {
        String ret = deviceId;

        if (ret == null) {
            synchronized (c.class) {
                ret = deviceId;

                if (ret == null) {
                    // the first provider that yields a value wins
                    for (d provider : d.aA()) {
                        try {
                            deviceId = provider.d(context);
                            ret = deviceId;
                        } catch (b ignored) {

                        }

                        if (ret != null) {
                            break;
                        }
                    }
                }
            }

            if (ret == null) {
                throw new b();
            }
        }

        return ret;
    }

    private static void checkPermission(Context context, String permission) {
        if (context.getPackageManager().checkPermission(permission, context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Permission " + permission + " is required");
        }
    }

}
