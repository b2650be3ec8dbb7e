/*
 * Stand-in for the sticker library's BitmapStickerIcon (com.xiaopo.flying:sticker), which Maven
 * Central does not serve: an icon picture, the corner it belongs to and its event, as EditActivity
 * builds them for StickerView.setIcons.
 */
package com.xiaopo.flying.sticker;

import android.graphics.drawable.Drawable;

public class BitmapStickerIcon {
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_BOTOM = 3;

    private final Drawable drawable;
    private final int position;
    private StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }
}
