/*
 * Stand-in for the app's ad loader (the CSJ ad SDK layer), whose SDK Maven Central does not
 * serve: shows no ad and reports onComplete at once, with time 0, the ad form asked for and
 * isHaveTime false (nothing shown); the banner has no form code and reports -1.
 */
package com.xm.favorite_id_photo.advertising;

import android.app.Activity;
import android.view.ViewGroup;

public class CSJAdvHelper {
    private static final int BANNER_TYPE = -1;

    /** Splash ad into the container. */
    public static void loadCSJKPAdv(Activity activity, ViewGroup container, String codeId, int type, OnSuccessListener listener) {
        listener.onComplete(0, AdvConstant.CSJ_KP_TYPE, false);
    }

    /** Interstitial ad. */
    public static void loadCSJCPAdv(Activity activity, String codeId, int type, OnSuccessListener listener) {
        listener.onComplete(0, AdvConstant.CSJ_CP_TYPE, false);
    }

    /** Banner ad of width x height into the container. */
    public static void loadCSJBannerAdv(Activity activity, String codeId, int width, int height, ViewGroup container, OnSuccessListener listener) {
        listener.onComplete(0, BANNER_TYPE, false);
    }

    /** Reward video ad. */
    public static void loadCSJVideo(Activity activity, String codeId, int type, OnSuccessListener listener) {
        listener.onComplete(0, AdvConstant.CSJ_VIDEO_TYPE, false);
    }
}
