/*
 * Static shortcuts to MMKV's default instance for int, boolean and String values; each call
 * fetches the instance, so nothing is cached here. Reading a missing key returns the caller's
 * default.
 */
package com.hx.lib_common.utils;

import com.tencent.mmkv.MMKV;

/**
 * 本地存储(MMKV),使用前须在Application中MMKV.initialize
 */
public class MMKVUtils {

    public static void put(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static void put(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * A null value removes the key, so a later getString returns its default.
     */
    public static void put(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * defaultValue is returned when the key was never stored or was removed; an int stored as 0
     * returns 0, not the default.
     */
    public static int getInt(String key, int defaultValue) {
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    public static void remove(String key) {
        MMKV.defaultMMKV().removeValueForKey(key);
    }
}
