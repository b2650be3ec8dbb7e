/*
 * Stand-in for the sticker library's BitmapStickerIcon (com.xiaopo.flying:sticker), which Maven
 * Central does not serve: the corner icons EditActivity builds for StickerView.setIcons, which the
 * stand-in (no touch editing) does not show.
 */
package com.xiaopo.flying.sticker;

import android.graphics.drawable.Drawable;

public class BitmapStickerIcon {
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_BOTOM = 3;

    public BitmapStickerIcon(Drawable drawable, int position) {
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
    }
}
