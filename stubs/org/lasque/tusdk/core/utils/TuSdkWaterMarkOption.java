/*
 * Stand-in for TuSDK's watermark options (org.lasque.tusdk), which Maven Central does not serve:
 * the stand-in camera puts no watermark on its frame, so the setters take their values and do nothing.
 */
package org.lasque.tusdk.core.utils;

import android.graphics.Bitmap;

public class TuSdkWaterMarkOption {

    public enum TextPosition {
        Right
    }

    public enum WaterMarkPosition {
        BottomRight
    }

    public void setMarkText(String markText) {
    }

    public void setMarkTextColor(String markTextColor) {
    }

    public void setMarkTextSize(int markTextSize) {
    }

    public void setMarkTextShadowColor(String markTextShadowColor) {
    }

    public void setMarkImage(Bitmap markImage) {
    }

    public void setMarkTextPosition(TextPosition markTextPosition) {
    }

    public void setMarkPosition(WaterMarkPosition markPosition) {
    }

    public void setMarkMargin(int markMargin) {
    }

    public void setMarkTextPadding(int markTextPadding) {
    }
}
