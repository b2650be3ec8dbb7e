/*
 * A RadioGroup with no behaviour of its own; both constructors forward, the two-argument one for
 * inflation from XML.
 */
package com.hx.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * 底部导航栏RadioGroup
 */
public class CaiNiaoRadioGroup extends RadioGroup {

    public CaiNiaoRadioGroup(Context context) {
        super(context);
    }

    public CaiNiaoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
