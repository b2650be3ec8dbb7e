/*
 * Drives SearchActivity under Robolectric: text typed into the search box narrows the size list,
 * the shown row names are read back in order, and a tap on the second row's click target must
 * start SpecificationsActivity with that row's name and its high/wide and pxHigh/pxWide numbers as
 * extras.
 */
package com.xm.favorite_id_photo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.favorite_id_photo.ui.activity.camera.SpecificationsActivity;
import com.xm.favorite_id_photo.ui.activity.search.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Searching the sizes by name. */
public class SearchActivityTest extends AppTestSupport {

    @Test
    public void typingFiltersByNameAndATappedResultOpensSpecifications() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRcy);

        ((EditText) activity.findViewById(R.id.search_et)).setText("国签证");
        // The condition is already true, so this call only gives waitUntil its one pass before the
        // rows are read.
        waitUntil(() -> true);
        String[] shown = new String[list.getChildCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = ((TextView) list.getChildAt(i).findViewById(R.id.itemName)).getText().toString();
        }
        // Only names holding the typed text are expected, in this order, so index 1 below is 泰国签证.
        assertEquals("[美国签证, 泰国签证, 中国签证]", java.util.Arrays.toString(shown));
        list.getChildAt(1).findViewById(R.id.item_click).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpecificationsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("泰国签证", next.getStringExtra("itemName"));
        assertEquals(60, next.getIntExtra("high", -1));
        assertEquals(40, next.getIntExtra("wide", -1));
        assertEquals(708, next.getIntExtra("pxHigh", -1));
        assertEquals(472, next.getIntExtra("pxWide", -1));
    }
}
