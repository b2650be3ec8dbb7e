/*
 * Stand-in for ImageSelector's builder (com.donkingliang:ImageSelector), which Maven Central does
 * not serve. builder()...start(activity, requestCode) opens the album (ImageSelectorActivity) for
 * one image; it answers with RESULT_OK and the "select_result" string list holding the path.
 * The album has no camera entry and no preview; the options are kept as set.
 */
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class ImageSelector {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean useCamera;
        private boolean single;
        private boolean canPreview;

        public Builder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public Builder canPreview(boolean canPreview) {
            this.canPreview = canPreview;
            return this;
        }

        /**
         * Sends none of the options with the intent, unlike the library, which passes them on to
         * its album screen.
         */
        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class), requestCode);
        }
    }
}
