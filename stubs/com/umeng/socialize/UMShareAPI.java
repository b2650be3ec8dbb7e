/*
 * Stand-in for Umeng's UMShareAPI (com.umeng.socialize, the sign-in/share SDK), which Maven Central
 * does not serve and which signs in through the QQ / WeChat apps. getPlatformInfo signs in at once:
 * onStart, then onComplete with uid, name and iconurl made from the platform and the device's
 * ANDROID_ID (no picture: iconurl is empty).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    /** The action reported with a user-info sign-in. */
    private static final int ACTION_GET_INFO = 2;

    private static UMShareAPI instance;
    private UMShareConfig shareConfig;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.shareConfig = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // Both callbacks run before this returns, unlike the real SDK, which answers after the QQ
        // or WeChat app replies.
        listener.onStart(platform);
        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Fixed per device and platform, not the user's QQ or WeChat account id.
        String uid = UUID.nameUUIDFromBytes((platform.name() + ":" + androidId)
                .getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("name", platform.name() + "用户" + uid.substring(0, 6));
        data.put("iconurl", "");
        listener.onComplete(platform, ACTION_GET_INFO, data);
    }

    /** The sign-in has already answered in getPlatformInfo: nothing comes back here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
