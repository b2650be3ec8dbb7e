package com.xm.favorite_id_photo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command's host part (stubs/start): the app in Robolectric against the server stand-in.
 * A first launch of SplashActivity, 同意 on the privacy dialog, then MainActivity as it opens; its
 * screen is saved to target/screens/main.png and its visible texts are printed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in at " + RxhttpUtil.baseUrl);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        System.out.println("SplashActivity: privacy dialog shown = " + ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        System.out.println("tapped 同意");
        // waitUntil keeps idling the main looper until the splash reports isFinishing; only then
        // is its recorded next started activity read.
        waitUntil(() -> splash.get().isFinishing());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        // MainActivity is built from the captured intent, so it gets whatever extras the splash
        // put there.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        request(HttpApi.ORDER_LIST);
        request("oauth/2.0/token");
        View root = main.getWindow().getDecorView();
        // setup() has already laid out the window, so the bitmap takes the decor view's measured
        // size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/main.png");
        // The mkdirs result is ignored; if the directory could not be made, opening the stream
        // fails instead.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(main.getClass().getSimpleName() + " (" + root.getWidth() + "x" + root.getHeight()
                + ") saved to " + file.getAbsolutePath() + "; it shows:");
        printTexts(root);
    }

    /**
     * Walks the tree depth first, in child order. A view that is not VISIBLE is skipped together
     * with all its children. Empty TextViews print nothing, and Buttons and EditTexts print too,
     * since they are TextViews.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
