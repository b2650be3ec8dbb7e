/*
 * Wraps the item_other_sizes layout, whose only view is its RoundTextView root. bind needs no
 * lookups and exposes that one view both through getRoot and as tvSize.
 */
package com.xm.favorite_id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.xm.favorite_id_photo.R;

public final class ItemOtherSizesBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  @NonNull
  public final RoundTextView tvSize;

  private ItemOtherSizesBinding(@NonNull RoundTextView rootView, @NonNull RoundTextView tvSize) {
    this.rootView = rootView;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherSizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_other_sizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherSizesBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null root; casting null
    // succeeds in Java, so without it a binding full of nulls would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvSize and rootView end up as the same object; a root that is not a RoundTextView throws
    // ClassCastException here.
    RoundTextView tvSize = (RoundTextView) rootView;

    return new ItemOtherSizesBinding((RoundTextView) rootView, tvSize);
  }
}
