/*
 * Requests an access token with the client-credentials grant and caches it in MMKV under
 * ACCESS_TOKEN, where BodySeg reads it before each request. A response that carries a token
 * overwrites the cached value. Every failure path leaves the earlier value in place and reports
 * nothing to the caller.
 */
package com.xm.favorite_id_photo.baidu;

import androidx.fragment.app.FragmentActivity;

import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthService {
    // 获取token
    public static void getAuth(FragmentActivity fragmentActivity) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("grant_type", "client_credentials");
        params.put("client_id", "YOUR_BAIDU_API_KEY");
        params.put("client_secret", "YOUR_BAIDU_SECRET_KEY");
        RxhttpUtil.getInstance().postFrom(HttpApi.ACCESS_TOKEN_URL, params, fragmentActivity, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String response) {
                // A null body is dropped silently, so the cached token stays as it was.
                if (response == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when the key is absent, for example in an
                    // error body, so nothing is stored in that case.
                    String access_token = jsonObject.getString("access_token");
                    MMKVUtils.put(AppConstant.SPKey.ACCESS_TOKEN, access_token);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public static void getAuth(FragmentActivity fragmentActivity, String ak, String sk) {
    }

}
