/*
 * Wraps the dialog_vip layout and exposes its root LinearLayout, an ImageView and a RoundTextView
 * as typed fields. The inflate overloads and direct callers all build instances through bind,
 * which fails on the first required ID it cannot find.
 */
package com.xm.favorite_id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.favorite_id_photo.R;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RoundTextView provisioning;

  private DialogVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RoundTextView provisioning) {
    this.rootView = rootView;
    this.close = close;
    this.provisioning = provisioning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to it afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.provisioning;
      RoundTextView provisioning = rootView.findViewById(id);
      if (provisioning == null) {
        break missingId;
      }

      // This line is reached only when both lookups returned views. The cast requires the root to
      // be a LinearLayout.
      return new DialogVipBinding((LinearLayout) rootView, close, provisioning);
    }
    // id still holds whichever of close or provisioning was tried last, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
