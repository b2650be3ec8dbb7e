/*
 * Checks the Mine tab of MainActivity for a user stored in MMKV. openMine writes user_id 5, a
 * phone and a vip flag, opens MainActivity, switches to rb_3, and keeps the MineFragment's view
 * for the text and row helpers. The first test covers the header for a VIP user, the avatar loaded
 * from a stored file path, the two copy rows, and the rows and button that open other screens. The
 * second checks that log-out only clears local storage, while delete account sends LOG_OUT and
 * clears storage after the reply.
 */
package com.xm.favorite_id_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.favorite_id_photo.ui.activity.my.AboutActivity;
import com.xm.favorite_id_photo.ui.activity.my.FeedbackActivity;
import com.xm.favorite_id_photo.ui.activity.my.FillInvitationCodeActivity;
import com.xm.favorite_id_photo.ui.activity.my.InvitationActivity;
import com.xm.favorite_id_photo.ui.activity.my.MemberCenterActivity;
import com.xm.favorite_id_photo.ui.fragment.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class MineFragmentTest extends AppTestSupport {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private View mine;

    /** Its fragments leave the shared EventBus, so later tests' events do not reach them. */
    @After
    public void closeMain() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** A signed-in user as the login screens store it; MainActivity opened on the Mine tab. */
    private void openMine(int vip) {
        // user_vip 1 shows the renewal texts and 0 the offer to open, as the two tests check.
        MMKVUtils.put("user_id", 5);
        MMKVUtils.put("user_Telephone", "13912345678");
        MMKVUtils.put("user_vip", vip);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.findViewById(R.id.rb_3).performClick();
        waitUntil(() -> true);
        // The fragment is found by type among the attached fragments.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = f.requireView();
            }
        }
    }

    public static class Events {
        /**
         * Same recorder as LoginActivityTest.Events; codes are kept in posting order.
         */
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            codes.add(event.getCode());
        }
    }

    private String text(int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    private View row(int position) {
        // Rows are found by adapter position, so only rows already laid out have a view holder.
        return ((RecyclerView) mine.findViewById(R.id.mRcy)).findViewHolderForAdapterPosition(position).itemView;
    }

    private void assertStarted(Class<?> screen) {
        // Removes the next started intent, so each click is checked against its own start.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mineShowsUserVipAvatarAndRowsDoTheirJobs() throws Exception {
        // An 8 by 8 PNG in the cache dir; head_portraits holds its path, and the tab loads it into
        // head_portrait.
        File avatar = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MMKVUtils.put("head_portraits", avatar.getPath());
        openMine(1);

        assertEquals("13912345678", text(R.id.nickname));
        assertEquals("用户ID：5", text(R.id.signature));
        assertEquals("您已开通超级VIP会员", text(R.id.vip_tv));
        assertEquals("续费", text(R.id.open));
        ImageView head = mine.findViewById(R.id.head_portrait);
        // The avatar is set after setup, so the test polls until a BitmapDrawable appears.
        waitUntil(() -> head.getDrawable() instanceof BitmapDrawable);

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String[] toasts = {"复制客服电话成功", "复制客服QQ号成功"};
        for (int i = 0; i < 2; i++) {
            // Rows 0 and 1 copy their own tv_right text, so the clip must equal what the row
            // shows, with that row's toast.
            row(i).performClick();
            assertEquals(((TextView) row(i).findViewById(R.id.tv_right)).getText().toString(),
                    clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // row 4 (delete account) is in the other test
        int[] rows = {2, 3, 5, 6};
        Class<?>[] screens = {FeedbackActivity.class, AboutActivity.class, InvitationActivity.class,
                FillInvitationCodeActivity.class};
        // rows[i] must start screens[i]: 2 feedback, 3 about, 5 invitation, 6 fill in invitation
        // code.
        for (int i = 0; i < rows.length; i++) {
            row(rows[i]).performClick();
            assertStarted(screens[i]);
        }
        mine.findViewById(R.id.open).performClick();
        assertStarted(MemberCenterActivity.class);
    }

    @Test
    public void logOutIsLocalAndDeleteAccountAsksTheServer() {
        openMine(0);
        assertEquals("开通超级VIP会员", text(R.id.vip_tv));
        assertEquals("立即开通", text(R.id.open));
        Events events = new Events();
        EventBus.getDefault().register(events);

        mine.findViewById(R.id.log_out).performClick();
        // dialog_right confirms the log-out.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        waitUntil(() -> true);
        // Log-out resets user_id to -1, empties the phone and posts one event, all without sending
        // LOG_OUT.
        assertEquals(-1, MMKVUtils.getInt("user_id", -1));
        assertEquals("", MMKVUtils.getString("user_Telephone", ""));
        assertEquals("点击登录", text(R.id.nickname));
        assertEquals(List.of(103), events.codes);
        assertTrue(server.requests().stream().noneMatch(r -> r.path.equals(HttpApi.LOG_OUT)));

        // Signing back in and posting the refresh puts user 5 on the tab again, so row 4's
        // delete-account dialog has a user to delete.
        MMKVUtils.put("user_id", 5);
        EventBus.getDefault().post(new MessageEvent(EventConstant.UPDATE_PERSONAL_CENTER, ""));
        waitUntil(() -> true);
        row(4).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_right).performClick();
        // The dialog closes as soon as it is confirmed, before the server answers.
        assertFalse(confirm.isShowing());
        assertEquals("5", request(HttpApi.LOG_OUT).params.get("userid"));
        // user_id is cleared only after the LOG_OUT reply, so the test polls for it.
        waitUntil(() -> MMKVUtils.getInt("user_id", -1) == -1);
        assertEquals("点击登录", text(R.id.nickname));
        EventBus.getDefault().unregister(events);
    }
}
