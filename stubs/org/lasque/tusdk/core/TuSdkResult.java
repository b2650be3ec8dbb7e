/*
 * Stand-in for TuSDK's capture result (org.lasque.tusdk), which Maven Central does not serve: the
 * shot picture and the file it was saved to (imageSqlInfo.path).
 */
package org.lasque.tusdk.core;

import android.graphics.Bitmap;

public class TuSdkResult {
    public Bitmap image;
    public ImageSqlInfo imageSqlInfo;

    /** Frees the picture; the saved file stays. */
    public void destroy() {
        if (image != null) {
            image.recycle();
            image = null;
        }
    }

    /** Where the shot was saved. */
    public static class ImageSqlInfo {
        public String path;
    }
}
