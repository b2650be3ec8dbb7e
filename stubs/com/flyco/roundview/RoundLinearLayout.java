// Stand-in for com.flyco.roundview.RoundLinearLayout (FlycoRoundView, not served at the API the code uses):
// a LinearLayout whose background colour is painted as a rounded rectangle by its RoundViewDelegate.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundLinearLayout extends LinearLayout {
    private RoundViewDelegate delegate;

    public RoundLinearLayout(Context context) {
        super(context);
        initDelegate();
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDelegate();
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDelegate();
    }

    private void initDelegate() {
        delegate = new RoundViewDelegate(this);
        delegate.adoptBackgroundColor();
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
