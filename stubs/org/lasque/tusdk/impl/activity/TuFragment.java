/*
 * Stand-in for TuSDK's fragment base (org.lasque.tusdk), which Maven Central does not serve: a
 * fragment shown in TuFragmentActivity that can close its host.
 */
package org.lasque.tusdk.impl.activity;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class TuFragment extends Fragment {

    /** Closes the host activity. */
    public void dismissActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** Closes the host activity with a fade. */
    public void dismissActivityWithAnim() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /** The stand-in shows no progress hub, so there is nothing to hide. */
    public void hubDismissRightNow() {
    }
}
