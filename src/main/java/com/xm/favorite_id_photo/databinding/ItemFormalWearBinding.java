/*
 * Wraps the item_formal_wear layout, whose root is a RoundRelativeLayout, and exposes one
 * ImageView, decorateIv. Both inflate overloads end in bind, which creates the instance only after
 * the lookup succeeds.
 */
package com.xm.favorite_id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.xm.favorite_id_photo.R;

public final class ItemFormalWearBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView decorateIv;

  private ItemFormalWearBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView decorateIv) {
    this.rootView = rootView;
    this.decorateIv = decorateIv;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormalWearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormalWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, so bind gets the layout's own RoundRelativeLayout
    // root. A true attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_formal_wear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormalWearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.decorate_iv;
      ImageView decorateIv = rootView.findViewById(id);
      if (decorateIv == null) {
        break missingId;
      }

      // The cast requires the root to be a RoundRelativeLayout. Any other root type throws a
      // ClassCastException.
      return new ItemFormalWearBinding((RoundRelativeLayout) rootView, decorateIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
