/*
 * Checks that the invitation screen shows the invitation code and count stored in MMKV, and fills
 * its download link and third rule from the GET_APPINV_CODE reply. It also checks that the copy
 * buttons put the link or the code on the clipboard, each with its own toast. Storage is seeded
 * before the activity is built because the screen reads those keys during setup. Nothing that
 * depends on the reply is compared until the link text has appeared.
 */
package com.xm.favorite_id_photo;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.favorite_id_photo.ui.activity.my.InvitationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

public class InvitationActivityTest extends AppTestSupport {

    @Test
    public void showsStoredCodeAndServerRulesAndCopiesThem() {
        MMKVUtils.put("MY_INV_CODE", "A1B2C3");
        MMKVUtils.put("INV_CODE_NUMBER", 2);
        InvitationActivity activity = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        TextView url = activity.findViewById(R.id.app_url);
        request(HttpApi.GET_APPINV_CODE);
        String apkurl = StandInServer.setting("apkurl");
        // The link and the rule counts are both compared with StandInServer settings, so the reply
        // has to be applied first; the link is the field polled for that.
        waitUntil(() -> url.getText().toString().equals(apkurl));

        assertEquals("A1B2C3", ((TextView) activity.findViewById(R.id.invitation_code)).getText().toString());
        assertEquals("2", ((TextView) activity.findViewById(R.id.code_number)).getText().toString());
        // The third rule is three string resources with the server's invCodeNumber and vipNumber
        // settings spliced between them.
        String rule3 = activity.getString(R.string.rule_3_1) + StandInServer.setting("invCodeNumber")
                + activity.getString(R.string.rule_3_2) + StandInServer.setting("vipNumber")
                + activity.getString(R.string.rule_3_3);
        assertEquals(rule3, ((TextView) activity.findViewById(R.id.tv_rule3)).getText().toString());

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        activity.findViewById(R.id.copy_link).performClick();
        // Each copy replaces the primary clip, so item 0 holds only the most recent copy.
        assertEquals(apkurl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("下载地址复制成功", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.copy_code).performClick();
        assertEquals("A1B2C3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邀请码复制成功", ShadowToast.getTextOfLatestToast());
    }
}
