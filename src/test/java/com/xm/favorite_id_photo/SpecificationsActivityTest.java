/*
 * Runs SpecificationsActivity end to end under Robolectric. The screen is opened through startAct
 * from a plain host, and a photo arrives from the album screen or the camera activity. The test
 * then expects a body_seg request with the token and the Base64 image, followed by an EditActivity
 * start with the size extras and a file path. All helpers work on the activity field, so open must
 * run first in every test. Failure cases check that nothing more is started and the progress
 * dialog ends up closed.
 */
package com.xm.favorite_id_photo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.favorite_id_photo.baidu.AuthService;
import com.xm.favorite_id_photo.ui.activity.camera.EditActivity;
import com.xm.favorite_id_photo.ui.activity.camera.SpecificationsActivity;

import org.junit.Test;
import org.lasque.tusdk.impl.activity.TuFragmentActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Random;

import javax.imageio.ImageIO;

import standin.StandInServer;

/** A photo from the album or the camera, compressed, cut out, handed to EditActivity. */
public class SpecificationsActivityTest extends AppTestSupport {
    /**
     * Path suffix of the segmentation call; request(BODY_SEG) gives what the server received on
     * it, with its params.
     */
    private static final String BODY_SEG = "rest/2.0/image-classify/v1/body_seg";
    private SpecificationsActivity activity;

    /** Opens the screen as the home shortcut 一寸 does, with the token fetched as MainActivity does. */
    private void open(boolean fetchToken) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The numbers 35, 25, 413 and 295 are the ones editedPhoto later expects back as high,
        // wide, pxHigh and pxWide.
        SpecificationsActivity.startAct(host, "一寸", 0, 35, 25, 413, 295);
        // Built from the intent startAct produced, so the activity gets the size extras.
        activity = Robolectric.buildActivity(SpecificationsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        if (fetchToken) {
            AuthService.getAuth(activity);
            // Waits until the token is stored so the later body_seg request carries it;
            // open(false) leaves the token empty.
            waitUntil(() -> !MMKVUtils.getString("access_token", "").isEmpty());
        }
    }

