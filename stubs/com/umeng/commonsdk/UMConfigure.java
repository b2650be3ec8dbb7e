// Stand-in for Umeng's analytics set-up (com.umeng.umsdk:common). The served build's classes fail
// the JVM's bytecode verifier once Robolectric instruments them, so the app's calls land here and
// do nothing; no statistics are sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String key, String channel) {
    }

    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
