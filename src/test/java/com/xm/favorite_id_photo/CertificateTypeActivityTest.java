/*
 * Checks that CertificateTypeActivity opens on the tab index it is started with. It also checks
 * that a size tapped in that tab's list starts SpecificationsActivity with the size's name and
 * dimensions.
 */
package com.xm.favorite_id_photo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.xm.favorite_id_photo.ui.activity.camera.SpecificationsActivity;
import com.xm.favorite_id_photo.ui.activity.home.CertificateTypeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The size categories (CertificateTypeActivity with a PopularSizeFragment per tab). */
public class CertificateTypeActivityTest extends AppTestSupport {

    @Test
    public void opensAtTheGivenTabAndATappedSizeOpensSpecifications() {
        // A bare host activity lets the real startAct build the intent, so the test does not write
        // the extras by hand.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CertificateTypeActivity.startAct(host, 3);
        Intent start = shadowOf(host).getNextStartedActivity();
        CertificateTypeActivity activity = Robolectric.buildActivity(CertificateTypeActivity.class, start).setup().get();
        // An always-true condition idles the main looper once, letting the view pager attach its
        // fragments.
        waitUntil(() -> true);

        SlidingTabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(6, tabs.getTabCount());
        String[] titles = {"常规寸照", "学生证类", "考试证类", "证件照类", "签证照类", "其它尺寸"};
        for (int i = 0; i < 6; i++) {
            assertEquals(titles[i], tabs.getTitleView(i).getText().toString());
        }
        assertEquals(3, tabs.getCurrentTab());

        // FragmentPagerAdapter tags the page at position 3 this way, and 3 is the tab the activity
        // opened on.
        RecyclerView list = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":3").requireView().findViewById(R.id.mRcy);
        assertEquals("警官证", ((TextView) list.getChildAt(2).findViewById(R.id.item_name)).getText().toString());
        list.getChildAt(2).findViewById(R.id.item_click).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpecificationsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("警官证", next.getStringExtra("itemName"));
        // The tapped row is expected to pass high 45 and wide 34, then pxHigh 531 and pxWide 401.
        assertEquals(45, next.getIntExtra("high", -1));
        assertEquals(34, next.getIntExtra("wide", -1));
        assertEquals(531, next.getIntExtra("pxHigh", -1));
        assertEquals(401, next.getIntExtra("pxWide", -1));
    }
}
