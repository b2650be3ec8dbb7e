/*
 * Tests ThirdLoginActivity's gates and its WeChat login. Every login button is refused with a
 * toast until the agreement box is ticked; after that, WeChat and QQ also need their app
 * installed. A WeChat login sends APP_WX_LOGIN, stores the returned user in MMKV, posts event code
 * 104 on EventBus and finishes. ShadowPackageManager fakes an installed app by adding a launcher
 * activity.
 */
package com.xm.favorite_id_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.favorite_id_photo.ui.activity.login.LoginActivity;
import com.xm.favorite_id_photo.ui.activity.login.ThirdLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.StandInServer;

public class ThirdLoginActivityTest extends AppTestSupport {

    private ThirdLoginActivity activity;

    private String clickToast(int id) {
        // Reset first so an earlier toast is not mistaken for this click's; gives null if this
        // click shows none.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private void install(String pkg) {
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        // A launcher activity with a MAIN/LAUNCHER filter under that package makes the package
        // appear installed to the package manager.
        ComponentName launcher = new ComponentName(pkg, pkg + ".Launcher");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
    }

    @Test
    public void weChatLoginStoresUserAndPosts104() {
        activity = Robolectric.buildActivity(ThirdLoginActivity.class).setup().get();
        install("com.tencent.mm");
        // Records the codes posted on EventBus while registered; it is unregistered before the
        // check.
        LoginActivityTest.Events events = new LoginActivityTest.Events();
        EventBus.getDefault().register(events);

        activity.findViewById(R.id.is_agree_iv).performClick();
        activity.findViewById(R.id.login_wechat).performClick();

        Map<String, String> params = request(HttpApi.APP_WX_LOGIN).params;
        waitUntil(activity::isFinishing);
        EventBus.getDefault().unregister(events);
        // The user is looked up by the id the app stored, and its openid must be the one the
        // request sent.
        StandInServer.User user = server.user(MMKVUtils.getInt("user_id", 0));
        assertEquals(params.get("openid"), user.openid);
        assertTrue(params.get("nickname").startsWith("WEIXIN"));
        assertEquals(user.userNumber, MMKVUtils.getString("user_number", ""));
        assertEquals(user.myInvCode, MMKVUtils.getString("MY_INV_CODE", ""));
        assertEquals(List.of(104), events.codes);
    }

    @Test
    public void agreementAndInstalledAppAreRequired() {
        activity = Robolectric.buildActivity(ThirdLoginActivity.class).setup().get();
        for (int id : new int[] {R.id.login_wechat, R.id.login_qq, R.id.login_phone}) {
            assertEquals("请先同意用户协议、隐私政策", clickToast(id));
        }
        // No refused tap may start anything.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.is_agree_iv).performClick();
        assertEquals("请安装微信客户端", clickToast(R.id.login_wechat));
        assertEquals("请安装QQ客户端", clickToast(R.id.login_qq));
        // Phone login needs no installed app: once agreed, it opens LoginActivity and sends no
        // request.
        activity.findViewById(R.id.login_phone).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        waitUntil(() -> true);
        assertTrue(server.requests().isEmpty());
    }
}
