/*
 * Stand-in for the sticker library's StickerView (com.xiaopo.flying:sticker), which Maven Central
 * does not serve. A FrameLayout laid over the photo in EditActivity that draws the added sticker on
 * top of its children, so a View.draw(Canvas) of the photo area (FileUtil.viewSaveToImage) captures
 * it. The stand-in has no touch editing, so icons, locking and constraining change nothing.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    /** addSticker position: at the bottom of the view. */
    private static final int POSITION_BOTTOM = 16;

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<Integer> positions = new ArrayList<>();

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
    }

    public void setConstrained(boolean constrained) {
    }

    public void setLocked(boolean locked) {
    }

    /**
     * Adds the sticker scaled to the view's width and horizontally centred; with position 16 it
     * sits at the bottom of the view, otherwise in the middle.
     */
    public void addSticker(Sticker sticker, int position) {
        stickers.add(sticker);
        positions.add(position);
        invalidate();
    }

    public void removeAllStickers() {
        stickers.clear();
        positions.clear();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        for (int i = 0; i < stickers.size(); i++) {
            Sticker sticker = stickers.get(i);
            // A drawable without an intrinsic size takes the view's size.
            int width = sticker.getWidth() > 0 ? sticker.getWidth() : viewWidth;
            int height = sticker.getHeight() > 0 ? sticker.getHeight() : viewHeight;
            if (width <= 0 || height <= 0) {
                continue;
            }
            // Fills the width; the real StickerView fits the sticker inside the view, halves that
            // scale, and also honours TOP, LEFT and RIGHT. Here a 540×600 sticker in a 1080×1440
            // view gets scale 2, height 1200, and top 240 at the bottom or 120 centred.
            float scale = viewWidth / (float) width;
            float scaledHeight = height * scale;
            float top = (positions.get(i) & POSITION_BOTTOM) != 0
                    ? viewHeight - scaledHeight
                    : (viewHeight - scaledHeight) / 2f;
            int save = canvas.save();
            canvas.translate(0, top);
            canvas.scale(scale, scale);
            sticker.draw(canvas);
            canvas.restoreToCount(save);
        }
    }
}
