/*
 * Stand-in for TuSDK's bitmap helper (org.lasque.tusdk), which Maven Central does not serve:
 * decodes a raw resource into a Bitmap.
 */
package org.lasque.tusdk.core.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class BitmapHelper {

    public static Bitmap getBitmapFormRaw(Context context, int rawId) {
        InputStream in = context.getResources().openRawResource(rawId);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
