/*
 * Wraps the choose_clothing_layout layout and exposes its root LinearLayout along with two
 * ImageViews, a TextView and a RecyclerView found under it. The inflate overloads build the tree
 * and pass it to bind, and callers can also bind a tree they already hold. Each public field is
 * final and assigned once by the private constructor, which bind calls only after every lookup has
 * returned a view.
 */
package com.xm.favorite_id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm.favorite_id_photo.R;

public final class ChooseClothingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseClothingLayout;

  @NonNull
  public final ImageView closeClothing;

  @NonNull
  public final TextView garmentType;

  @NonNull
  public final RecyclerView mClothingRcy;

  @NonNull
  public final ImageView selectedClothing;

  private ChooseClothingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseClothingLayout, @NonNull ImageView closeClothing,
      @NonNull TextView garmentType, @NonNull RecyclerView mClothingRcy,
      @NonNull ImageView selectedClothing) {
    this.rootView = rootView;
    this.chooseClothingLayout = chooseClothingLayout;
    this.closeClothing = closeClothing;
    this.garmentType = garmentType;
    this.mClothingRcy = mClothingRcy;
    this.selectedClothing = selectedClothing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseClothingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseClothingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root. Attaching is then done
    // by hand, so bind never receives the parent.
    View root = inflater.inflate(R.layout.choose_clothing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseClothingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // chooseClothingLayout is the root itself, taken without a lookup. id is still unassigned at
      // this point. That is allowed because no break can happen before the first assignment below,
      // so id is always set when the error path reads it.
      LinearLayout chooseClothingLayout = (LinearLayout) rootView;

      id = R.id.close_clothing;
      ImageView closeClothing = rootView.findViewById(id);
      if (closeClothing == null) {
        break missingId;
      }

      id = R.id.garment_type;
      TextView garmentType = rootView.findViewById(id);
      if (garmentType == null) {
        break missingId;
      }

      id = R.id.mClothingRcy;
      RecyclerView mClothingRcy = rootView.findViewById(id);
      if (mClothingRcy == null) {
        break missingId;
      }

      id = R.id.selected_clothing;
      ImageView selectedClothing = rootView.findViewById(id);
      if (selectedClothing == null) {
        break missingId;
      }

      return new ChooseClothingLayoutBinding((LinearLayout) rootView, chooseClothingLayout,
          closeClothing, garmentType, mClothingRcy, selectedClothing);
    }
    // For example, if close_clothing is present but garment_type is absent, id holds
    // R.id.garment_type here, and mClothingRcy and selectedClothing are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
