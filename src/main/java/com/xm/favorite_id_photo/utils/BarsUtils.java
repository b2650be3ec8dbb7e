/*
 * Detects a display cutout, choosing by SDK level: the display's cutout from Android 10, the decor
 * view's root insets on Android 9, and false below that.
 */
package com.xm.favorite_id_photo.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

/**
 * 刘海屏判断
 */
public class BarsUtils {

    /**
     * True when the screen has a display cutout (notch). Before Android 9 there is no cutout API
     * and the answer is false.
     */
    public static boolean hasNotchInScreen(Activity activity) {
        // Levels are tested newest first, so each branch calls only APIs its level has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The display knows its cutout even before the window is attached, which is the case
            // while a fragment builds its views.
            return activity.getWindowManager().getDefaultDisplay().getCutout() != null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Root insets exist only once the decor view is attached; before that this reads
            // false.
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            return insets != null && insets.getDisplayCutout() != null;
        }
        return false;
    }
}
