/*
 * Stand-in for TuSDK's camera fragment (org.lasque.tusdk), which Maven Central does not serve and
 * which drives a device camera. Its view (built in code) has a capture button "拍照"; a click
 * "shoots" one plain frame, saves it as a JPEG (into Pictures/<album name> under the app's
 * external files dir when the options say save to album, else into the cache dir) and calls the
 * delegate: onTuCameraFragmentCapturedAsync, then, unless that took the shot over,
 * onTuCameraFragmentCaptured. Nothing shoots by itself.
 */
package org.lasque.tusdk.impl.components.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import org.lasque.tusdk.core.TuSdkResult;
import org.lasque.tusdk.impl.activity.TuFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TuCameraFragment extends TuFragment {
    private static final int FRAME_WIDTH = 600;
    private static final int FRAME_HEIGHT = 800;
    private static final int FRAME_COLOR = Color.LTGRAY;

    private TuCameraOption option = new TuCameraOption();
    private TuCameraFragmentDelegate delegate;

    /** No layout file: the view is built in code. */
    public static int getLayoutId() {
        return 0;
    }

    void setOption(TuCameraOption option) {
        this.option = option;
    }

    public void setDelegate(TuCameraFragmentDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        Button capture = new Button(context);
        capture.setText("拍照");
        capture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capture();
            }
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (32 * context.getResources().getDisplayMetrics().density);
        root.addView(capture, params);
        return root;
    }

    private void capture() {
        Bitmap frame = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
        frame.eraseColor(FRAME_COLOR);
        TuSdkResult result = new TuSdkResult();
        result.image = frame;
        try {
            result.imageSqlInfo = new TuSdkResult.ImageSqlInfo();
            result.imageSqlInfo.path = save(frame).getAbsolutePath();
        } catch (IOException e) {
            if (delegate != null) {
                delegate.onComponentError(this, result, new Error(e));
            }
            return;
        }
        if (delegate != null && !delegate.onTuCameraFragmentCapturedAsync(this, result)) {
            delegate.onTuCameraFragmentCaptured(this, result);
        }
    }

    private File save(Bitmap frame) throws IOException {
        Context context = requireContext();
        File dir;
        if (option.saveToAlbum) {
            File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            dir = option.saveToAlbumName == null ? pictures : new File(pictures, option.saveToAlbumName);
        } else {
            dir = context.getCacheDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        OutputStream out = new FileOutputStream(file);
        try {
            frame.compress(Bitmap.CompressFormat.JPEG, option.outputCompress, out);
        } finally {
            out.close();
        }
        return file;
    }

    public interface TuCameraFragmentDelegate {
        /** The shot, saved. */
        void onTuCameraFragmentCaptured(TuCameraFragment fragment, TuSdkResult result);

        /** The shot, saved; true takes it over (the delegate then closes the page itself). */
        boolean onTuCameraFragmentCapturedAsync(TuCameraFragment fragment, TuSdkResult result);

        void onComponentError(TuFragment fragment, TuSdkResult result, Error error);

        /** The user asked for the album instead (the stand-in has no album button). */
        void onTuAlbumDemand(TuCameraFragment fragment);
    }
}
