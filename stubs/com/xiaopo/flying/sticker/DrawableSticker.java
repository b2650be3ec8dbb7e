/*
 * Stand-in for the sticker library's DrawableSticker (com.xiaopo.flying:sticker), which Maven
 * Central does not serve: a sticker showing a Drawable (EditActivity's clothing pieces).
 */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {

    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        // Real stickers apply their own move, zoom and rotate matrix first; this draws
        // untransformed.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }
}
