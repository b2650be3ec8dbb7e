/*
 * Stand-in for TuSDK's log helper (org.lasque.tusdk), which Maven Central does not serve:
 * String.format-style debug lines to the Android log.
 */
package org.lasque.tusdk.core.utils;

import android.util.Log;

public class TLog {
    private static final String TAG = "TuSdk";

    public static void d(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }
}
