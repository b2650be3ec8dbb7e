// Stand-in for com.flyco.roundview.RoundLinearLayout (FlycoRoundView, not served at the API the code uses):
// a LinearLayout whose background colour is painted as a rounded rectangle by its RoundViewDelegate.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundLinearLayout extends LinearLayout {
    // Made once the view's constructor has set the layout's background, which it turns rounded.
    private final RoundViewDelegate delegate = new RoundViewDelegate(this);

    public RoundLinearLayout(Context context) {
        super(context);
    }

    /**
     * Ignores attrs, unlike FlycoRoundView, whose delegate reads rv_ colour and corner attributes
     * from them.
     */
    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