    /** Taps 从相册选择 and answers the album with that path, as the album screen does. */
    private void pickFromAlbum(String path) {
        activity.findViewById(R.id.photo_select).performClick();
        Intent album = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageSelectorActivity.class.getName(), album.getComponent().getClassName());
        ArrayList<String> result = new ArrayList<>();
        result.add(path);
        // The album's intent is answered directly with the request code it was started with, so
        // the album screen itself never runs.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", result));
    }

    private Intent nextStarted() {
        // The start may come after the click returns, so it is waited for before being taken off
        // the queue.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The EditActivity start, checked for the size; returns the bytes of the cut-out it gets. */
    private byte[] editedPhoto() throws Exception {
        Intent edit = nextStarted();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("一寸", edit.getStringExtra("itemName"));
        assertEquals(35, edit.getIntExtra("high", -1));
        assertEquals(25, edit.getIntExtra("wide", -1));
        assertEquals(413, edit.getIntExtra("pxHigh", -1));
        assertEquals(295, edit.getIntExtra("pxWide", -1));
        return Files.readAllBytes(new File(edit.getStringExtra("filePath")).toPath());
    }

    /**
     * Writes a side-by-side JPEG at quality 100 into the cache folder. Flat gray gives a small
     * file, while random pixels seeded with 1 give the same large file on every run; 600 by 600
     * noise is asserted below to exceed 100 KB.
     */
    private File picture(String name, int side, boolean noise) throws Exception {
        int[] pixels = new int[side * side];
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = noise ? 0xff000000 | random.nextInt() : Color.GRAY;
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    @Test
    public void albumPhotoIsCutOutWithTheTokenAndOpensEdit() throws Exception {
        open(true);
        File photo = picture("small.jpg", 200, false);
        pickFromAlbum(photo.getAbsolutePath());

        byte[] original = Files.readAllBytes(photo.toPath());
        // A small photo is expected to pass untouched: EditActivity's file holds the very bytes
        // that were picked.
        assertArrayEquals(original, editedPhoto());
        StandInServer.Received seg = request(BODY_SEG);
        assertEquals(MMKVUtils.getString("access_token", ""), seg.params.get("access_token"));
        assertArrayEquals(original, Base64.getDecoder().decode(seg.params.get("image")));
        // The progress dialog shown for the cut-out must be closed again once EditActivity is
        // started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cameraShotIsCutOutAndOpensEdit() throws Exception {
        // The camera feature is declared before open, so the screen already sees it when it is
        // created.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        open(true);
        activity.findViewById(R.id.taken_directly).performClick();
        Intent cameraStart = nextStarted();
        assertEquals(TuFragmentActivity.class.getName(), cameraStart.getComponent().getClassName());
        TuFragmentActivity camera = Robolectric.buildActivity(TuFragmentActivity.class, cameraStart).setup().get();
        waitUntil(() -> true);
        button(camera.findViewById(android.R.id.content), "拍照").performClick();

        assertTrue(camera.isFinishing());
        // The shot must be the only file in the Tu folder under the external Pictures folder, and
        // those bytes must be both uploaded and passed on to EditActivity.
        File[] shots = new File(camera.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Tu").listFiles();
        assertEquals(1, shots.length);
        byte[] shot = Files.readAllBytes(shots[0].toPath());
        assertArrayEquals(shot, editedPhoto());
        assertArrayEquals(shot, Base64.getDecoder().decode(request(BODY_SEG).params.get("image")));
    }

    /**
     * Depth-first search for the first Button whose text equals the label exactly; gives null when
     * none matches, so performClick on the result would then throw.
     */
    private static View button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void largePhotosAreCompressedButGifsAndEmptyPathsPassUnchanged() throws Exception {
        open(true);
        File big = picture("big.jpg", 600, true);
        // Over 100 KB so this picture counts as large; the smaller result below shows compression
        // ran.
        assertTrue(big.length() > 100 * 1024);
        pickFromAlbum(big.getAbsolutePath());
        byte[] compressed = editedPhoto();
        assertTrue(compressed.length < big.length());

        File gif = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.gif");
        BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(2);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 400; x++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        // A GIF above 100 KB must still reach EditActivity byte for byte, so GIFs skip
        // compression.
        ImageIO.write(image, "gif", gif);
        assertTrue(gif.length() > 100 * 1024);
        pickFromAlbum(gif.getAbsolutePath());
        assertArrayEquals(Files.readAllBytes(gif.toPath()), editedPhoto());

        // The count must not grow: an empty path is refused with a toast before any upload.
        int requests = server.requests().size();
        pickFromAlbum("");
        waitUntil(() -> "未获取到图片".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(requests, server.requests().size());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void unreadablePhotoOrBodySegErrorClosesTheProgressAndOpensNothing() throws Exception {
        open(false);
        pickFromAlbum(new File(activity.getCacheDir(), "gone.jpg").getAbsolutePath());
        // With a missing file the dialog must be shown and closed again, with no request sent and
        // nothing started.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(server.requests().isEmpty());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        // A token the server never issued, so the segmentation fails; the request must still carry
        // it and nothing is started.
        MMKVUtils.put("access_token", "24.not-issued");
        pickFromAlbum(picture("small.jpg", 200, false).getAbsolutePath());

        assertEquals("24.not-issued", request(BODY_SEG).params.get("access_token"));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void cutOutThatCannotBeSavedOpensNothing() throws Exception {
        open(true);
        File photo = picture("small.jpg", 200, false);
        pickFromAlbum(photo.getAbsolutePath());
        // from here on a file stands where the storage folder should be: the cut-out cannot be written
        ShadowEnvironment.setExternalStorageDirectory(photo.toPath());

        // Waiting for the request first puts the failure after segmentation, at the save.
        request(BODY_SEG);
        waitUntil(() -> "抠图失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
