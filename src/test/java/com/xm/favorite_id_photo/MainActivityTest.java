/*
 * Exercises MainActivity, which holds the Home, Order and Mine fragments behind the rb_1 to rb_3
 * tabs and has a camera button. open() keeps the ActivityController so the @After hook can pause,
 * stop and destroy the activity. The helpers search the support FragmentManager, check that
 * exactly one tab fragment is visible, and pop the next started intent. The first test also checks
 * the token request sent at startup and that the token is saved in MMKV. The second walks every
 * login gate with no user_id and then with user_id 0.
 */
package com.xm.favorite_id_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.favorite_id_photo.ui.activity.home.CertificateTypeActivity;
import com.xm.favorite_id_photo.ui.activity.login.ThirdLoginActivity;
import com.xm.favorite_id_photo.ui.activity.my.FeedbackActivity;
import com.xm.favorite_id_photo.ui.fragment.HomeFragment;
import com.xm.favorite_id_photo.ui.fragment.MineFragment;
import com.xm.favorite_id_photo.ui.fragment.OrderFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

public class MainActivityTest extends AppTestSupport {
    private ActivityController<MainActivity> controller;

    private MainActivity open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Its fragments leave the shared EventBus, so later tests' events do not reach them. */
    @After
    public void closeMain() {
        // controller stays null in a test that never called open(), and then there is nothing to
        // destroy.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void tabsSwitchFragmentsCameraOpensSizesAndBaiduTokenIsStored() {
        // A signed-in user, so the camera button opens the type screen rather than login.
        MMKVUtils.put("user_id", 7);
        MainActivity activity = open();

        // The token request is sent on startup and must use the client_credentials grant.
        Map<String, String> auth = request("oauth/2.0/token").params;
        assertEquals("client_credentials", auth.get("grant_type"));
        // The token is stored only after the reply arrives, so the test polls for access_token.
        waitUntil(() -> MMKVUtils.getString("access_token", null) != null);
        assertTrue(MMKVUtils.getString("access_token", "").startsWith("24."));

        assertShown(activity, HomeFragment.class);
        activity.findViewById(R.id.rb_2).performClick();
        // Tab switches run through fragment transactions, so the test lets them settle before
        // reading visibility.
        waitUntil(() -> true);
        assertShown(activity, OrderFragment.class);
        activity.findViewById(R.id.rb_3).performClick();
        waitUntil(() -> true);
        assertShown(activity, MineFragment.class);
        activity.findViewById(R.id.rb_1).performClick();
        waitUntil(() -> true);
        assertShown(activity, HomeFragment.class);

        activity.findViewById(R.id.camera).performClick();
        // getNextStartedActivity removes the intent it returns, so this checks only the camera
        // click's start.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CertificateTypeActivity.class.getName(), next.getComponent().getClassName());
        // The camera button passes pos 0; the default of -1 makes a missing extra fail the check.
        assertEquals(0, next.getIntExtra("pos", -1));
    }

    /** No user_id (-1) asks for login everywhere; 0 counts as signed in, except on the Mine tab. */
    @Test
    public void loginChecksOnMinusOneAndZero() {
        MainActivity activity = open();
        activity.findViewById(R.id.rb_3).performClick();
        waitUntil(() -> true);
        // The Mine tab is selected first so its view exists; Home already exists from startup.
        View mine = fragment(activity, MineFragment.class).requireView();
        View home = fragment(activity, HomeFragment.class).requireView();
        RecyclerView rows = mine.findViewById(R.id.mRcy);

        assertEquals("点击登录", ((TextView) mine.findViewById(R.id.nickname)).getText().toString());
        assertEquals("立即开通", ((TextView) mine.findViewById(R.id.open)).getText().toString());
        assertEquals("开通超级VIP会员", ((TextView) mine.findViewById(R.id.vip_tv)).getText().toString());
        // With no user_id each of these entry points goes to login; row 2 is the feedback row, as
        // the later check with user_id 0 shows.
        for (View view : new View[]{activity.findViewById(R.id.camera), home.findViewById(R.id.even_more),
                mine.findViewById(R.id.open), mine.findViewById(R.id.nickname),
                rows.findViewHolderForAdapterPosition(2).itemView}) {
            view.performClick();
            assertStarted(activity, ThirdLoginActivity.class);
        }
        // Signed out, the log-out button opens no dialog: the latest dialog is the same object
        // before and after the click.
        Dialog before = ShadowDialog.getLatestDialog();
        mine.findViewById(R.id.log_out).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());

        // user_id 0 plus the refresh event makes the Mine tab reread storage.
        MMKVUtils.put("user_id", 0);
        EventBus.getDefault().post(new MessageEvent(EventConstant.UPDATE_PERSONAL_CENTER, ""));
        waitUntil(() -> true);
        // Mine still shows the login prompt for 0, while the camera, even_more and feedback row
        // let the user through; only open still goes to login.
        assertEquals("点击登录", ((TextView) mine.findViewById(R.id.nickname)).getText().toString());
        activity.findViewById(R.id.camera).performClick();
        assertStarted(activity, CertificateTypeActivity.class);
        home.findViewById(R.id.even_more).performClick();
        assertStarted(activity, CertificateTypeActivity.class);
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertStarted(activity, FeedbackActivity.class);
        mine.findViewById(R.id.open).performClick();
        assertStarted(activity, ThirdLoginActivity.class);
    }

    /**
     * Returns the first attached fragment of the given type and fails the test when none is
     * attached.
     */
    private static Fragment fragment(MainActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void assertShown(MainActivity activity, Class<? extends Fragment> type) {
        for (Class<? extends Fragment> tab : List.of(HomeFragment.class, OrderFragment.class, MineFragment.class)) {
            // isHidden must be false for the wanted tab only: asking for OrderFragment expects
            // Home and Mine hidden. The tab's name labels a failing assert.
            assertEquals(tab.getSimpleName(), tab != type, fragment(activity, tab).isHidden());
        }
    }

    private static void assertStarted(MainActivity activity, Class<?> screen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }
}
