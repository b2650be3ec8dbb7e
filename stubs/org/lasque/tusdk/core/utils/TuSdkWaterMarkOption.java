/*
 * Stand-in for TuSDK's watermark options (org.lasque.tusdk), which Maven Central does not serve:
 * keeps what the setters are given.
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

    private String markText;
    private String markTextColor;
    private int markTextSize;
    private String markTextShadowColor;
    private Bitmap markImage;
    private TextPosition markTextPosition;
    private WaterMarkPosition markPosition;
    private int markMargin;
    private int markTextPadding;

    public void setMarkText(String markText) {
        this.markText = markText;
    }

    public void setMarkTextColor(String markTextColor) {
        this.markTextColor = markTextColor;
    }

    public void setMarkTextSize(int markTextSize) {
        this.markTextSize = markTextSize;
    }

    public void setMarkTextShadowColor(String markTextShadowColor) {
        this.markTextShadowColor = markTextShadowColor;
    }

    public void setMarkImage(Bitmap markImage) {
        this.markImage = markImage;
    }

    public void setMarkTextPosition(TextPosition markTextPosition) {
        this.markTextPosition = markTextPosition;
    }

    public void setMarkPosition(WaterMarkPosition markPosition) {
        this.markPosition = markPosition;
    }

    public void setMarkMargin(int markMargin) {
        this.markMargin = markMargin;
    }

    public void setMarkTextPadding(int markTextPadding) {
        this.markTextPadding = markTextPadding;
    }
}
