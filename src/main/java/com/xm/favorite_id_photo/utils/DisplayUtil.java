/*
 * Converts between dp and px with the display density and reads the display height; conversions
 * round half up by adding 0.5 before truncating.
 */
package com.xm.favorite_id_photo.utils;

import android.content.Context;

/**
 * dp、px 转换与屏幕尺寸
 */
public class DisplayUtil {

    /**
     * px 转 dp, rounded to the nearest whole dp.
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 100 px at density 3 gives 33.33 + 0.5, truncated to 33 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * dp 转 px, rounded to the nearest whole pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 屏幕高度 in px (the area the app can use, without the navigation bar).
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
