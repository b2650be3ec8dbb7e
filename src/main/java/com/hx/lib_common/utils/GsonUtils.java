/*
 * Parses JSON into a given class with one shared Gson instance, which Gson allows across threads.
 */
package com.hx.lib_common.utils;

import com.google.gson.Gson;

/**
 * Gson解析
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
