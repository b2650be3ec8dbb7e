/*
 * Sends a local image to the endpoint at HttpApi.IMAGE_LASSIFY and passes the raw response text to
 * a BaiDuCallback. The token cached by AuthService must already be stored. The file is read whole,
 * Base64-encoded and URL-encoded, then posted as a form field alongside the token.
 */
package com.xm.favorite_id_photo.baidu;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.Base64Util;
import com.hx.lib_common.utils.MMKVUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;

public class BodySeg {
    /**
     * The callback is never called if no token is stored or if the response is null. Callers get
     * no result in those cases; a file that cannot be read ends in onError.
     */
    public static void body_seg(FragmentActivity fragmentActivity, String filePath, BaiDuCallback callback) {
        // A missing key and an empty stored value both stop the call here.
        String accessToken = MMKVUtils.getString(AppConstant.SPKey.ACCESS_TOKEN, "");
        if (TextUtils.isEmpty(accessToken)) {
            return;
        }
        try {
            byte[] imgData = FileUtil.readFileByBytes(filePath);
            String finalImage = Base64Util.encode(imgData);
            // URLEncoder turns the '+', '/' and '=' that Base64 text can contain into %2B, %2F and
            // %3D.
            String imgParam = URLEncoder.encode(finalImage, "UTF-8");
            HashMap<String, Object> params = new HashMap<>();
            params.put("access_token", accessToken);
            params.put("image", imgParam);
            RxhttpUtil.getInstance().postFrom(HttpApi.IMAGE_LASSIFY, params, fragmentActivity, new RxhttpUtil.RxHttpCallBack() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String response) {
                    if (response == null) {
                        return;
                    }
                    // The callback receives the whole response body, not a file path, despite the
                    // parameter name; the log line runs only after the callback returns.
                    callback.onSuccess(response);
                    Log.e("response", response);
                }

                @Override
                public void onError(String error) {
                    callback.onError(error);
                }

                @Override
                public void onFinish() {
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // Read failures, including a missing file, reach the caller here before any request is
            // made.
            callback.onError(e.getMessage());
        }
    }

    /**
     * onSuccess gets the response body text; onError gets either the HTTP layer's error text or
     * the file-read exception message.
     */
    public interface BaiDuCallback {

        void onSuccess(String path);

        void onError(String msg);
    }
}
