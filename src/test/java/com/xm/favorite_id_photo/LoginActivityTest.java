/*
 * Drives the phone login screen: typing a number and tapping get_code asks the server for a code,
 * then typing the code and tapping register logs in. A successful login stores the user in MMKV,
 * posts events and finishes the activity. The helpers fill the EditText before clicking, since the
 * click handlers read the fields when they run. One test follows the successful path against
 * StandInServer's records. The other checks that a malformed number, a code never asked for, a
 * wrong code and a right code for a changed number are all refused without any login request.
 */
package com.xm.favorite_id_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.favorite_id_photo.ui.activity.login.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

public class LoginActivityTest extends AppTestSupport {
    /**
     * Eleven digits; the malformed case drops the last one.
     */
    private static final String PHONE = "13812345678";

    /** Records the codes of the MessageEvents posted while it is registered on EventBus. */
    public static class Events {
        public final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            codes.add(event.getCode());
        }
    }

    private LoginActivity activity;

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void getCode(String phone) {
        type(R.id.edit_phone, phone);
        activity.findViewById(R.id.get_code).performClick();
    }

    private void login(String code) {
        type(R.id.edit_code, code);
        activity.findViewById(R.id.register).performClick();
    }

    @Test
    public void codeThenLoginStoresUserAndPostsEvents() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Events events = new Events();
        // Registered after setup, so only events from the code and login steps are recorded.
        EventBus.getDefault().register(events);

        getCode(PHONE);
        // The code request must carry the typed number; the issued code is read from the server
        // only after the success toast shows the reply has arrived.
        assertEquals(PHONE, request(HttpApi.GET_CODE).params.get("phoneNumber"));
        waitUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // server.lastCode gives the code StandInServer issued for that number, so this is the
        // right code.
        login(String.valueOf(server.lastCode(PHONE)));
        assertEquals(PHONE, request(HttpApi.APP_USER_LOGIN).params.get("userTelephone"));
        // The screen finishes only after a successful login; unregistering afterwards keeps later
        // events out of the list.
        waitUntil(activity::isFinishing);
        EventBus.getDefault().unregister(events);

        // The stored user_id is looked up on the server, so each stored field is compared with the
        // account the server actually holds.
        StandInServer.User user = server.user(MMKVUtils.getInt("user_id", 0));
        assertEquals(PHONE, user.userTelephone);
        assertEquals(PHONE, MMKVUtils.getString("user_Telephone", ""));
        assertEquals(user.userNumber, MMKVUtils.getString("user_number", ""));
        assertEquals(user.myInvCode, MMKVUtils.getString("MY_INV_CODE", ""));
        // Exactly these two events, in this order, and no others.
        assertEquals(List.of(104, 105), events.codes);
    }

    @Test
    public void badPhoneAndWrongCodeAreRefused() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Ten digits, one short, so the format check refuses it with a toast.
        getCode("1381234567");
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());

        type(R.id.edit_phone, PHONE);
        login("0");  // no code asked for yet: nothing matches, not even 0
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        getCode(PHONE);
        waitUntil(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // For a six-digit code this always gives a different six-digit number: 123456 % 900000 +
        // 100001 is 223457, and 950000 gives 150001.
        login(String.valueOf(server.lastCode(PHONE) % 900000 + 100001));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // the right code, but the number was changed after it was sent
        ShadowToast.reset();
        type(R.id.edit_phone, "13912345678");
        login(String.valueOf(server.lastCode(PHONE)));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A condition that already holds serves as a settling step before checking that the screen
        // stayed open.
        waitUntil(() -> true);
        assertFalse(activity.isFinishing());
        // only the valid number asked for a code, and nothing logged in
        List<String> paths = new ArrayList<>();
        server.requests().forEach(r -> paths.add(r.path));
        assertEquals(List.of(HttpApi.GET_CODE), paths);
    }
}
