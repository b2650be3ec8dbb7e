/*
 * Wraps the formal_wear_layout layout and exposes four LinearLayouts: two of them are the root
 * itself, and the others are found under it. Callers get an instance from either inflate overload
 * or from bind on an existing tree. bind checks the required IDs in order and throws a
 * NullPointerException naming the first absent one.
 */
package com.xm.favorite_id_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm.favorite_id_photo.R;

public final class FormalWearLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout childLl;

  @NonNull
  public final LinearLayout formalWearLayout;

  @NonNull
  public final LinearLayout triesLl;

  @NonNull
  public final LinearLayout womenLl;

  private FormalWearLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout childLl,
      @NonNull LinearLayout formalWearLayout, @NonNull LinearLayout triesLl,
      @NonNull LinearLayout womenLl) {
    this.rootView = rootView;
    this.childLl = childLl;
    this.formalWearLayout = formalWearLayout;
    this.triesLl = triesLl;
    this.womenLl = womenLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormalWearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container. Use the three-argument
    // overload when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormalWearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formal_wear_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormalWearLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.child_ll;
      LinearLayout childLl = rootView.findViewById(id);
      if (childLl == null) {
        break missingId;
      }

      // formalWearLayout and rootView refer to the same root LinearLayout. The cast throws a
      // ClassCastException before tries_ll is checked if the root is another type.
      LinearLayout formalWearLayout = (LinearLayout) rootView;

      id = R.id.tries_ll;
      LinearLayout triesLl = rootView.findViewById(id);
      if (triesLl == null) {
        break missingId;
      }

      id = R.id.women_ll;
      LinearLayout womenLl = rootView.findViewById(id);
      if (womenLl == null) {
        break missingId;
      }

      return new FormalWearLayoutBinding((LinearLayout) rootView, childLl, formalWearLayout,
          triesLl, womenLl);
    }
    // For example, if child_ll and tries_ll are found but women_ll is not, the last break leaves
    // id at R.id.women_ll, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
