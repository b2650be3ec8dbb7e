/*
 * Binds the item_specification layout, whose RoundRelativeLayout root is also exposed as
 * itemClick, plus two TextViews found by ID. The inflate overloads funnel into bind. bind either
 * returns a complete binding or throws NullPointerException naming the first absent ID, so no
 * partly filled binding escapes.
 */
package com.xm.favorite_id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.xm.favorite_id_photo.R;

public final class ItemSpecificationBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  /**
   * Alias of rootView, filled by casting the root in bind rather than by an ID lookup.
   */
  @NonNull
  public final RoundRelativeLayout itemClick;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSize;

  private ItemSpecificationBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundRelativeLayout itemClick, @NonNull TextView itemName,
      @NonNull TextView itemSize) {
    this.rootView = rootView;
    this.itemClick = itemClick;
    this.itemName = itemName;
    this.itemSize = itemSize;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root in XML are not applied and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned View as the
    // item root; the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecificationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // A root of any type other than RoundRelativeLayout throws ClassCastException here, before
      // any ID is checked.
      RoundRelativeLayout itemClick = (RoundRelativeLayout) rootView;

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_size;
      TextView itemSize = rootView.findViewById(id);
      if (itemSize == null) {
        break missingId;
      }

      return new ItemSpecificationBinding((RoundRelativeLayout) rootView, itemClick, itemName,
          itemSize);
    }
    // If item_name is present but item_size is not, id holds R.id.item_size here and that resource
    // name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
