// Stand-in for com.flyco.roundview.RoundRelativeLayout (FlycoRoundView, not served at the API the code uses):
// a RelativeLayout whose background colour is painted as a rounded rectangle by its RoundViewDelegate.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout {
    private RoundViewDelegate delegate;

    public RoundRelativeLayout(Context context) {
        super(context);
        initDelegate();
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDelegate();
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
