/*
 * Stand-in for the TuSDK camera SDK's entry point (org.lasque.tusdk), which Maven Central does not
 * serve and which drives a device camera. init, enableDebugLog and setResourcePackageClazz record
 * what they are given; checkFilterManager calls its delegate back with the filter manager.
 */
package org.lasque.tusdk.core;

import android.content.Context;

import org.lasque.tusdk.core.seles.tusdk.FilterManager;

public class TuSdk {
    private static final FilterManager filterManager = new FilterManager();
    private static Context appContext;
    private static String appKey;
    private static boolean debugLog;
    private static Class<?> resourcePackageClazz;

    public static void init(Context context, String key) {
        appContext = context;
        appKey = key;
    }

    public static void enableDebugLog(boolean enable) {
        debugLog = enable;
    }

    public static void setResourcePackageClazz(Class<?> clazz) {
        resourcePackageClazz = clazz;
    }

    public static void checkFilterManager(FilterManager.FilterManagerDelegate delegate) {
        delegate.onFilterManagerInited(filterManager);
    }
}
