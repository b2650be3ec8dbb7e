/*
 * Gives static colour and string look-ups resolved against the object that Utils.getApp() returns,
 * so callers pass only a resource id.
 */
package com.xm.favorite_id_photo.utils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * Resource look-ups through the application context, for places without a Context at hand.
 */
public class UIUtils {

    /**
     * ContextCompat hides the API-level difference in Context.getColor.
     */
    public static int getColor(int resId) {
        return ContextCompat.getColor(Utils.getApp(), resId);
    }

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }
}
