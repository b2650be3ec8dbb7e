/*
 * Gives typed access to the item_search layout. inflate builds it, and bind resolves two TextViews
 * by ID under a LinearLayout root, throwing on the first one that is absent. itemClick is the root
 * cast in place, not a separate child.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so listeners set here cover the full item.
   */
  @NonNull
  public final LinearLayout itemClick;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView size;

  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemClick,
      @NonNull TextView itemName, @NonNull TextView size) {
    this.rootView = rootView;
    this.itemClick = itemClick;
    this.itemName = itemName;
    this.size = size;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated item, not the parent, as the returned view; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is still unassigned here, which the compiler accepts because every break comes after a
      // lookup has set it.
      LinearLayout itemClick = (LinearLayout) rootView;

      id = R.id.itemName;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      return new ItemSearchBinding((LinearLayout) rootView, itemClick, itemName, size);
    }
    // For example, if itemName was found but size was not, id holds R.id.size and its resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
