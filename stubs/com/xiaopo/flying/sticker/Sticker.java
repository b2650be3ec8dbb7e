/*
 * Stand-in for the sticker library's Sticker (com.xiaopo.flying:sticker), which Maven Central does
 * not serve. Written from EditActivity's calls: something StickerView can size and draw.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;

public abstract class Sticker {

    /** Natural width in px. */
    public abstract int getWidth();

    /** Natural height in px. */
    public abstract int getHeight();

    /** Draws the sticker at its natural size with its top-left corner at (0, 0). */
    public abstract void draw(Canvas canvas);
}
