package com.pribetra.plugin.e;

import android.content.Context;

import com.pribetra.plugin.exception.b;

public class c {

    /**
     * Holds the first non-null value found; volatile so the unlocked read at the top sees a value
     * written under the lock.
     */
    private static volatile String dq;

    /**
     * Fills dq once, from the first provider in d.aA() that returns a value. A provider throwing b
     * is skipped. If none gives a value, b is thrown and the next call tries again.
     */
    public static String a(Context context, boolean flag) throws b {
        String ret = dq;

        if (ret == null) {
            synchronized (c.class) {
                ret = dq;

                if (ret == null) {
                    // the first provider that yields a value wins
                    for (d provider : d.aA()) {
                        try {
                            dq = provider.d(context);
                            ret = dq;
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

    private static void b(Context context, String permission) {
        if (context.getPackageManager().checkPermission(permission, context.getPackageName()) != 0) {
            throw new SecurityException("Permission " + permission + " is required");
        }
    }

}
