/*
 * Wraps the item_colour layout, whose root is a RoundLinearLayout, and exposes three views found
 * under it: colBg, itemCol and itemCol2. Instances are created only by bind, reached either
 * through the inflate overloads or directly. bind throws a NullPointerException naming the first
 * of the three IDs it cannot find.
 */
package com.xm.favorite_id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.xm.favorite_id_photo.R;

public final class ItemColourBinding implements ViewBinding {
  /**
   * The root is a RoundLinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final LinearLayout colBg;

  @NonNull
  public final RoundLinearLayout itemCol;

  @NonNull
  public final LinearLayout itemCol2;

  private ItemColourBinding(@NonNull RoundLinearLayout rootView, @NonNull LinearLayout colBg,
      @NonNull RoundLinearLayout itemCol, @NonNull LinearLayout itemCol2) {
    this.rootView = rootView;
    this.colBg = colBg;
    this.itemCol = itemCol;
    this.itemCol2 = itemCol2;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params from that container. It
    // is then added by hand only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_colour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.col_bg;
      LinearLayout colBg = rootView.findViewById(id);
      if (colBg == null) {
        break missingId;
      }

      id = R.id.item_col;
      RoundLinearLayout itemCol = rootView.findViewById(id);
      if (itemCol == null) {
        break missingId;
      }

      id = R.id.item_col2;
      LinearLayout itemCol2 = rootView.findViewById(id);
      if (itemCol2 == null) {
        break missingId;
      }

      return new ItemColourBinding((RoundLinearLayout) rootView, colBg, itemCol, itemCol2);
    }
    // For example, if col_bg and item_col resolve but item_col2 does not, id is R.id.item_col2 and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
