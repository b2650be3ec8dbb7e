// Stand-in for com.flyco.roundview.RoundTextView (FlycoRoundView, not served at the API the code uses):
// a TextView whose background colour is painted as a rounded rectangle by its RoundViewDelegate.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {
    private RoundViewDelegate delegate;

    public RoundTextView(Context context) {
        super(context);
        initDelegate();
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDelegate();
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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
