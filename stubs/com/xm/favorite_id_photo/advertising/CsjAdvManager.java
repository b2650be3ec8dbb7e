/*
 * Stand-in for the app's ad SDK set-up (the CSJ ad SDK layer), whose SDK Maven Central does
 * not serve: there is no ad SDK to start, so init sets nothing up.
 */
package com.xm.favorite_id_photo.advertising;

import android.content.Context;

public class CsjAdvManager {

    public static void init(Context context) {
    }
}
