/*
 * Exercises EditActivity as open() starts it: a cut-out PNG on disk and the 一寸 size in the extras.
 * The colour test switches between three swatch lists and reads the photo area's background. The
 * clothing test matches drawable entry names in what drawing the area records. The save test first
 * sets up a signed-in user, the main screen and a size screen. This lets it see the upload, both
 * screens closing and the main screen's photo count change.
 */
package com.xm.favorite_id_photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.config.HttpApi;
import com.xm.favorite_id_photo.bean.AdornmentModel;
import com.xm.favorite_id_photo.ui.activity.camera.EditActivity;
import com.xm.favorite_id_photo.ui.activity.camera.SpecificationsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;

import javax.imageio.ImageIO;

/** Background colour, clothing, save and upload. Drawing is read from the legacy canvas's record. */
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class EditActivityTest extends AppTestSupport {

    @Test
    public void swatchesOfEachListRecolourThePhotoArea() throws Exception {
        EditActivity activity = open();
        View area = activity.findViewById(R.id.layout_size);
        RecyclerView swatches = activity.findViewById(R.id.mRcyColour);
        activity.findViewById(R.id.background_tv).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.background_ll).getVisibility());

        // Row 1 of the default list is expected to set col_2 as a plain ColorDrawable.
        clickRow(swatches, 1, R.id.col_bg);
        assertEquals(ContextCompat.getColor(activity, R.color.col_2), ((ColorDrawable) area.getBackground()).getColor());

        // All three tabs refill the same mRcyColour list, so each position is counted within the
        // current tab's swatches.
        activity.findViewById(R.id.candy_color_tv).performClick();
        clickRow(swatches, 0, R.id.col_bg);
        assertEquals(ContextCompat.getColor(activity, R.color.col_24), ((ColorDrawable) area.getBackground()).getColor());

        activity.findViewById(R.id.advanced_color_tv).performClick();
        clickRow(swatches, 2, R.id.col_bg);
        // The advanced list sets a drawable resource, not a colour, so the check is on the
        // resource the background was created from.
        assertEquals(R.drawable.bg_photo_3, shadowOf(area.getBackground()).getCreatedFromResId());
    }

    @Test
    public void clothingPieceIsDrawnOverThePhotoAndCloseRemovesIt() throws Exception {
        EditActivity activity = open();
        View area = activity.findViewById(R.id.layout_size);
        RecyclerView pieces = activity.findViewById(R.id.mClothingRcy);
        activity.findViewById(R.id.formal_wear_tv).performClick();

        // tries_ll is expected to switch to the men's pieces: the label reads 男装 and the list
        // holds all of getManList.
        activity.findViewById(R.id.tries_ll).performClick();
        assertEquals("男装", ((TextView) activity.findViewById(R.id.garment_type)).getText().toString());
        assertEquals(AdornmentModel.getManList().size(), pieces.getAdapter().getItemCount());
        clickRow(pieces, 1, R.id.decorate_iv);
        // selected_clothing is expected to bring back the bottom navigation while the chosen piece
        // stays drawn.
        activity.findViewById(R.id.selected_clothing).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_navigation).getVisibility());
        assertTrue(drawn(area).contains(name(AdornmentModel.getManList().get(1))));

        activity.findViewById(R.id.women_ll).performClick();
        assertEquals("女装", ((TextView) activity.findViewById(R.id.garment_type)).getText().toString());
        clickRow(pieces, 0, R.id.decorate_iv);
        String drawn = drawn(area);
        assertTrue(drawn.contains(name(AdornmentModel.getGirlList().get(0))));
        // A second pick replaces the first, so the men's piece must be gone from the drawing.
        assertFalse(drawn.contains(name(AdornmentModel.getManList().get(1))));

        activity.findViewById(R.id.close_clothing).performClick();
        assertFalse(drawn(area).contains("drawable/ic_"));
    }

    @Test
    public void saveUploadsTheRenderedPhotoClosesTheScreensAndReloadsThePhotos() throws Exception {
        // signIn comes from OrderFragmentTest and returns the user id that the upload is expected
        // to carry.
        int user = OrderFragmentTest.signIn(server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab behind rb_2 is opened and its ORDER_LIST request awaited, so the count checked
        // at the end starts from a loaded list.
        main.findViewById(R.id.rb_2).performClick();
        request(HttpApi.ORDER_LIST);
        Intent sizeIntent = new Intent(main, SpecificationsActivity.class).putExtra("itemName", "一寸");
        // The size screen is built so the test can show that saving closes it as well as the
        // editor.
        SpecificationsActivity sizeScreen = Robolectric.buildActivity(SpecificationsActivity.class, sizeIntent).setup().get();
        EditActivity activity = open();
        View area = activity.findViewById(R.id.layout_size);

        activity.findViewById(R.id.tv_save).performClick();

        waitUntil(activity::isFinishing);
        assertTrue(sizeScreen.isFinishing());
        assertEquals(String.valueOf(user), request(HttpApi.UPLOAD_PICTURES).params.get("userid"));
        // The uploaded bytes are decoded with ImageIO. A match with the photo area's size shows
        // that the area itself was rendered, not the 60 by 84 input or the 295 by 413 px size.
        BufferedImage saved = ImageIO.read(new ByteArrayInputStream(server.photos().get(0).bytes));
        assertEquals(area.getWidth(), saved.getWidth());
        assertEquals(area.getHeight(), saved.getHeight());
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The main screen's count text is expected to become /1张 once it reloads after the upload.
        waitUntil(() -> "/1张".equals(((TextView) main.findViewById(R.id.tv_length)).getText().toString()));
    }

    /** EditActivity as SpecificationsActivity starts it: a cut-out image file and the 一寸 size. */
    private EditActivity open() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cutout.png");
        // An empty 60 by 84 ARGB PNG is enough, since only layout and drawing are checked.
        ImageIO.write(new BufferedImage(60, 84, BufferedImage.TYPE_INT_ARGB), "png", photo);
        // The size extras are those that HomeFragmentTest expects for 一寸: 35, 25, 413 and 295.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)
                .putExtra("filePath", photo.getAbsolutePath()).putExtra("itemName", "一寸")
                .putExtra("high", 35).putExtra("wide", 25).putExtra("pxHigh", 413).putExtra("pxWide", 295);
        EditActivity activity = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        waitUntil(() -> true);
        return activity;
    }

    private static void clickRow(RecyclerView list, int position, int childId) {
        // Rows are bound only after layout passes, so the holder can be null at first; the wait
        // lets the click find it.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(childId).performClick();
    }

    /** What drawing the view puts on a bitmap, as the legacy canvas records it. */
    private static String drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Under LEGACY graphics the shadow bitmap keeps a text record of the draw calls, and the
        // checks look in it for names built by name().
        return shadowOf(bitmap).getDescription();
    }

    private static String name(int drawable) {
        // The trailing space keeps one entry name from matching a longer name that begins with it.
        return "drawable/" + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(drawable) + " ";
    }
}
