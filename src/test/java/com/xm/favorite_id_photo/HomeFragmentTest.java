/*
 * Checks the home tab's entries with and without a stored user id. openHome builds MainActivity,
 * idles the looper so its fragments attach, and keeps the HomeFragment's view. Clicks go to rows
 * or buttons in that view, and next() reads the intent each click started. When signed in, every
 * entry opens its screen with the expected size extras or tab position. When signed out, only the
 * hot list opens SpecificationsActivity, and the other entries lead to ThirdLoginActivity.
 */
package com.xm.favorite_id_photo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.utils.MMKVUtils;
import com.xm.favorite_id_photo.ui.activity.camera.SpecificationsActivity;
import com.xm.favorite_id_photo.ui.activity.home.CertificateTypeActivity;
import com.xm.favorite_id_photo.ui.activity.login.ThirdLoginActivity;
import com.xm.favorite_id_photo.ui.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The home tab of MainActivity. */
public class HomeFragmentTest extends AppTestSupport {
    private MainActivity main;
    private View home;

    private void openHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> true);
        // If no HomeFragment is attached, home stays null and the first click fails.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = f.requireView();
            }
        }
    }

    private void clickRow(int list, int row, int child) {
        RecyclerView rv = home.findViewById(list);
        // getChildAt indexes the views laid out, which match adapter positions only while the list
        // sits at its top.
        rv.getChildAt(row).findViewById(child).performClick();
    }

    private Intent next(Class<?> screen) {
        // Intents started from the fragment are recorded on its host activity, and each call
        // consumes one.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * -1 as the default makes a missing extra fail rather than pass as some value.
     */
    private static void assertSize(Intent i, String name, int high, int wide, int pxHigh, int pxWide) {
        assertEquals(name, i.getStringExtra("itemName"));
        assertEquals(high, i.getIntExtra("high", -1));
        assertEquals(wide, i.getIntExtra("wide", -1));
        assertEquals(pxHigh, i.getIntExtra("pxHigh", -1));
        assertEquals(pxWide, i.getIntExtra("pxWide", -1));
    }

    @Test
    public void loggedInShortcutsAndCategoriesOpenTheirScreens() {
        // A stored user_id is what marks the signed-in case here.
        MMKVUtils.put("user_id", 7);
        openHome();

        clickRow(R.id.hot_Rcy, 2, R.id.item_click);
        // Row 2 of the hot list is expected to be 国家司法考试, with 53, 35, 626 and 413.
        assertSize(next(SpecificationsActivity.class), "国家司法考试", 53, 35, 626, 413);
        clickRow(R.id.otherSizesRcy, 4, R.id.tv_size);
        // Row 4 of the other-sizes list opens the categories at tab 4, while even_more opens them
        // at tab 0.
        assertEquals(4, next(CertificateTypeActivity.class).getIntExtra("pos", -1));
        home.findViewById(R.id.even_more).performClick();
        assertEquals(0, next(CertificateTypeActivity.class).getIntExtra("pos", -1));
        home.findViewById(R.id.one_inch_photos).performClick();
        assertSize(next(SpecificationsActivity.class), "一寸", 35, 25, 413, 295);
        home.findViewById(R.id.two_inch_photo).performClick();
        assertSize(next(SpecificationsActivity.class), "二寸", 49, 35, 579, 413);
        home.findViewById(R.id.resume_according).performClick();
        assertSize(next(SpecificationsActivity.class), "简历照", 35, 25, 413, 295);
    }

    @Test
    public void withoutLoginOnlyHotSizesOpenAndTheRestAsksForLogin() {
        openHome();

        // Only the first hot row is tried when signed out, and it must open without asking for a
        // login.
        clickRow(R.id.hot_Rcy, 0, R.id.item_click);
        assertSize(next(SpecificationsActivity.class), "一寸", 35, 25, 413, 295);
        clickRow(R.id.otherSizesRcy, 1, R.id.tv_size);
        next(ThirdLoginActivity.class);
        home.findViewById(R.id.even_more).performClick();
        next(ThirdLoginActivity.class);
        home.findViewById(R.id.two_inch_photo).performClick();
        next(ThirdLoginActivity.class);
    }
}
