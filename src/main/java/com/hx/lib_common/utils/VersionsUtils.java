/*
 * Reads this app's version code and name from its own PackageInfo, falling back to 0 or an empty
 * string when the lookup throws NameNotFoundException.
 */
package com.hx.lib_common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 版本信息
 */
public class VersionsUtils {

    /**
     * 版本号,取不到时为0
     */
    public static int getVersionCode(Context context) {
        try {
            // Flags 0: the basic PackageInfo already carries both version fields.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 版本名称,取不到时为""
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // This can be null when the manifest sets no versionName; the fallback only covers the
            // exception.
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
