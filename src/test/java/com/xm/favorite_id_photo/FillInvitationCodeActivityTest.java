package com.xm.favorite_id_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.favorite_id_photo.bean.UserLoginBean;
import com.xm.favorite_id_photo.ui.activity.my.FillInvitationCodeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.StandInServer;

public class FillInvitationCodeActivityTest extends AppTestSupport {

    /** Posts a form to the stand-in as the app would and returns the answer's text. */
    static String post(String path, String... keysAndValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // keysAndValues must hold key and value pairs; with an odd count, the last i + 1 runs past
        // the end of the array.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.add(keysAndValues[i], keysAndValues[i + 1]);
        }
        Request request = new Request.Builder().url(RxhttpUtil.baseUrl + path).post(form.build()).build();
        // try-with-resources closes the response once its body has been read as a string.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** A user the stand-in signs up by phone number. */
    static StandInServer.User signUp(StandInServer server, String phone) throws IOException {
        String answer = post(HttpApi.APP_USER_LOGIN, "userTelephone", phone);
        return server.user(GsonUtils.fromJson(answer, UserLoginBean.class).getUser().getId());
    }

    private FillInvitationCodeActivity activity;

    private String submit(String code) {
        ((EditText) activity.findViewById(R.id.code_et)).setText(code);
        ShadowToast.reset();
        activity.findViewById(R.id.submit).performClick();
        // The toast follows a network answer, so waiting for it keeps submit from returning null.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void friendsCodeIsFilledIn() throws Exception {
        StandInServer.User friend = signUp(server, "13800000001");
        StandInServer.User me = signUp(server, "13800000002");
        MMKVUtils.put("user_id", me.id);
        activity = Robolectric.buildActivity(FillInvitationCodeActivity.class).setup().get();

        // Spaces around the code are expected to be trimmed, since the server must receive
        // friend.myInvCode without them.
        assertEquals("填写成功", submit(" " + friend.myInvCode + " "));
        Map<String, String> params = request(HttpApi.UP_USER_CODE_NUMBER).params;
        assertEquals(friend.myInvCode, params.get("myInvCode"));
        assertEquals(String.valueOf(me.id), params.get("id"));
        // friend's count is read after the submit and must now be 1.
        assertEquals(1, friend.invCodeCount);
        waitUntil(activity::isFinishing);
    }

    @Test
    public void unknownOwnAndSecondCodesAreRefused() throws Exception {
        StandInServer.User friend = signUp(server, "13800000001");
        StandInServer.User other = signUp(server, "13800000003");
        StandInServer.User me = signUp(server, "13800000002");
        MMKVUtils.put("user_id", me.id);
        activity = Robolectric.buildActivity(FillInvitationCodeActivity.class).setup().get();

        assertEquals("邀请码不存在", submit("NOSUCH"));
        assertEquals("不能填写自己的邀请码", submit(me.myInvCode));
        post(HttpApi.UP_USER_CODE_NUMBER, "myInvCode", friend.myInvCode, "id", String.valueOf(me.id));
        assertEquals("你已填写过邀请码", submit(other.myInvCode));
        // The refused attempt must leave other's count at 0, and the screen stays open after every
        // refusal.
        assertEquals(0, other.invCodeCount);
        assertFalse(activity.isFinishing());
    }
}
