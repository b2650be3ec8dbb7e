/*
 * Wraps the background_layout layout and exposes its root LinearLayout plus the views found under
 * it: three TextViews and a RecyclerView. Callers use either inflate overload, which hands the new
 * tree to bind, or call bind on an existing tree. bind checks the required IDs in a fixed order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.xm.favorite_id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.favorite_id_photo.R;

public final class BackgroundLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advancedColorTv;

  @NonNull
  public final TextView basicColorTv;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView candyColorTv;

  @NonNull
  public final RecyclerView mRcyColour;

  private BackgroundLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView advancedColorTv, @NonNull TextView basicColorTv,
      @NonNull LinearLayout bgLayout, @NonNull TextView candyColorTv,
      @NonNull RecyclerView mRcyColour) {
    this.rootView = rootView;
    this.advancedColorTv = advancedColorTv;
    this.basicColorTv = basicColorTv;
    this.bgLayout = bgLayout;
    this.candyColorTv = candyColorTv;
    this.mRcyColour = mRcyColour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.background_layout, parent, false);
    // If attachToParent is true and parent is null, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.advanced_color_tv;
      TextView advancedColorTv = rootView.findViewById(id);
      if (advancedColorTv == null) {
        break missingId;
      }

      id = R.id.basic_color_tv;
      TextView basicColorTv = rootView.findViewById(id);
      if (basicColorTv == null) {
        break missingId;
      }

      // bgLayout is not looked up: it is the root view itself, so bgLayout and rootView are the
      // same LinearLayout. Its cast throws a ClassCastException if bind is given a tree whose root
      // is another type.
      LinearLayout bgLayout = (LinearLayout) rootView;

      id = R.id.candy_color_tv;
      TextView candyColorTv = rootView.findViewById(id);
      if (candyColorTv == null) {
        break missingId;
      }

      id = R.id.mRcyColour;
      RecyclerView mRcyColour = rootView.findViewById(id);
      if (mRcyColour == null) {
        break missingId;
      }

      return new BackgroundLayoutBinding((LinearLayout) rootView, advancedColorTv, basicColorTv,
          bgLayout, candyColorTv, mRcyColour);
    }
    // Because the checks stop at the first null, only one missing ID is reported. For example, if
    // candy_color_tv is missing, id is R.id.candy_color_tv and mRcyColour is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
