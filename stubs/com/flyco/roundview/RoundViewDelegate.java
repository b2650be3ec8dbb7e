// Stand-in for com.flyco.roundview.RoundViewDelegate (FlycoRoundView, not served at the API the code
// uses): paints its view's background as a rounded rectangle of one colour.
package com.flyco.roundview;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

public class RoundViewDelegate {
    /**
     * Fixed here; FlycoRoundView takes the corner radius from the rv_cornerRadius attribute or
     * from setCornerRadius.
     */
    private static final float CORNER_RADIUS_DP = 5f;
    private final View view;

    /** Layouts give these views a plain android:background colour; it becomes the rounded fill. */
    RoundViewDelegate(View view) {
        this.view = view;
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            setBackgroundColor(((ColorDrawable) background).getColor());
        }
    }

    public void setBackgroundColor(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS_DP,
                view.getResources().getDisplayMetrics()));
        drawable.setColor(color);
        view.setBackground(drawable);
    }
}
