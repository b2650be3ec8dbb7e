/*
 * Stand-in for TuSDK's component helper (org.lasque.tusdk), which Maven Central does not serve:
 * opens a TuFragment in TuFragmentActivity over the given activity.
 */
package org.lasque.tusdk.modules.components;

import android.app.Activity;

import org.lasque.tusdk.impl.activity.TuFragment;
import org.lasque.tusdk.impl.activity.TuFragmentActivity;

public class TuSdkHelperComponent {
    private final Activity activity;

    public TuSdkHelperComponent(Activity activity) {
        this.activity = activity;
    }

    /** Opens the fragment in its own activity; animated fades it in. */
    public void presentModalNavigationActivity(TuFragment fragment, boolean animated) {
        TuFragmentActivity.present(activity, fragment);
        if (animated) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
