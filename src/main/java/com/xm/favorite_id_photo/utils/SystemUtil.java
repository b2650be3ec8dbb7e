/*
 * Reads the height of the system status bar in pixels, for screens that need to lay out content
 * below it.
 */
package com.xm.favorite_id_photo.utils;

import android.content.Context;

/**
 * 系统相关
 */
public class SystemUtil {

    /**
     * 状态栏高度 in px, from the framework's status_bar_height dimension; 0 if it is not defined.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier answers 0 for a name it cannot resolve, so in that case result stays at
        // its starting 0.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
