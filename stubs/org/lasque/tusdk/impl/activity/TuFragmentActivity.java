/*
 * Stand-in for TuSDK's host activity (org.lasque.tusdk), which Maven Central does not serve: shows
 * the fragment handed to TuSdkHelperComponent.presentModalNavigationActivity.
 */
package org.lasque.tusdk.impl.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class TuFragmentActivity extends FragmentActivity {
    /** The fragment to show; a fragment with a delegate cannot travel in an Intent. */
    private static TuFragment pendingFragment;

    /** Opens this activity from the given one, showing the fragment. */
    public static void present(Activity from, TuFragment fragment) {
        pendingFragment = fragment;
        from.startActivity(new Intent(from, TuFragmentActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On re-creation the retained fragment is restored by the fragment manager.
        if (savedInstanceState == null && pendingFragment != null) {
            TuFragment fragment = pendingFragment;
            pendingFragment = null;
            fragment.setRetainInstance(true);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commit();
        }
    }
}
