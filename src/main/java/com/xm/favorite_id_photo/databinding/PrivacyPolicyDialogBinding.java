/*
 * Gives typed access to the three TextViews of the privacy_policy_dialog layout under a
 * LinearLayout root. inflate creates the tree and bind looks each view up by ID, failing fast on
 * the first absent one. A returned binding therefore has all three views set.
 */
package com.xm.favorite_id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.favorite_id_photo.R;

public final class PrivacyPolicyDialogBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind; a non-LinearLayout root throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView termsService;

  @NonNull
  public final TextView tvCacel;

  @NonNull
  public final TextView tvSure;

  private PrivacyPolicyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView termsService, @NonNull TextView tvCacel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.termsService = termsService;
    this.tvCacel = tvCacel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are discarded and attaching is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the dialog root, not the parent, as the returned View. Attaching happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.privacy_policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.terms_service;
      TextView termsService = rootView.findViewById(id);
      if (termsService == null) {
        break missingId;
      }

      id = R.id.tv_cacel;
      TextView tvCacel = rootView.findViewById(id);
      if (tvCacel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Only reached once terms_service, tv_cacel and tv_sure have all resolved.
      return new PrivacyPolicyDialogBinding((LinearLayout) rootView, termsService, tvCacel,
          tvSure);
    }
    // For example, if terms_service resolved but tv_cacel did not, the message names tv_cacel's
    // resource and tv_sure is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
