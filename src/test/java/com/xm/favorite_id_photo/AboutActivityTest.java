/*
 * Checks the About screen against the app's cache directory and its two agreement links. The first
 * test puts a file of known size in the cache, then takes the clear-cache dialog through cancel
 * and confirm. The second test captures the intents of both agreement rows and opens the agreement
 * page from the privacy one.
 */
package com.xm.favorite_id_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.hx.lib_common.config.HttpApi;
import com.xm.favorite_id_photo.ui.activity.agreement.AgreementActivity;
import com.xm.favorite_id_photo.ui.activity.my.AboutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

public class AboutActivityTest extends AppTestSupport {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsVersionAndCacheAndClearsIt() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/a.jpg");
        cached.getParentFile().mkdirs();
        // 2048 / 1024 gives the 2.00KB the screen is expected to show, provided the cache holds
        // nothing else.
        Files.write(cached.toPath(), new byte[2048]);
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("版本号：1.0", text(activity, R.id.tv_version));
        assertEquals("2.00KB", text(activity, R.id.cache_tv));

        activity.findViewById(R.id.clear_cache_rl).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // dialog_left is expected to cancel, so the file must survive. A fresh dialog is then
        // opened for the confirm step.
        dialog.findViewById(R.id.dialog_left).performClick();
        assertTrue(cached.exists());
        activity.findViewById(R.id.clear_cache_rl).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_right).performClick();
        assertFalse(cached.exists());
        // Once the file is deleted, the expected size is zero bytes, shown in B units with two
        // decimals.
        assertEquals("0.00B", text(activity, R.id.cache_tv));
        assertFalse(confirm.isShowing());
    }

    @Test
    public void agreementsOpenInAgreementPage() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.user_agreement).performClick();
        // getNextStartedActivity consumes the intent it returns, so each row's intent is read
        // right after that row's own click.
        Intent user = shadowOf(about).getNextStartedActivity();
        about.findViewById(R.id.privacy_agreement).performClick();
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(HttpApi.USER_AGREEMENT, user.getStringExtra("url"));

        // The privacy intent is replayed into AgreementActivity to check that the page takes its
        // title and loaded URL from that intent.
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, privacy).setup().get();
        assertEquals("隐私协议", text(page, R.id.tv_title));
        WebView web = page.findViewById(R.id.mWebView);
        assertEquals(HttpApi.PRIVACY_AGREEMENT, shadowOf(web).getLastLoadedUrl());
        page.findViewById(R.id.img_back).performClick();
        assertTrue(page.isFinishing());
    }
}
