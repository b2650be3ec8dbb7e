/*
 * Covers SplashActivity's launch paths. On the first launch PrivacyPolicyDialog appears; agreeing
 * stores consent, and its links open AgreementActivity. Later launches skip the dialog, fetch the
 * ad switches and the stored user's record, write both into MMKV and finish into MainActivity.
 * Server replies are shaped through standin.* system properties that setting records and
 * clearSettings removes after each test. hold swaps the RxHttp client so that one reply can be
 * delayed to force the order of the two requests.
 */
package com.xm.favorite_id_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.favorite_id_photo.dialog.PrivacyPolicyDialog;
import com.xm.favorite_id_photo.ui.activity.agreement.AgreementActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import rxhttp.wrapper.param.RxHttp;
import standin.StandInServer;

public class SplashActivityTest extends AppTestSupport {
    /**
     * Keys set during the current test, so no property leaks into the next one.
     */
    private final List<String> settings = new ArrayList<>();

    /** Sets a stand-in setting (system property standin.key) for this test. */
    private void setting(String key, String value) {
        System.setProperty("standin." + key, value);
        settings.add(key);
    }

    @After
    public void clearSettings() {
        for (String key : settings) {
            System.clearProperty("standin." + key);
        }
    }

    @Test
    public void firstLaunchAgreeStoresConsentAndOpensMain() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity activity = controller.get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyPolicyDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_sure).performClick();

        // Agreeing stores isFirst as false, and both the switch request and the user request
        // follow.
        assertFalse(MMKVUtils.getBoolean("isFirst", true));
        assertEquals("1", request(HttpApi.WHETHER_OPEN).params.get("editionNumber"));
        request(HttpApi.GET_APPUSER);
        waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // No switch is set in this test, so openScreen is stored as 0 instead of staying unset
        // (-1).
        assertEquals(0, MMKVUtils.getInt("openScreen", -1));
    }

    @Test
    public void firstLaunchLinksOpenAgreementsAndDisagreeCloses() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView terms = dialog.findViewById(R.id.terms_service);
        Spanned text = (Spanned) terms.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Each row holds the link text shown, the title expected by AgreementActivity and the
        // expected url extra.
        String[][] expected = {{"《用户协议》", "用户协议", HttpApi.USER_AGREEMENT},
                {"《隐私政策》", "隐私协议", HttpApi.PRIVACY_AGREEMENT}};
        for (String[] link : expected) {
            int start = text.toString().indexOf(link[0]);
            // The span that covers the link's first character is clicked directly, as a tap there
            // would do.
            text.getSpans(start, start + 1, ClickableSpan.class)[0].onClick(terms);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(link[1], next.getStringExtra("title"));
            assertEquals(link[2], next.getStringExtra("url"));
        }

        dialog.findViewById(R.id.tv_cacel).performClick();
        waitUntil(activity::isFinishing);
        assertFalse(dialog.isShowing());
        // Declining leaves isFirst at its default true, starts nothing and sends no request.
        assertTrue(MMKVUtils.getBoolean("isFirst", true));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void laterLaunchSkipsDialogStoresUserAndVipGetsNoPlugInOrVideoAds() throws Exception {
        // a VIP user the server knows, signed in on an earlier launch
        Request signUp = new Request.Builder().url("http://127.0.0.1:" + server.getPort() + "/" + HttpApi.APP_USER_LOGIN)
                .post(new FormBody.Builder().add("userTelephone", "13912345678").build()).build();
        // Signs a phone number up through the HTTP API so that the server holds user 1, who is
        // then made VIP.
        new OkHttpClient().newCall(signUp).execute().close();
        StandInServer.User user = server.user(1);
        user.vip = 1;
        MMKVUtils.put("isFirst", false);
        MMKVUtils.put("user_id", user.id);
        // Every ad switch is on, so any 0 read back later comes from the VIP rule, not from the
        // server.
        setting("editiongg", "1");
        setting("banner", "1");
        setting("plugInScreen", "1");
        setting("motivationalvideo", "1");
        // The two replies may come in either order; hold the user's until the switches are stored.
        CountDownLatch userReply = hold(HttpApi.GET_APPUSER);

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("1", request(HttpApi.WHETHER_OPEN).params.get("editionNumber"));
        waitUntil(activity::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The switches are stored while the user reply is still held, so plugInScreen still shows
        // the server's 1.
        assertEquals(1, MMKVUtils.getInt("plugInScreen", 0));
        // Releases the user reply; once VIP is stored, plugInScreen and motivationalvideo must
        // drop to 0 while banner stays 1.
        userReply.countDown();

        Map<String, String> params = request(HttpApi.GET_APPUSER).params;
        assertEquals(String.valueOf(user.id), params.get("id"));
        // appid, channelid and equipment are fixed values the app adds to the user request.
        assertEquals("31", params.get("appid"));
        assertEquals("19", params.get("channelid"));
        assertEquals("hw", params.get("equipment"));
        waitUntil(() -> MMKVUtils.getInt("user_vip", 0) == 1);
        assertEquals("13912345678", MMKVUtils.getString("user_Telephone", ""));
        assertEquals(user.userNumber, MMKVUtils.getString("user_number", ""));
        assertEquals(1, MMKVUtils.getInt("banner", 0));
        assertEquals(0, MMKVUtils.getInt("plugInScreen", -1));
        assertEquals(0, MMKVUtils.getInt("motivationalvideo", -1));

        // the other order: the switches come after the user is stored as VIP
        MMKVUtils.put("user_vip", 0);
        // Reversed: the switch reply is held while the user reply stores VIP first, so switches
        // arriving later must be cut as well.
        CountDownLatch switches = hold(HttpApi.WHETHER_OPEN);
        activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(() -> MMKVUtils.getInt("user_vip", 0) == 1);
        switches.countDown();
        waitUntil(activity::isFinishing);
        assertEquals(1, MMKVUtils.getInt("banner", 0));
        assertEquals(0, MMKVUtils.getInt("plugInScreen", -1));
        assertEquals(0, MMKVUtils.getInt("motivationalvideo", -1));
    }

    /** Holds the app's requests on that path until the returned latch opens (10 s at most). */
    private static CountDownLatch hold(String path) {
        CountDownLatch latch = new CountDownLatch(1);
        // Replaces RxHttp's client for the rest of the test; its interceptor blocks a matching
        // request on the latch and then passes it on, after 10 s at most even if the latch never
        // opens.
        RxHttp.init(new OkHttpClient.Builder().addInterceptor(chain -> {
            try {
                if (chain.request().url().encodedPath().endsWith(path)) {
                    latch.await(10, TimeUnit.SECONDS);
                }
            } catch (InterruptedException e) {
                // Interceptors may only throw IOException, so an interrupted wait becomes an
                // InterruptedIOException.
                throw new InterruptedIOException();
            }
            return chain.proceed(chain.request());
        }).build(), false);
        return latch;
    }

    @Test
    public void adSwitchesAreKeptOnlyWithCodeOneAndEditionggOn() {
        MMKVUtils.put("isFirst", false);
        setting("banner", "1");
        setting("openScreen", "1");
        setting("editiongg", "1");
        launchToMain();
        // With editiongg 1 and ggCode at its default, every switch sent is kept.
        assertEquals(1, MMKVUtils.getInt("editiongg", 0));
        assertEquals(1, MMKVUtils.getInt("banner", 0));
        assertEquals(1, MMKVUtils.getInt("openScreen", 0));

        setting("editiongg", "0");
        launchToMain();
        // editiongg 0 stores banner and openScreen as 0 even though the server still sends 1.
        assertEquals(0, MMKVUtils.getInt("banner", -1));
        assertEquals(0, MMKVUtils.getInt("openScreen", -1));

        setting("editiongg", "1");
        launchToMain();
        // editiongg is set back to 1 first, so only ggCode 0 can be what sets all three switches
        // to 0.
        setting("ggCode", "0");
        launchToMain();
        assertEquals(0, MMKVUtils.getInt("editiongg", -1));
        assertEquals(0, MMKVUtils.getInt("banner", -1));
        assertEquals(0, MMKVUtils.getInt("openScreen", -1));

        // a reply that cannot be read still goes on to MainActivity
        RxHttp.init(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request())
                .newBuilder().body(ResponseBody.create(null, "not json")).build()).build(), false);
        launchToMain();
    }

    private void launchToMain() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil(activity::isFinishing);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
