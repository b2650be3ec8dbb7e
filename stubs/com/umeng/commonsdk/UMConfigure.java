// Stand-in for Umeng's analytics set-up (com.umeng.umsdk:common). The served build's classes fail
// the JVM's bytecode verifier once Robolectric instruments them, so the app's calls land here and
// only record what was asked; no statistics are sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static boolean initialized;
    private static boolean logEnabled;

    public static void preInit(Context context, String key, String channel) {
        appKey = key;
    }

    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
        appKey = key;
        initialized = true;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
