/*
 * Stand-in for Umeng's PlatformConfig (com.umeng.socialize, the sign-in/share SDK), which Maven
 * Central does not serve: the platform keys MyApp sets are not needed by the stand-in sign-in.
 */
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String id, String key) {
    }

    public static void setQQFileProvider(String authority) {
    }
}
