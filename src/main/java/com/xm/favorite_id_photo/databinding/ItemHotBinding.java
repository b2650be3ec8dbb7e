/*
 * Wraps the item_hot layout and exposes its root LinearLayout and two TextViews found under it.
 * Instances are built only in bind, which both inflate overloads call. bind throws a
 * NullPointerException naming the first missing required ID.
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

public final class ItemHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemClick;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvName;

  private ItemHotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemClick,
      @NonNull TextView tvLoc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemClick = itemClick;
    this.tvLoc = tvLoc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemClick is the root itself, so itemClick and rootView are the same LinearLayout. id is
      // only assigned afterwards, and no break happens before that first assignment.
      LinearLayout itemClick = (LinearLayout) rootView;

      id = R.id.tv_loc;
      TextView tvLoc = rootView.findViewById(id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHotBinding((LinearLayout) rootView, itemClick, tvLoc, tvName);
    }
    // For example, if tv_loc resolves but tv_name does not, id holds R.id.tv_name when the message
    // is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
